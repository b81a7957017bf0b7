// Stand-in for AndroidX's AppCompatActivity: saved state, delegate, fragment manager and menu inflater.
package compat;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuInflater;

import java.util.ArrayList;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import fragment.FragmentController;
import fragments.BaseFragment;
import registry.SavedStateController;

public class CompatActivity extends Activity {
    public final SavedStateController savedStateController = new SavedStateController();
    public final ArrayList<ContextAvailableHook> contextAvailableListeners = new ArrayList<>();
    public CompatDelegate delegate;
    public FragmentController fragmentManager;
    public final ViewModelStore viewModelStore = new ViewModelStore();
    // the default view-model factory, made on first use
    public SavedStateViewModelFactory C;

    public void addContextAvailableListener(ContextAvailableHook listener) {
        contextAvailableListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.performRestore(savedInstanceState);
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

    // getViewModelStore
    public ViewModelStore e() {
        return viewModelStore;
    }

    // getDefaultViewModelCreationExtras
    public p0.d_2 d() {
        return new p0.d_2(getIntent() != null ? getIntent().getExtras() : null);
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
