/*
 * Bundles many unrelated callbacks and helpers into one class that reads or mutates the object
 * held in target. Each constructor fixes kind and sets target, and each method casts target to the
 * one type it expects, so a method called on an instance built for another role fails with a
 * ClassCastException. Kind also picks the branch inside get and onApplyWindowInsets. Some methods
 * work together through that shared target: checkSessionTimeout and checkForegroundSession call
 * startSession, addInitializer fills the map that createFactory reads, and currentState reads the
 * flow that updateState changes.
 */
package app.support;

import measurement.EventRecorder;
import measurement.LogChannel;
import measurement.MeasurementLogBridge;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MonotonicClockSource;
import measurement.ServiceComponent;
import measurement.SessionPrefs;
import measurement.SessionTracker;
import measurement.WallClockSource;

import recycler.ItemLayoutParams;

import viewcompat.InsetsImpl;
import viewcompat.ViewCompatStore;
import viewcompat.WindowInsetsWrapper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import datastore.Final;
import datastore.UnInitialized;

import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.Xx;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.i8;
import com.google.android.gms.internal.ads.uD;
import com.google.android.gms.internal.ads.yj;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.ChipGroup;

import compat.CompatDelegate;
import appcompat.PanelState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import fragment.FragmentController;
import fragment.LaunchedFragmentInfo;

import menu.PresenterCallback;

import org.json.JSONObject;

import widget.ToolbarMenuItemListener;

/**
 * The class implements many callback interfaces so one instance can be registered with any of
 * them, but only the methods matching the type put in target can run without a cast failure.
 */
public final class TypedDispatcher
        implements tasks.SuccessContinuation,
        dagger.internal.Factory,
        viewcompat.InsetsListener,
        chip.CheckedStateListener,
        W3_2,
        adrequest.JsonParams,
        events.EventListener,
        Dx,
        PresenterCallback,
        result.ResultCallback,
        menu.MenuCallback {
    // Selects which role this instance plays; the target's type depends on it.
    public final int kind;
    /**
     * Holds the object every method works on; it is public and not final, so anything reassigning
     * it changes what later calls cast and touch.
     */
    public Object target;

    /**
     * Kind 13 leaves target null, 18 starts a state flow at UnInitialized for currentState and
     * updateState, 19 holds a false AtomicBoolean, and 26 holds an insertion-ordered map for
     * addInitializer and createFactory; any other kind gets a DefaultTarget built with 7.
     */
    public TypedDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                break;
            case 18:
                target = StateFlowKt.MutableStateFlow(UnInitialized.INSTANCE);
                break;
            case 19:
                target = new AtomicBoolean(false);
                break;
            case 26:
                target = new LinkedHashMap();
                break;
            default:
                target = new fallback.DefaultTarget(7);
                break;
        }
    }

    /**
     * Always uses kind 22 and stores a new Binding around the edit text rather than the edit text
     * itself.
     */
    public TypedDispatcher(EditText target) {
        kind = 22;
        this.target = new binding.Binding(target);
    }

    /**
     * Trusts the caller to pair kind and target; nothing checks that the target has the type the
     * chosen role's methods will cast it to.
     */
    public TypedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 24 and stores only the list view as target.
     */
    public TypedDispatcher(ConstraintLayout constraintLayout, ListView listView) {
        this.kind = 24;
        this.target = listView;
    }

    /**
     * Casts the holder's value when constructing, so a holder carrying another type fails here
     * rather than on a later call.
     */
    public TypedDispatcher(common.Holder holder) {
        this.kind = 28;
        this.target = (com.google.android.gms.internal.play_billing.B_2) holder.value;
    }

    /**
     * Uses kind 8 and points target at a settings JSON file inside the store's files directory;
     * the file is only read later by readCachedSettings and is not created here.
     */
    public TypedDispatcher(filestore.FileStore fileStore) {
        this.kind = 8;
        this.target = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Records a non-empty overlay id unless the flag read from the ad client is set, then maps the
     * status code to an event. Codes 8152, 8153 and 8155 fire opened, clicked and close events
     * with an empty map, while 8157 fires nothing and resets the id, data and shown state. Codes
     * 8160 to 8162 share one failure event carrying the code as text, so 8161 gives {"error":
     * "8161"}. Any other code is ignored after the id step.
     */
    public void onOverlayEvent(Qu qu) {
        core.OverlayListener listener = (core.OverlayListener) this.target;
        String overlayId = qu.b;
        int code = qu.a;
        if (!TextUtils.isEmpty(overlayId)) {
            d8 flag = i8.yb;
            if (!(Boolean) adclient.AdClient.INSTANCE.flags.get(flag)) {
                listener.overlayId = overlayId;
            }
        }
        switch (code) {
            case 8152:
                listener.fireEvent("onLMDOverlayOpened", new HashMap<>());
                return;
            case 8153:
                listener.fireEvent("onLMDOverlayClicked", new HashMap<>());
                return;
            case 8155:
                listener.fireEvent("onLMDOverlayClose", new HashMap<>());
                return;
            case 8157:
                listener.overlayId = null;
                listener.overlayData = null;
                listener.overlayShown = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap map = new HashMap<>();
                    map.put("error", String.valueOf(code));
                    listener.fireEvent("onLMDOverlayFailedToOpen", map);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Must run on the worker thread with the tracker ready. An expired session at the given time
     * sets the start flag and clears local session data. The time is then always stored as the
     * last activity. A session starts if the flag is set, whether it was set just now or left set
     * earlier, for example by checkForegroundSession.
     */
    public void checkSessionTimeout(long timestamp) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        tracker.checkReady();
        MeasurementService service = (MeasurementService) tracker.service;
        SessionPrefs prefs = service.prefs;
        MeasurementService.checkPrefs(prefs);
        if (prefs.isSessionExpired(timestamp)) {
            MeasurementService.checkPrefs(prefs);
            prefs.startNewSession.set(true);
            service.getLocalData().clearSession();
        }
        MeasurementService.checkPrefs(prefs);
        prefs.lastActiveTime.set(timestamp);
        if (prefs.startNewSession.get()) {
            startSession(timestamp);
        }
    }

    /**
     * Does nothing when the service is disabled. Otherwise it stores the last activity time, sets
     * the "_sid" user property, saves the id and clears the start flag so a later timeout check
     * does not start the session again. It then logs the "_s" event with the id, plus "_ssr"
     * carrying any stored rollout state.
     */
    public void startSession(long timestamp) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        if (service.isEnabled()) {
            SessionPrefs prefs = service.prefs;
            MeasurementService.checkPrefs(prefs);
            prefs.lastActiveTime.set(timestamp);
            // The debug log gets elapsed realtime, not the passed timestamp, so the logged value
            // counts from boot.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.checkLogger(logger);
            logger.debug.logArg(elapsedRealtime, "Session started, time");
            // The session id is the timestamp in whole seconds, truncated; 5,250 ms gives 5.
            long sessionId = timestamp / 1000L;
            Long sessionIdValue = sessionId;
            EventRecorder recorder = service.recorder;
            MeasurementService.checkRecorder(recorder);
            recorder.setUserProperty(timestamp, sessionIdValue, "auto", "_sid");
            MeasurementService.checkPrefs(prefs);
            prefs.sessionId.set(sessionId);
            prefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.checkRecorder(recorder);
            recorder.logEvent(timestamp, bundle, "auto", "_s");
            // An empty or null rollout string skips the "_ssr" event entirely.
            String rollouts = prefs.rolloutState.get();
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle rolloutBundle = new Bundle();
                rolloutBundle.putString("_ffr", rollouts);
                MeasurementService.checkRecorder(recorder);
                recorder.logEvent(timestamp, rolloutBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onCloseMenu(menu.MenuBuilder builder, boolean allMenusAreClosing) {
        // Looks up the panel whose menu is the root menu, so closing a submenu finds the panel of
        // its top-level menu. For a submenu the delegate is told the panel closed with the root
        // menu, and the panel is then closed with true. For a top-level menu the caller's
        // allMenusAreClosing flag is passed through. No matching panel means nothing happens.
        CompatDelegate delegate = (CompatDelegate) this.target;
        menu.MenuBuilder rootMenu = builder.getRootMenu();
        int index = 0;
        boolean isSubMenu = rootMenu != builder;
        if (isSubMenu) {
            builder = rootMenu;
        }
        PanelState[] panels = delegate.panels;
        // A null panel array counts as zero panels, so the search ends at once and finds nothing.
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == builder) {
                break;
            }
            index++;
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup group, ArrayList checkedIds) {
        ChipGroup chipGroup = (ChipGroup) this.target;
        if (chipGroup.D.singleSelection) {
            chipGroup.getCheckedChipId();
            throw null;
        }
    }

    /**
     * Each KClass may be registered once; a second registration throws IllegalArgumentException
     * naming the class. The LinkedHashMap keeps registration order for createFactory.
     */
    public void addInitializer(kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function1 initializer) {
        Map map = (LinkedHashMap) this.target;
        if (map.containsKey(clazz)) {
            String message = "A `initializer` with the same `clazz` has already been added: " + clazz.getQualifiedName() + ".";
            throw new IllegalArgumentException(message.toString());
        }
        map.put(clazz, new viewmodel.Initializer(clazz, initializer));
    }

    @Override
    public void write(JsonWriter writer) throws IOException {
        Object lock = adrequest.RequestLog.lock;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which wraps the encoded output into lines.
        String encoded = Base64.encodeToString(body, 0);
        // The limit applies to the raw byte count, not the encoded text: 9,999 bytes write "body",
        // while 10,000 bytes switch to the digest.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            // large bodies are only logged by digest
            String digest = adrequest.Hashing.digest(encoded, "MD5");
            // When no digest is produced, neither a body nor a digest field is written, but
            // "bodylength" still follows.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public void e(X3_2 event) {
        ((Zd) this.target).d(event);
    }

    /**
     * Turns the permission map into parallel arrays, where true becomes 0 and false becomes -1.
     * Both arrays come from iterating the same map, so the keys and results line up index by
     * index. It then takes the oldest pending fragment request.
     */
    @Override
    public void onActivityResult(Object value) {
        Map grants = (Map) value;
        FragmentController controller = (FragmentController) this.target;
        String[] permissions = (String[]) grants.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList<>(grants.values());
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) controller.launchedFragments.pollFirst();
        // An empty queue means no request was pending; a warning is logged and the result is
        // dropped.
        if (info == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = info.who;
        // A request whose fragment id no longer resolves is only logged.
        if (controller.fragmentStore.findFragmentByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

    /**
     * Copies the registered initializers, in registration order, into a fresh array held by a
     * Holder; an empty map gives an empty array.
     */
    public common.Holder createFactory() {
        Collection collection = ((LinkedHashMap) this.target).values();
        kotlin.jvm.internal.Intrinsics.checkNotNull(collection, "initializers");
        viewmodel.Initializer[] initializers = (viewmodel.Initializer[]) collection.toArray(new viewmodel.Initializer[0]);
        return new common.Holder(Arrays.copyOf(initializers, initializers.length));
    }

    /**
     * Kind 2 builds a creation context factory from the wrapped context and two clock sources,
     * each made with 10. Every other kind expects a Provider, asks it for a context and builds a
     * SchemaManager with the fixed schema version and the events store name.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 2: {
                Context context = (Context) ((wrappers.ValueWrapper) this.target).value;
                WallClockSource wallClock = new WallClockSource(10);
                MonotonicClockSource monotonicClock = new MonotonicClockSource(10);
                return new transport.CreationContextFactory(context, wallClock, monotonicClock);
            }
            default: {
                Context context = (Context) ((javax.inject.Provider) this.target).get();
                int schemaVersion = Integer.valueOf(schema.SchemaManager.SCHEMA_VERSION);
                return new schema.SchemaManager(schemaVersion, context, "com.google.android.datatransport.events");
            }
        }
    }

    /**
     * Kind 5 handles a CoordinatorLayout and every other kind handles a sheet dialog. Both
     * branches return the incoming insets unchanged.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 5: {
                InsetsImpl impl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Equal insets skip all work, so repeated dispatches of the same insets cause no
                // relayout.
                if (!Objects.equals(coordinatorLayout.J, insets)) {
                    coordinatorLayout.J = insets;
                    // Drawing stays enabled when there is a top system inset or a background; only
                    // with neither is the layout marked as not drawing.
                    coordinatorLayout.K = insets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.K && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = coordinatorLayout.getChildAt(i);
                            WeakHashMap tags = ViewCompatStore.tags;
                            if (child.getFitsSystemWindows()
                                    && ((coordinator.ChildLayoutParams) child.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // A relayout is requested only when the insets changed.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            default: {
                sheet.SheetDialog dialog = (sheet.SheetDialog) this.target;
                // Any callback built for earlier insets is taken out of the same list the new one
                // joins, so at most one from this dialog stays registered across inset changes.
                sheet.EdgeToEdgeCallback previous = dialog.edgeToEdgeCallback;
                if (previous != null) {
                    dialog.behavior.W.remove(previous);
                }
                dialog.edgeToEdgeCallback = new sheet.EdgeToEdgeCallback(dialog.container, insets);
                dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                sheet.EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
                ArrayList callbacks = behavior.W;
                // The contains check stops the same callback from being added twice.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                return insets;
            }
        }
    }

    /**
     * Notifies the window callback only for a root menu, only when the delegate has an action bar
     * and only while it is not destroyed. It returns true in every case, including when no
     * callback fires.
     */
    @Override
    public boolean onOpenSubMenu(menu.MenuBuilder subMenu) {
        CompatDelegate delegate = (CompatDelegate) this.target;
        if (subMenu == subMenu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, subMenu);
            }
        }
        return true;
    }

    /**
     * Routes an update by command: 1 means added, 2 removed, 4 updated and 8 moved. Each uses the
     * op's start position and count, and any other command is ignored.
     */
    public void dispatchUpdate(recycler.UpdateOp op) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int cmd = op.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd != 8) {
                        return;
                    }
                    recyclerView.H.onItemsMoved(op.positionStart, op.itemCount);
                    return;
                }
                recyclerView.H.onItemsUpdated(op.positionStart, op.itemCount);
                return;
            }
            recyclerView.H.onItemsRemoved(op.positionStart, op.itemCount);
            return;
        }
        recyclerView.H.onItemsAdded(op.positionStart, op.itemCount);
    }

    /**
     * Encodes the value through a context built from the config's encoders and null handling, then
     * closes it and flushes its writer so all buffered output reaches the string. An IOException
     * ends encoding early, and the text written up to that point is returned.
     */
    public String toJson(Object value) {
        StringWriter writer = new StringWriter();
        try {
            encoding.JsonEncoderConfig config = (encoding.JsonEncoderConfig) this.target;
            encoding.JsonEncoderContext context = new encoding.JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(value);
            context.close();
            context.jsonWriter.flush();
        } catch (IOException e) {}
        return writer.toString();
    }

    /**
     * Returns false when the view has no click callback. Otherwise the toolbar's menu providers
     * are asked in order and the first that handles the item wins. If none does, the toolbar
     * listener's window callback is asked with feature id 0, and without a listener the result is
     * false.
     */
    @Override
    public boolean onMenuItemSelected(menu.MenuBuilder builder, MenuItem menuItem) {
        widget.ItemClickCallback clickCallback = ((ActionMenuView) this.target).W;
        if (clickCallback != null) {
            Toolbar toolbar = (Toolbar) ((wrappers.OwnerWrapper) clickCallback).owner;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during dispatch do not affect this pass.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.f0.menuProviders).iterator();
            boolean handled;
            while (true) {
                if (!iterator.hasNext()) {
                    ToolbarMenuItemListener listener = toolbar.h0;
                    handled = listener != null ? ((compat.ToolbarBackedActionBar) ((wrappers.ValueWrapper) listener).value).windowCallback.onMenuItemSelected(0, menuItem) : false;
                    break;
                }
                if (((viewcompat.MenuItemProvider) iterator.next()).onMenuItemSelected(menuItem)) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Null settings only log a warning. Otherwise the controller is made ready, cached reports are
     * sent for the app id, and the settings task is completed. Both paths return an already
     * finished task, so a continuation chain goes on either way.
     */
    @Override
    public tasks.Task onAppSettings(Object value) {
        settings.AppSettings appSettings = (settings.AppSettings) value;
        binding.Binding owner = (binding.Binding) this.target;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return taskutil.TaskUtils.forResult(null);
        }
        core.CrashController controller = (core.CrashController) owner.controller;
        core.CrashController.ensureReady(controller);
        controller.reportSender.sendReports(controller.appInfo.appId, null);
        controller.settingsTask.trySetResult(null);
        return taskutil.TaskUtils.forResult(null);
    }

    /**
     * Scans every child, hidden ones included, and skips removed holders. A match whose view is
     * not hidden is returned at once. A hidden match is remembered but the scan goes on, so a
     * later match replaces it. For example, if position 3 is held by hidden child 0 and visible
     * child 2, child 2 is returned.
     */
    public recycler.RowHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        recycler.RowHolder candidate = null;
        for (int i = 0; i < childCount; i++) {
            recycler.RowHolder holder = RecyclerView.I(recyclerView.A.getUnfilteredChildAt(i));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                viewgroup.ChildHelper childHelper = recyclerView.A;
                View itemView = holder.itemView;
                if (!((ArrayList) childHelper.hiddenViews).contains(itemView)) {
                    candidate = holder;
                    break;
                }
                candidate = holder;
            }
        }
        // a match whose view is hidden is not returned
        if (candidate != null) {
            viewgroup.ChildHelper childHelper = recyclerView.A;
            View itemView = candidate.itemView;
            if (!((ArrayList) childHelper.hiddenViews).contains(itemView)) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public void onEvent(Object event) {
        ((yj) this.target).C1((adresponse.AdResult) event);
    }

    /**
     * Returns the flow's current value without waiting; it starts as UnInitialized for kind 18.
     */
    public datastore.State currentState() {
        return (datastore.State) ((MutableStateFlow) this.target).getValue();
    }

    /**
     * Marks the half-open range from positionStart to positionStart plus itemCount; start 4 and
     * count 3 cover positions 4, 5 and 6. Attached holders that are not ignored get flags 2 and
     * 1024 and have their layout insets marked dirty. Cached holders in the range get flag 2 and
     * are recycled.
     */
    public void markRangeChanged(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.A.getUnfilteredChildAt(i);
            recycler.RowHolder holder = RecyclerView.I(view);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) view.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        recycler.ViewRecycler viewRecycler = recyclerView.x;
        ArrayList cachedViews = viewRecycler.cachedViews;
        // Walking from the end keeps the remaining lower indices valid if recycling removes the
        // entry at i.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            recycler.RowHolder holder = (recycler.RowHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    viewRecycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.C0 = true;
    }

    /**
     * Holds a class-wide lock, so every instance shares one sequence. Within one transaction it
     * reads the stored id, treating a missing one as 0, and stores the next id, which wraps from
     * Integer.MAX_VALUE back to 0. The id read is returned if it lies in 0..maxId. Otherwise 0 is
     * returned and 1 is stored, so the next call yields 1. With stored 5 and maxId 10 it returns 5
     * and stores 6; with stored 11 it returns 0 and stores 1.
     */
    public int nextJobId(int maxId) {
        int id;
        synchronized (TypedDispatcher.class) {
            WorkDatabase database = (WorkDatabase) this.target;
            database.c();
            int currentId;
            try {
                Long storedId = database.j().getLongValue("next_job_scheduler_id");
                id = 0;
                if (storedId != null) {
                    currentId = storedId.intValue();
                } else {
                    currentId = 0;
                }
                int nextId = currentId == Integer.MAX_VALUE ? 0 : currentId + 1;
                database.j().insertPreference(new workmodel.Preference("next_job_scheduler_id", nextId));
                database.h();
            } finally {
                // The finally block runs whether or not the write succeeded, so the transaction is
                // always ended.
                database.f();
            }
            // an id outside 0..maxId restarts the sequence
            if (currentId >= 0 && currentId <= maxId) {
                id = currentId;
            } else {
                ((WorkDatabase) this.target).j().insertPreference(new workmodel.Preference("next_job_scheduler_id", 1));
            }
        }
        return id;
    }

    /**
     * Shifts every holder at or after positionStart by itemCount; inserting 2 items at 3 moves a
     * holder from 3 to 5 and leaves position 2 alone. Attached holders that are ignored are
     * skipped, and only attached shifts mark the structure as changed. Cached holders shift too,
     * and a relayout is then requested.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            recycler.RowHolder holder = RecyclerView.I(recyclerView.A.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                recyclerView.y0.structureChanged = true;
            }
        }
        ArrayList cachedViews = recyclerView.x.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            recycler.RowHolder holder = (recycler.RowHolder) cachedViews.get(i);
            if (holder != null && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.B0 = true;
    }

    /**
     * Passes the mode change on to the view's callback when one is set; otherwise nothing happens.
     */
    @Override
    public void onMenuModeChange(menu.MenuBuilder builder) {
        menu.MenuCallback callback = ((ActionMenuView) this.target).R;
        if (callback != null) {
            callback.onMenuModeChange(builder);
        }
    }

    /**
     * Hands the error's message, which may be null, to the target while holding the target's own
     * monitor, so this runs exclusively with other code synchronized on that object.
     */
    @Override
    public void u(Throwable error) {
        uD listener = (yj) this.target;
        String message = error.getMessage();
        synchronized (listener) {
            listener.y1(new Xx(message, 6));
        }
    }

    /**
     * Covers the inclusive range between from and to. The moved holder jumps by to minus from, and
     * every other holder in the range shifts one step toward the vacated slot. Moving 2 to 5 turns
     * 2 into 5 and 3, 4, 5 into 2, 3, 4. Moving 5 to 2 turns 5 into 2 and 2, 3, 4 into 3, 4, 5.
     * Cached holders get the same treatment, and a relayout is then requested.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.A.getUnfilteredChildCount();
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            recycler.RowHolder holder = RecyclerView.I(recyclerView.A.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.y0.structureChanged = true;
                }
            }
        }
        ArrayList cachedViews = recyclerView.x.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            recycler.RowHolder holder = (recycler.RowHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.B0 = true;
    }

    /**
     * Returns the settings file parsed as a JSONObject, or null when the file is missing. Any
     * failure while reading or parsing is logged and also yields null. Levels 3 and 2 are
     * Log.DEBUG and Log.VERBOSE, so those messages appear only when that tag is enabled.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            stream = new FileInputStream(file);
            String json = core.CommonUtils.streamToString(stream);
            return new JSONObject(json);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return for a missing file, where the stream
            // is still null.
            core.CommonUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }
    }

    /**
     * Replaces the state with a compare-and-set loop that retries whenever another thread changed
     * the value between the read and the write. ReadException and UnInitialized are always
     * replaced. Data is replaced only by a strictly higher version: current version 3 stays for a
     * new version 3 and is replaced by version 4. Final is never replaced, and any other state
     * type throws. If nothing changes, the same value is set again and the loop ends.
     */
    public void updateState(datastore.State newState) {
        // A null newState throws at once, before the flow is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNull(newState, "newState");
        MutableStateFlow stateHolder = (MutableStateFlow) this.target;
        Object current;
        Object next;
        do {
            current = stateHolder.getValue();
            datastore.State state = (datastore.State) current;
            next = state;
            if (next instanceof datastore.ReadException || kotlin.jvm.internal.Intrinsics.areEqual(next, UnInitialized.INSTANCE)) {
                next = newState;
            } else if (next instanceof datastore.Data) {
                if (newState.version > state.version) {
                    next = newState;
                }
            } else if (!(next instanceof Final)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // the holder stores null as a marker symbol
            kotlinx.coroutines.internal.Symbol nullSymbol = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateHolder.compareAndSet(current, next));
    }

    public void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        SessionPrefs prefs = service.prefs;
        MeasurementService.checkPrefs(prefs);
        // Reads the wall clock itself instead of taking a timestamp.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            SessionPrefs currentPrefs = service.prefs;
            MeasurementService.checkPrefs(currentPrefs);
            // The start flag is set even when no session starts here, so a later
            // checkSessionTimeout starts one.
            currentPrefs.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is the foreground importance
            if (info.importance == 100) {
                MeasurementLogger logger = service.logger;
                MeasurementService.checkLogger(logger);
                logger.debug.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Picks a logger channel from level and then forwards the arguments by count. Level 1 goes to
     * verbose, 2 to error, 4 to debug and 5 to warn, while any other level, 3 included, goes to
     * info. For error and warn, fromService wins over monitored, so level 5 with fromService false
     * and monitored true uses warnMonitored.
     */
    public void logAtLevel(int level, String message, List args, boolean fromService, boolean monitored) {
        ServiceComponent component = (MeasurementLogBridge) this.target;
        // Shifting to a zero-based index means level 1 matches 0, 2 matches 1, 4 matches 3 and 5
        // matches 4.
        int index = level - 1;
        LogChannel channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.info;
                    } else if (fromService) {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.warnService;
                    } else if (!monitored) {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.warn;
                    } else {
                        MeasurementLogger logger = ((MeasurementService) component.service).logger;
                        MeasurementService.checkLogger(logger);
                        channel = logger.warnMonitored;
                    }
                } else {
                    MeasurementLogger logger = ((MeasurementService) component.service).logger;
                    MeasurementService.checkLogger(logger);
                    channel = logger.debug;
                }
            } else if (fromService) {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                channel = logger.errorService;
            } else if (!monitored) {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                channel = logger.error;
            } else {
                MeasurementLogger logger = ((MeasurementService) component.service).logger;
                MeasurementService.checkLogger(logger);
                channel = logger.errorMonitored;
            }
        } else {
            MeasurementLogger logger = ((MeasurementService) component.service).logger;
            MeasurementService.checkLogger(logger);
            channel = logger.verbose;
        }
        // One, two or three arguments use the matching overload. An empty list, or one with more
        // than three entries, logs the bare message and leaves the arguments out.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            // The two-argument overload takes its arguments before the message, unlike the
            // three-argument one above.
            channel.logTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logArg(args.get(0), message);
    }
}
