/*
 * Hosts the app's navigation host and sets up the shared screen furniture around it. onCreate
 * inflates the main layout and checks each required view, then installs the material toolbar as
 * the support action bar before any navigation listeners are attached. Navigation changes go to a
 * title and Up-button listener and to a MainNavigationListener. A FabVisibilityListener is handed
 * to the app bar, and FAB clicks go to a ClickDispatcher. Fragments reach back through public
 * fields such as currentFragment, and the toolbar menu reads tuningType and settings. onCreate
 * must therefore run before any menu callback.
 */
package com.alrebex.pidtuner.app;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.Navigation;

import appstate.AppCompatSavedStateProvider;

import com.alrebex.pidtuner.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.CompatActivity;
import compat.CompatDelegate;
import compat.ContextAvailableHook;
import compat.DecorActionBar;
import compat.ToolbarBackedActionBar;

import fragments.BaseFragment;

import java.util.HashSet;

import app.ui.ClickDispatcher;
import app.ui.CrashReportingHandler;
import app.ui.FabVisibilityListener;
import app.ui.MainNavigationListener;

import mainbinding.ActivityMainBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import androidx.navigation.ui.ActionBarOnDestinationChangedListener;

import androidx.navigation.ui.AppBarConfiguration;

import prefs.Settings;

import registry.StateRegistry;

import tuning.ui.TuningInfoFragment;

import model.TuningRule;

import ui.ViewUtils;

/**
 * The main activity, contains main toolbar, fab and navigation changes listener
 */
public class MainActivity extends CompatActivity
{
    public static final int DEFAULT_TUNING_TYPE = 0;
    /**
     * Its ordinal is passed to the help sheet under "tuningType"; it starts as NONE, so the sheet
     * gets NONE's ordinal until something assigns a rule.
     */
    public TuningRule tuningType = TuningRule.NONE;
    public int selectedPosition = -1;
    /**
     * TyreusLuybenFragment sets this while its view exists and resets it to null in its
     * onDestroyView.
     */
    public BaseFragment currentFragment;
    public ActivityMainBinding binding;
    /**
     * Holds the configuration built in onCreate, whose only top-level destination is the graph's
     * start destination.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Created in onCreate; onOptionsItemSelected reads its dark-mode flag, so menu handling relies
     * on onCreate having run.
     */
    public Settings settings;

    /**
     * Both registrations happen in the constructor, so the saved-state provider under
     * "androidx:appcompat" and the context-available hook exist before any lifecycle callback
     * runs.
     */
    public MainActivity()
    {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat",
                new AppCompatSavedStateProvider(this));
        addContextAvailableListener(new ContextAvailableHook(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to CoordinatorLayout and used as the
        // content view.
        View root = getLayoutInflater().inflate(2131492892, null, false);
        // missingId is set before each lookup, so a null result leaves the exception at the end
        // naming that view; for example, a missing FAB leaves the FAB's ID here.
        int missingId = 2131296530;
        AppBarLayout appBar = (AppBarLayout) ViewUtils.findChildViewById(root, 2131296530);
        if (appBar != null)
        {
            missingId = R.id.collapser;
            CollapsingToolbarLayout collapser = (CollapsingToolbarLayout) ViewUtils.findChildViewById(root, R.id.collapser);
            if (collapser != null)
            {
                CoordinatorLayout coordinator = (CoordinatorLayout) root;
                missingId = 2131296651;
                FloatingActionButton fab = (FloatingActionButton) ViewUtils.findChildViewById(root, 2131296651);
                if (fab != null)
                {
                    missingId = 2131296972;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(root, 2131296972);
                    if (materialToolbar != null)
                    {
                        // The binding is built and the content view set only after all four
                        // children were found.
                        binding = new ActivityMainBinding(coordinator, appBar, collapser, fab, materialToolbar);
                        settings = new Settings(this, 25);

                        setContentView(coordinator);

                        // Install the toolbar as the support action bar
                        Toolbar supportToolbar = (MaterialToolbar) binding.toolbar;
                        // Replaces the delegate's action bar with one backed by the toolbar, and
                        // only when the delegate's host is an Activity.
                        CompatDelegate delegate = (CompatDelegate) getCompatDelegate();
                        if (delegate.host instanceof Activity)
                        {
                            delegate.initActionBar();
                            ActionBar actionBar = delegate.actionBar;
                            // A bar supplied by the window decor cannot be swapped for a toolbar
                            // bar, so this is treated as a theme error instead of being replaced.
                            if (actionBar instanceof DecorActionBar)
                            {
                                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                            }
                            // The menu inflater and the old bar are dropped before the new bar is
                            // created, so nothing stays tied to the old bar.
                            delegate.menuInflater = null;
                            if (actionBar != null)
                            {
                                actionBar.onDestroy();
                            }
                            delegate.actionBar = null;
                            Object host;
                            // Inside this branch the host is an Activity, so the new bar takes the
                            // Activity's title; the delegate's stored title is used otherwise.
                            ToolbarBackedActionBar toolbarActionBar = new ToolbarBackedActionBar(supportToolbar,
                                    (host = delegate.host) instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                                    delegate.windowCallback);
                            delegate.actionBar = toolbarActionBar;
                            // The window callback is pointed at the new bar's menu callback before
                            // invalidateMenu, so the menu rebuilt from onCreateOptionsMenu goes to
                            // the toolbar.
                            delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                            supportToolbar.setBackInvokedCallbackEnabled(true);
                            delegate.invalidateMenu();
                        }
                        ((CollapsingToolbarLayout) findViewById(R.id.collapser)).setTitleEnabled(true);

                        // The start destination of the graph is considered as the top level destination.
                        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                        // Only the start destination goes into the set, so the title listener
                        // treats that screen alone as top level and other destinations get an Up
                        // arrow.
                        NavGraph graph = navController.graphOwner.getGraph();
                        HashSet set = new HashSet<>();
                        int graphMarker = NavGraph.MARKER;
                        set.add(NavGraph.findStartDestination(graph).identity.id);
                        AppBarConfiguration configuration = appBarConfiguration = new AppBarConfiguration(set);
                        // Both listeners sit on the same controller; the first keeps the toolbar
                        // title and Up arrow in step with appBarConfiguration.
                        navController.addDestinationListener(new ActionBarOnDestinationChangedListener(this, configuration));
                        navController.addDestinationListener(new MainNavigationListener(this));

                        // Update the FAB as the app bar changes
                        ((AppBarLayout) binding.appBar).a(new FabVisibilityListener(this));
                        ((FloatingActionButton) binding.fab).setOnClickListener(new ClickDispatcher(this, 5));

                        // Table that records when an ad was shown
                        SQLiteDatabase database = this.openOrCreateDatabase("Tuner", Context.MODE_PRIVATE, null);
                        // CREATE TABLE IF NOT EXISTS leaves an existing table and its rows
                        // untouched on later launches; the connection is closed right after
                        // because nothing else here uses it.
                        database.execSQL("CREATE TABLE IF NOT EXISTS AdShowed(" +
                                "Id             INTEGER PRIMARY KEY AUTOINCREMENT," +
                                "ShowedTime     TEXT NOT NULL)");
                        database.close();

                        // Handle uncaught exceptions of every thread
                        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler());
                        // Returning here skips the exception below, which is reached only when
                        // some required lookup returned null.
                        return;
                    }
                }
            }
        }
        // The recorded ID is turned into its resource name so the message identifies the absent
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        // Inflates the menu whose help and settings items onOptionsItemSelected handles; returning
        // true makes it shown.
        inflater.inflate(R.menu.menu_toolbar, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle toolbar button clicks
        int id = item.getItemId();
        // The bundle is built for every item, but only the help sheet receives it.
        Bundle bundle = new Bundle();
        bundle.putInt("tuningType", tuningType.ordinal());
        bundle.putBoolean("isDarkModeOn", settings.isDarkModeOn());

        if (id == R.id.help_toolbar_button)
        {
            TuningInfoFragment infoBottomSheet = new TuningInfoFragment();
            infoBottomSheet.setArguments(bundle);
            infoBottomSheet.show(getSupportFragmentManager(), "BottomSheetDialog");
            return true;
        }
        if (id == R.id.settings_toolbar_button)
        {
            // Uses AndroidX NavOptions argument order: not single-top, no restore, no pop-up
            // destination (-1), and the last four resource IDs are the enter, exit, pop-enter and
            // pop-exit animations.
            NavOptions options = new NavOptions(false, false, -1, false, false,
                    2130772016, 2130772019, 2130772017, 2130772018);
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.action_global_settingsFragment, null, options);
            return true;
        }

        // Any other item, such as the Up button, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
