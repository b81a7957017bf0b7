// Stand-in for AndroidX's menu host: a screen whose options menu can be built again.
package screens;

public interface OptionsMenuHost {
    void invalidateOptionsMenu();
}
