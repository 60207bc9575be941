/*
 * Robolectric tests for the shared multi-mode callbacks: FullScreenAdCallback forwarding ad
 * events, InterstitialLoadCallback with mediation adapters, and TaskCallbacks in its event-store,
 * serialization, component-factory and small-callback modes. L records each listener event as
 * letters, so one string comparison checks both which events arrived and their order. tc sends a
 * Cursor through EventStore.withCursor and any other input through apply, so one helper drives
 * every TaskCallbacks mode.
 */
package app.boost;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.abt.component.AbtRegistrar.AbtComponent;
import com.google.firebase.datatransport.TransportRegistrar.TransportFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar.Installations;
import com.google.firebase.perf.FirebasePerfRegistrar.Performance;
import com.google.firebase.sessions.FirebaseSessionsRegistrar.*;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import consent.FormError;
import container.ComponentLookup;
import eventstore.EventStore;
import executors.MainThreadExecutor;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import perfproto.PerfMessage;
import platforminfo.LibraryVersionInfo;
import platforminfo.UserAgentBuilder;
import platforminfo.VersionRegistry;
import playtasks.PlayTask;
import priority.Priority;
import mediation.*;
import storeerrors.StoreAccessException;
import transport.TransportContextInfo;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    static class L implements MediationAdListener {
        String s = "";
        public void onAdClicked() { s += "C"; }
        public void onAdClosed() { s += "X"; }
        public void onAdFailedToShow(int c, String m) { s += "F" + c + m; }
        public void onAdImpression() { s += "I"; }
        public void onAdOpened() { s += "O"; }
        public void onAdLoaded() { s += "L"; }
        public void onAdFailedToLoad(int c, String m) { s += "E" + c + m; }
    }

    static Object tc(int m, Object in) {
        return in instanceof Cursor ? EventStore.withCursor((Cursor) in, new TaskCallbacks(m)) : new TaskCallbacks(m).apply(in);
    }

    /**
     * Builds a one-column cursor with one row per argument; no arguments give an empty cursor.
     */
    static MatrixCursor cur(Object... rows) {
        MatrixCursor c = new MatrixCursor(new String[] {"v"});
        for (Object r : rows) c.addRow(new Object[] {r});
        return c;
    }

    /**
     * Loads with a null context and then drains the main looper, so the load callback has run
     * before the caller asserts.
     */
    static void load(String unit, Object owner, int mode) {
        InterstitialAd.load(null, unit, new AdRequest.Builder().build(), new InterstitialLoadCallback(owner, mode));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Modes 2-5 forward each ad event to the owner's listener; only 4 and 5 forward clicks. */
    @Test
    public void fullScreenModesForward() {
        // m picks the adapter that FullScreenAdCallback mode m casts to: 2 and 4 also take a load
        // observer (null here), while 3 and 5 take only the listener.
        for (int m = 2; m <= 5; m++) {
            L l = new L();
            Object o = m == 2 ? new InterstitialAdapter(l, null) : m == 3 ? new FullScreenAdapter(l) : m == 4 ? new ClickingInterstitialAdapter(l, null) : new ClickingFullScreenAdapter(l);
            FullScreenAdCallback f = new FullScreenAdCallback(o, m);
            f.onAdShowedFullScreenContent();
            f.onAdImpression();
            f.onAdClicked();
            f.onAdDismissedFullScreenContent();
            f.onAdFailedToShowFullScreenContent(new AdError(3, "m", "d"));
            // For m = 4 the expected string is OIC followed by X and F3 with the error's string
            // form; for 2 and 3 the C is absent.
            assertEquals("OI" + (m > 3 ? "C" : "") + "XF3{Code: 3, Message: m, Domain: d}", l.s);
        }
    }

    /** A mediated interstitial load stores the ad, hooks the owner's callback f, tells b; failures pass code and text. */
    @Test
    public void interstitialLoadForMediation() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // i runs from 0 to 3, so m goes 1, 2, 1, 2 and b is set only for i 0 and 1; each adapter
        // is tried with and without an observer.
        for (int i = 0; i < 4; i++) {
            int m = i % 2 + 1;
            L l = new L();
            LoadObserver b = i < 2 ? new LoadObserver() : null;
            Object o = m == 1 ? new InterstitialAdapter(l, b) : new ClickingInterstitialAdapter(l, b);
            load("u", o, m);
            InterstitialAd ad = m == 1 ? ((InterstitialAdapter) o).slot.ad : ((ClickingInterstitialAdapter) o).slot.ad;
            assertEquals("L", l.s);
            if (b != null) assertEquals(1, b.loads);
            // The first show yields open, impression and close; a second show of the same ad fails
            // with code 1 and a message naming the unit u.
            ad.show(a);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("LOIX", l.s);
            ad.show(a);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(l.s, l.s.startsWith("LOIXF1{Code: 1, Message: Ad for u has"));
            l.s = "";
            // An empty unit id makes the load fail, reported as E followed by code 1 and an
            // invalid-request message.
            load("", o, m);
            assertTrue(l.s, l.s.startsWith("E1{Code: 1, Message: Invalid request"));
        }
    }

    /** Mode 4 lists distinct contexts that have events, decoding Base64 extras and keeping null extras null. */
    @Test
    public void eventStoreContexts() {
        // An in-memory database holds only the tables and columns that mode 4 reads.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts(_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events(context_id INTEGER)");
        // Context 3 has no events, so it must be left out; context 1 has two events but must
        // appear only once.
        db.execSQL("INSERT INTO transport_contexts VALUES(1,'a',2,'aGk='),(2,'b',0,NULL),(3,'c',1,NULL)");
        db.execSQL("INSERT INTO events VALUES(1),(1),(2)");
        Map<String, TransportContextInfo> got = new HashMap<>();
        for (Object o : (List<?>) tc(4, db)) got.put(((TransportContextInfo) o).backendName, (TransportContextInfo) o);
        assertEquals(Set.of("a", "b"), got.keySet());
        // Stored priority 2 comes back as HIGHEST and 0 as DEFAULT; the Base64 extras of context a
        // are compared after decoding, and b's null extras stay null.
        assertEquals(Priority.HIGHEST, got.get("a").priority);
        assertEquals("hi", new String(got.get("a").extras));
        assertEquals(Priority.DEFAULT, got.get("b").priority);
        assertNull(got.get("b").extras);
        db.close();
    }

    /** Cursor modes 6, 9-12 on full and empty cursors; 5 and 7 wrap the cause as a StoreAccessException. */
    @Test
    public void eventStoreCursors() {
        // Mode 6 reads a long and gives 0 on an empty cursor, whereas mode 11 gives null there.
        assertEquals(7L, tc(6, cur(7L)));
        assertEquals(0L, tc(6, cur()));
        assertEquals(7L, tc(11, cur(7L)));
        assertNull(tc(11, cur()));
        // Mode 9 is true when the cursor has a row; mode 10 is true only if a next row exists, so
        // a cursor already on its single row gives false.
        assertEquals(true, tc(9, cur(1)));
        assertEquals(false, tc(9, cur()));
        assertEquals(true, tc(10, cur(1)));
        MatrixCursor last = cur(1);
        last.moveToFirst();
        assertEquals(false, tc(10, last));
        // Mode 12 joins blob rows in order, so 3 bytes then 2 give 5; no rows give an empty array,
        // not null.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) tc(12, cur(new byte[] {1, 2, 3}, new byte[] {4, 5})));
        assertEquals(0, ((byte[]) tc(12, cur())).length);
        Throwable t = new Exception();
        // Modes 5 and 7 take a Throwable and throw StoreAccessException with that same object as
        // its cause.
        assertSame(t, assertThrows(StoreAccessException.class, () -> tc(5, t)).getCause());
        assertSame(t, assertThrows(StoreAccessException.class, () -> tc(7, t)).getCause());
    }

    /** The default mode writes a PerfMessage's wire bytes and rejects a size that doesn't match what is written. */
    @Test
    public void perfMessageSerialization() {
        assertArrayEquals(new byte[] {10, 2, 'a', 'b', 16, (byte) 0xAC, 2}, (byte[]) tc(0, new PerfMessage("ab", 300)));
        // h is the size the writer expects; one more than the real size leaves the output short
        // and fails with the quoted message.
        Exception e = assertThrows(IllegalStateException.class, () -> tc(0, new PerfMessage("a", 1) {
            public int h(Object s) { return super.h(s) + 1; }
        }));
        assertEquals("Did not write as much data as expected.", e.getMessage());
        // A size of 1, smaller than the data, ends in a RuntimeException whose cause is an
        // IOException.
        e = assertThrows(RuntimeException.class, () -> tc(0, new PerfMessage("a", 1) {
            public int h(Object s) { return 1; }
        }));
        assertTrue(e.getCause() instanceof IOException);
    }

    /** create builds each mode's component from the container; executors are shared; mode 8 joins the registered versions. */
    @Test
    public void componentFactories() {
        Context c = RuntimeEnvironment.getApplication();
        TransportFactory tf = new TransportFactory(c);
        UserAgentBuilder ua = new UserAgentBuilder(Set.of(), new VersionRegistry(0));
        Installations in = new Installations(c, ua);
        Settings st = new Settings(c);
        Generator g = new Generator(st);
        Publisher p = new Publisher(tf);
        // The lookup holds one instance per type the factories request; LibraryVersionInfo is put
        // twice so mode 8 has two versions to join.
        ComponentLookup k = new ComponentLookup().put(Context.class, c).put(TransportFactory.class, tf)
                .put(UserAgentBuilder.class, ua).put(Installations.class, in).put(Settings.class, st)
                .put(Generator.class, g).put(Publisher.class, p)
                .put(LibraryVersionInfo.class, new LibraryVersionInfo("x", "1"))
                .put(LibraryVersionInfo.class, new LibraryVersionInfo("y", "2"));
        // want[m] is the component expected from mode m; for modes 1 to 3 and 8 the entry is not
        // compared, as those modes are checked by other assertions.
        Object[] want = {new AbtComponent(c), 0, 0, 0, MainThreadExecutor.INSTANCE, tf, in, new Performance(tf, in), 0,
                p, st, g, new LifecycleBinder(c), new Datastore(c), new Sessions(st, g, p), new Sessions(st, g, p)};
        for (int m = 0; m < want.length; m++) {
            Object got = new TaskCallbacks(m).create(k);
            if (m >= 1 && m <= 3) {
                assertTrue(got instanceof ScheduledExecutorService);
                assertSame(got, new TaskCallbacks(m).create(k));
            } else if (m != 8) assertEquals("mode " + m, want[m], got);
        }
        assertNotSame(new TaskCallbacks(1).create(k), new TaskCallbacks(2).create(k));
        // The static registry is cleared before mode 8 runs; the agent then lists the lookup's
        // versions as name/version pairs joined by a space.
        VersionRegistry.instance = null;
        assertEquals("x/1 y/2", ((UserAgentBuilder) new TaskCallbacks(8).create(k)).build());
        List<components.Component> list = List.of();
        // process hands back the very list its supplier returns.
        assertSame(list, new TaskCallbacks(0).process(() -> list));
    }

    /** Review completion is quiet, form errors are logged, tokens stored, invocations queued, then() gives a null result. */
    @Test
    public void smallCallbacks() {
        // Mode 1 as a completion listener must not throw on a failed task; the test passes if
        // nothing escapes setException.
        PlayTask t = new PlayTask(0);
        t.addCompleteListener(new TaskCallbacks(1));
        t.setException(new Exception());
        ShadowLog.clear();
        // onFormDismissed logs the error's message at ERROR level under the tag FormError.
        new TaskCallbacks(0).onFormDismissed(new FormError(3, "no form"));
        ShadowLog.LogItem li = ShadowLog.getLogsForTag("FormError").get(0);
        assertEquals(Log.ERROR, li.type);
        assertEquals("no form", li.msg);
        new TaskCallbacks(0).onReady("tok");
        assertEquals("tok", InMemoryTokenStorage.token);
        Invocation inv = new Invocation("m");
        new TaskCallbacks(0).invokeCallback(inv);
        assertTrue(SharedInstances.invocations.contains(inv));
        // then yields a task whose result is null.
        assertNull(new TaskCallbacks(0).then("x").getResult());
    }
}
