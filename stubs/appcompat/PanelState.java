// Stand-in for androidx AppCompatDelegateImpl.PanelFeatureState.
package appcompat;

import menu.MenuBuilder;

public final class PanelState {
    public final int featureId;
    public final MenuBuilder menu;
    /**
     * Starts open, unlike androidx, where a new panel state is closed.
     */
    public boolean isOpen = true;

    public PanelState(int featureId, MenuBuilder menu) {
        this.featureId = featureId;
        this.menu = menu;
    }
}
