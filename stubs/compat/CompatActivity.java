// Stand-in for AndroidX's AppCompatActivity: saved state, delegate, fragment manager and menu inflater.
package compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import fragment.FragmentController;
import fragments.BaseFragment;
import registry.SavedStateController;
import androidx.core.view.MenuHostHelper;

public class CompatActivity extends Activity {
    public final SavedStateController savedStateController = new SavedStateController();
    public final ArrayList<ContextAvailableHook> contextAvailableListeners = new ArrayList<>();
    public CompatDelegate delegate;
    public FragmentController fragmentManager;
    /**
     * A new store for each activity instance, whereas ComponentActivity carries its store across a
     * configuration change, so view models here do not survive a rotation.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();
    // the default view-model factory, made on first use
    public SavedStateViewModelFactory defaultFactory;
    // The menu providers that add to the options menu
    public final MenuHostHelper menuHost = new MenuHostHelper(() -> getCompatDelegate().invalidateMenu());

    public void addContextAvailableListener(ContextAvailableHook listener) {
        // The listener is only stored, whereas ComponentActivity calls a listener at once when the
        // context is already available, so one added after onCreate never runs here.
        contextAvailableListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.restoreState(savedInstanceState);
        for (ContextAvailableHook listener : contextAvailableListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.performSave(outState);
    }

    public CompatDelegate getCompatDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Holds only the intent extras, whereas ComponentActivity's extras also carry the
        // application, the saved-state and view-model-store owners, and those extras as default
        // arguments.
        return new androidx.lifecycle.viewmodel.CreationExtras(getIntent() != null ? getIntent().getExtras() : null);
    }

    public FragmentController getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentController(this, null);
        }
        return fragmentManager;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getCompatDelegate().getMenuInflater();
    }

    /** The options menu holds the activity's items, then the menu providers' items. */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            menuHost.onCreateMenu(menu, getMenuInflater());
            return true;
        }
        return show;
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean show = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            menuHost.onPrepareMenu(menu);
        }
        return show;
    }

    /** The menu providers get the first chance at an options item. */
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL && menuHost.onMenuItemSelected(item)) {
            return true;
        }
        return super.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            menuHost.onMenuClosed(menu);
        }
        super.onPanelClosed(featureId, menu);
    }

    /** Back goes to the previous destination of the navigation host, or closes the activity. */
    @Override
    public void onBackPressed() {
        for (BaseFragment fragment : getSupportFragmentManager().fragments) {
            if (fragment instanceof NavHostFragment && ((NavHostFragment) fragment).navController.popBackStack()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
