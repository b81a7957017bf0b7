/*
 * Each test gives one TypedDispatcher one kind of target, either as (target, 0) or through the
 * int-only constructor. It then drives the calls that target supports: overlay events, measurement
 * sessions and logging, menus, initializers, request bodies, RecyclerView updates, job ids, crash
 * settings and state updates. JUnit makes a new test instance for each test, so the fields below
 * are fresh every time. The proxy recorder collects the callback names that the tests then
 * compare.
 */
package app.support;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonWriter;
import android.view.*;

import androidx.appcompat.widget.*;
import androidx.recyclerview.widget.*;
import androidx.work.impl.WorkDatabase;

import appcompat.PanelState;
import com.google.android.gms.internal.ads.*;
import compat.*;
import core.*;
import datastore.*;
import measurement.*;
import menu.*;
import recycler.*;
import wrappers.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class TypedDispatcherTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<String> calls = new ArrayList<>();
    final MeasurementService s = new MeasurementService();
    /**
     * The session tests drive this dispatcher, whose tracker reads and writes the shared
     * MeasurementService s.
     */
    final TypedDispatcher session = new TypedDispatcher(new SessionTracker(s), 0);
    final RecyclerView rv = new RecyclerView(ctx);
    /**
     * The RecyclerView tests use this dispatcher, and the holder helper fills the same rv.
     */
    final TypedDispatcher recycler = new TypedDispatcher(rv, 0);

    // A callback that records its calls and handles every item.
    <T> T recorder(Class<T> type) {
        // Every call is added to calls. ArrayList.add always returns true, so boolean methods
        // answer true and all other methods answer null.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type},
                (p, m, a) -> calls.add(m.getName()) && m.getReturnType() == boolean.class ? true : null));
    }

    RowHolder holder(int position, boolean attached) {
        RowHolder h = new RowHolder(new View(ctx));
        h.position = position;
        // An attached holder becomes a child view of rv. A detached one goes into the recycler's
        // cachedViews, where the dispatcher must find it by position rather than by child.
        if (attached) rv.addView(h.itemView); else rv.x.cachedViews.add(h);
        return h;
    }

    String positions(RowHolder... holders) {
        // The two flags appended after the positions are the ones the insert and move tests expect
        // to become true.
        return Arrays.toString(Arrays.stream(holders).mapToInt(h -> h.position).toArray()) + rv.B0 + rv.y0.structureChanged;
    }

    @Test
    public void overlayEventsFireTheirEventsOrReset() {
        OverlayListener l = new OverlayListener();
        TypedDispatcher d = new TypedDispatcher(l, 0);
        // Code 8152 opens the overlay "o1" and 8161 reports a failed open with its code. Code
        // 8157, used below, clears the overlay id.
        d.onOverlayEvent(new Qu(8152, "o1"));
        d.onOverlayEvent(new Qu(8161, ""));
        assertEquals("o1[onLMDOverlayOpened{}, onLMDOverlayFailedToOpen{error=8161}]", l.overlayId + l.events);
        d.onOverlayEvent(new Qu(8157, "o2"));
        assertNull(l.overlayId);
    }

    @Test
    public void sessionsStartWhenExpiredAndEnabled() {
        s.prefs.rolloutState.set("r1");
        s.recorder.logEvent(0, new Bundle(), "", "old");
        // The first check starts a session, and the second, 1000 ms later, only moves the last
        // active time. So "_s" and "_ssr" appear once and lastActiveTime ends at the second
        // timestamp.
        session.checkSessionTimeout(1700000123456L);
        session.checkSessionTimeout(1700000124456L);
        assertEquals("[_s, _ssr]1700000124456", s.recorder.names + "" + s.prefs.lastActiveTime);
        s.enabled = false;
        session.startSession(5000);
        session.checkForegroundSession();
        // The session id is the first check's time in seconds: 1700000123456 / 1000 = 1700000123.
        // With measurement disabled, startSession and checkForegroundSession leave it as it is.
        assertEquals(1700000123L, s.prefs.sessionId.get());
        assertTrue(s.prefs.startNewSession.get());
    }

    @Test
    public void logLevelsPickTheirChannelAndArguments() {
        TypedDispatcher d = new TypedDispatcher(new MeasurementLogBridge(s), 0);
        // Level 1 goes to verbose, 2 to error, 3 to info and 4 to debug. For level 2 the first
        // flag picks the service channel and the second the monitored one. The four arguments at
        // level 4 print nothing after "d".
        d.logAtLevel(1, "v", List.of(), false, false);
        d.logAtLevel(2, "e", List.of(1), true, false);
        d.logAtLevel(2, "e", List.of(1, 2), false, true);
        d.logAtLevel(3, "i", List.of(1, 2, 3), false, false);
        d.logAtLevel(4, "d", List.of(1, 2, 3, 4), false, false);
        MeasurementLogger g = s.logger;
        assertEquals("[v][e: 1][e: 1, 2][i: 1, 2, 3][d]",
                "" + g.verbose.lines + g.errorService.lines + g.errorMonitored.lines + g.info.lines + g.debug.lines);
    }

    @Test
    public void menusClosePanelsAndOpenRootMenus() {
        CompatDelegate delegate = new CompatDelegate(Robolectric.buildActivity(android.app.Activity.class).get());
        delegate.window = new android.app.Dialog(ctx).getWindow();
        delegate.window.setCallback(recorder(Window.Callback.class));
        MenuBuilder root = new MenuBuilder(ctx, null), sub = new MenuBuilder(ctx, root);
        PanelState panel = new PanelState(0, root);
        delegate.panels = new PanelState[] {null, panel};
        TypedDispatcher d = new TypedDispatcher(delegate, 0);
        // Closing the root menu closes its panel and reports onPanelClosed. Closing the submenu
        // reports onPanelClosed again.
        d.onCloseMenu(root, false);
        assertFalse(panel.isOpen);
        d.onCloseMenu(sub, false);
        delegate.hasActionBar = true;
        // With an action bar, both opens return true, but together they add only one onMenuOpened.
        assertTrue(d.onOpenSubMenu(sub) && d.onOpenSubMenu(root));
        assertEquals(List.of("onPanelClosed", "onPanelClosed", "onMenuOpened"), calls);
    }

    @Test
    public void initializersAreUniquePerClassAndCopiedIntoTheFactory() {
        TypedDispatcher d = new TypedDispatcher(26);
        d.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), null);
        // A second initializer for the same class is refused.
        assertThrows(IllegalArgumentException.class, () -> d.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class), null));
        common.Holder factory = d.createFactory();
        d.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Integer.class), null);
        // The factory keeps only the one initializer that existed when it was made; the Integer
        // one added afterwards does not reach it.
        assertEquals(1, ((Object[]) factory.value).length);
    }

    String params(byte[] body) throws IOException {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out).beginObject();
        // The dispatcher writes its fields into an object already opened by the caller, so the
        // helper opens and closes it around the call.
        new TypedDispatcher(body, 0).write(writer);
        writer.endObject().close();
        return out.toString();
    }

    @Test
    public void requestBodiesAreLoggedWholeOrByDigest() throws IOException {
        // A short body is logged whole in Base64: bytes 1, 2, 3 give "AQID" plus the encoder's
        // trailing newline, next to its length.
        assertEquals("{\"params\":{\"body\":\"AQID\\n\",\"bodylength\":3}}", params(new byte[] {1, 2, 3}));
        // A 10000-byte body is logged as a 32-hex-digit digest instead, still with its length.
        assertTrue(params(new byte[10000]).matches("\\{\"params\":\\{\"bodydigest\":\"[0-9a-f]{32}\",\"bodylength\":10000}}"));
    }

    @Test
    public void updatesReachTheLayoutManager() {
        rv.H = new LinearLayoutManager(1);
        // Five ops are sent and four reach the layout manager: cmd 3 is not passed on.
        for (int cmd : new int[] {1, 2, 3, 4, 8}) recycler.dispatchUpdate(new UpdateOp(cmd, 1, 2));
        assertArrayEquals(new int[] {1, 2, 4, 8}, rv.H.pending.stream().mapToInt(op -> op.cmd).toArray());
    }

    @Test
    public void findsOnlyShownHolders() {
        RowHolder shown = holder(2, true);
        // The holder at position 3 is attached but listed among the hidden views, so a lookup by
        // position skips it.
        rv.A.hiddenViews.add(holder(3, true).itemView);
        assertSame(shown, recycler.findViewHolderForPosition(2));
        assertNull(recycler.findViewHolderForPosition(3));
    }

    @Test
    public void changedRangeMarksAttachedAndRecyclesCached() {
        RowHolder in = holder(4, true), out = holder(5, true), cached = holder(3, false);
        // The changed range covers positions 3 and 4. The attached holder at 4 gets flags 2 | 1024
        // = 1026, and its layout params are marked insetsDirty. The holder at 5 keeps flags 0, and
        // the cached holder at 3 moves to the pool.
        recycler.markRangeChanged(3, 2);
        assertEquals((2 | 1024) + " 0", in.flags + " " + out.flags);
        assertTrue(((ItemLayoutParams) in.itemView.getLayoutParams()).insetsDirty && rv.C0);
        assertEquals(List.of(cached), rv.x.pool);
    }

    @Test
    public void insertShiftsLaterHolders() {
        RowHolder before = holder(2, true), after = holder(5, true), cached = holder(3, false);
        // Inserting 2 items at 3 leaves position 2 alone and adds 2 to positions 3 and up: the
        // holder at 5 becomes 7, and the cached holder at 3 becomes 5.
        recycler.offsetPositionsForInsert(3, 2);
        assertEquals("[2, 7, 5]truetrue", positions(before, after, cached));
    }

    @Test
    public void moveShiftsTheItemsBetween() {
        RowHolder a = holder(2, true), b = holder(3, true), c = holder(5, true), d = holder(6, true), e = holder(2, false);
        // Moving from 2 to 5 sends 2 to 5 and moves positions 3 to 5 down by one: 3 becomes 2 and
        // 5 becomes 4. Position 6 lies outside the span, and the cached holder at 2 moves to 5
        // like the attached one.
        recycler.offsetPositionsForMove(2, 5);
        assertEquals("[5, 2, 4, 6, 5]truetrue", positions(a, b, c, d, e));
    }

    @Test
    public void jobIdsCountUpAndRestartOutsideTheRange() {
        WorkDatabase db = new WorkDatabase();
        TypedDispatcher d = new TypedDispatcher(db, 0);
        assertEquals(0, d.nextJobId(10));
        assertEquals(1, d.nextJobId(10));
        // A stored next id of 12 lies outside the range below 10, so ids start again at 0 and
        // count up from there.
        db.j().insertPreference(new workmodel.Preference("next_job_scheduler_id", 12));
        assertEquals(0, d.nextJobId(10));
        assertEquals(1, d.nextJobId(10));
    }

    @Test
    public void menuItemsAndModeChangesReachTheirCallbacks() {
        Toolbar toolbar = new Toolbar(ctx);
        ActionMenuView view = new ActionMenuView(ctx);
        TypedDispatcher d = new TypedDispatcher(view, 0);
        MenuItem item = new RoboMenuItem(1);
        // Without an owner wrapper, the selection is not handled.
        assertFalse(d.onMenuItemSelected(null, item));
        view.W = new OwnerWrapper(toolbar);
        toolbar.h0 = new ValueWrapper(new ToolbarBackedActionBar(toolbar, "", new WindowCallback(recorder(Window.Callback.class))));
        assertTrue(d.onMenuItemSelected(null, item));
        toolbar.f0.menuProviders.add(recorder(viewcompat.MenuItemProvider.class));
        // After both successful selections, each records one onMenuItemSelected; the third name
        // comes from onMenuModeChange.
        assertTrue(d.onMenuItemSelected(null, item));
        view.R = recorder(MenuCallback.class);
        d.onMenuModeChange(null);
        assertEquals(List.of("onMenuItemSelected", "onMenuItemSelected", "onMenuModeChange"), calls);
    }

    @Test
    public void appSettingsSendCachedReports() {
        CrashController c = new CrashController();
        c.appInfo = new AppInfo("app1");
        c.reportSender.cached.add("r1");
        TypedDispatcher d = new TypedDispatcher(new binding.Binding(c), 0);
        // Null settings still give a completed task but leave the controller's own settings task
        // open. Real settings complete it and send each cached report as "appId:report".
        assertTrue(d.onAppSettings(null).complete && !c.settingsTask.complete);
        assertTrue(d.onAppSettings(new settings.AppSettings()).complete && c.settingsTask.complete);
        assertEquals(List.of("app1:r1"), c.reportSender.sent);
    }

    @Test
    public void cachedSettingsAreReadWhenPresentAndValid() throws IOException {
        TypedDispatcher d = new TypedDispatcher(new filestore.FileStore(ctx.getFilesDir()));
        // With no settings file, the result is null.
        assertNull(d.readCachedSettings());
        File file = new File(ctx.getFilesDir(), "com.crashlytics.settings.json");
        Files.writeString(file.toPath(), "{\"v\":3}");
        assertEquals(3, d.readCachedSettings().optInt("v"));
        // Unparsable JSON also gives null rather than an exception.
        Files.writeString(file.toPath(), "{");
        assertNull(d.readCachedSettings());
    }

    @Test
    public void stateMovesForwardOnlyToNewerData() {
        TypedDispatcher d = new TypedDispatcher(18);
        // Before any update, the state is the shared UnInitialized instance.
        assertSame(UnInitialized.INSTANCE, d.currentState());
        Data v2 = new Data("a", 2);
        Final end = new Final(new Exception());
        d.updateState(v2);
        // Data with the same version 2 does not replace v2, so only a newer version moves the
        // state forward.
        d.updateState(new Data("b", 2));
        assertSame(v2, d.currentState());
        d.updateState(end);
        // Once the Final state is set, even version 4 data is ignored.
        d.updateState(new Data("d", 4));
        assertSame(end, d.currentState());
        assertThrows(NullPointerException.class, () -> d.updateState(null));
    }
}
