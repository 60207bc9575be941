/*
 * Robolectric tests for the home screen, MainActivity: device facts and a live status line, the
 * grid of boosted apps, the menu buttons, ad consent, the in-app update and the review prompt.
 * Each test first sets system state through Robolectric shadows or SharedPreferences, then builds
 * the activity with launch(), which runs setup and drains the main looper. started() and the
 * SplashScreenTest helpers read back what the screen started or shows.
 */
package com.quameza.gfx;

import static com.quameza.gfx.SplashScreenTest.click;
import static com.quameza.gfx.SplashScreenTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs only the tasks already due on the main looper; it does not advance the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    /**
     * Pops the next started intent and names it. The name is the action when the intent has no
     * component, else the last dotted segment of the class: "com.quameza.gfx.GFXTool" gives
     * ".GFXTool". Throws NullPointerException if nothing was started.
     */
    static String started(MainActivity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName().replaceAll(".*(\\.\\w+)$", "$1");
    }

    /**
     * Registers a fake package whose label is its upper-cased name, so "a.game" shows as "A.GAME";
     * FLAG_SYSTEM in flags marks a system app.
     */
    void install(String pkg, int flags) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = pkg.toUpperCase();
        ai.flags = flags;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
    }

    void pref(String file, String key, int v) {
        app.getSharedPreferences(file, 0).edit().putInt(key, v).commit();
    }

    /** Device facts and the live status posted each second from the Timer thread, which stops at destroy. */
    @Test
    public void deviceAndStatus() throws Exception {
        MainActivity.adsEnabled = true;
        ActivityManager.MemoryInfo m = new ActivityManager.MemoryInfo();
        // 6 GiB total with 1.5 GiB (3 << 29) free: the screen must show "6 GB RAM" and 75% in use,
        // since (6 - 1.5) / 6 = 0.75.
        m.totalMem = 6L << 30;
        m.availMem = 3L << 29;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(m);
        // Battery temperature is in tenths of a degree, so 312 must appear as "31.2 °C".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 312));
        ActivityController<MainActivity> c = launch();
        MainActivity a = c.get();
        assertEquals(Build.MANUFACTURER + "\n" + Build.MODEL, text(a, R.id.model_info));
        assertEquals("Android " + Build.VERSION.RELEASE, text(a, R.id.version_info));
        assertEquals("6 GB RAM", text(a, R.id.mem_info));
        assertEquals(Runtime.getRuntime().availableProcessors() + " Core CPU", text(a, R.id.core_info));
        // The status comes from another thread, so the test waits up to 50 × 100 ms = 5 s,
        // draining the main looper each time, until the ping text is filled in.
        for (int i = 0; i < 50 && text(a, R.id.tv_Ping).isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("NoNet", text(a, R.id.tv_Ping));
        assertEquals("31.2 \u00b0C", text(a, R.id.tv_batteryTemp));
        assertEquals("75%", text(a, R.id.tvRamUsage));
        // After destroy the text is cleared by hand and 1.5 s more are run; it must stay empty, so
        // no status may arrive once the Timer stops.
        c.pause().stop().destroy();
        Thread.sleep(300);
        idle();
        ((TextView) a.findViewById(R.id.tv_Ping)).setText("");
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("", text(a, R.id.tv_Ping));
    }

    /** The grid holds boosted non-system apps only, shows its empty text, and a tap opens BoostGameResult. */
    @Test
    public void boostedGrid() {
        // Of three packages, the grid must list only a.game: b.sys is boosted but is a system app,
        // and c.other is never marked.
        install("a.game", 0);
        install("b.sys", ApplicationInfo.FLAG_SYSTEM);
        install("c.other", 0);
        ActivityController<MainActivity> c = launch();
        MainActivity a = c.get();
        assertTrue(a.emptyView.isShown());
        // A boosted app is flagged by a true boolean keyed by its package name; the pause and
        // resume make the screen read the flags again.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("a.game", true).putBoolean("b.sys", true).commit();
        c.pause().resume();
        idle();
        GridView g = a.appGrid;
        assertEquals(1, g.getAdapter().getCount());
        assertFalse(a.emptyView.isShown());
        g.getChildAt(0).findViewById(R.id.cons).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(BoostGameResult.class.getName(), i.getComponent().getClassName());
        assertEquals("a.game", i.getStringExtra("packageName"));
        assertEquals("A.GAME", i.getStringExtra("appName"));
    }

    /** Each menu entry; the store link falls back to the clipboard; the closed ad row stays hidden. */
    @Test
    public void menu() {
        MainActivity a = launch().get();
        // Parallel arrays pair each button id with what started() must return for it; index 2 is
        // the store link and index 3 the share chooser.
        int[] ids = {R.id.button_gfx, R.id.add_game_ll, R.id.activate, R.id.share_button, R.id.button_clear, R.id.button_auto};
        String[] want = {".GFXTool", ".AddGame", Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, ".Booster", ".UltraBoost"};
        for (int k = 0; k < ids.length; k++) {
            a.findViewById(ids[k]).performClick();
            // Peeked first, because started() pops the same intent.
            Intent i = shadowOf(a).peekNextStartedActivity();
            assertEquals(want[k], started(a));
            if (k == 2) assertEquals("https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree", i.getDataString());
            // The chooser wraps the share intent in EXTRA_INTENT; its text is the share message,
            // then the app's store link and two newlines.
            if (k == 3) assertEquals(a.getString(R.string.share_message) + "https://play.google.com/store/apps/details?id=com.quameza.gfx\n\n",
                    ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        }
        click(a, "VIP");
        assertEquals(".BoosterVip", started(a));
        a.findViewById(R.id.close_ad1).performClick();
        assertFalse(a.adLayout.isShown());
        assertTrue(a.prefs.getBoolean("hide_ad_ll1", false));
        // A fresh launch must keep the ad row hidden, reading the closed state back from
        // "hide_ad_ll1".
        assertFalse(launch().get().adLayout.isShown());
        // From here Robolectric throws ActivityNotFoundException for intents that nothing
        // resolves, so the store link must fall back to a toast and the clipboard.
        shadowOf(app).checkActivities(true);
        a.findViewById(R.id.activate).performClick();
        assertEquals("Play store or webview not found! Link copied!", ShadowToast.getTextOfLatestToast());
        assertEquals("https://play.google.com/store/apps/details?id=com.fpsmeter.crosshairfree",
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Blocks until an empty task submitted to the consent worker's executor has finished, drains
     * the main looper, then reports whether "onInitializationComplete" was logged under tag ADMOB.
     * Clearing the log means each call sees only new entries.
     */
    boolean adsInitialized() throws Exception {
        ((consent.ConsentState) consent.ConsentComponents.get(app).consentState.get()).worker.executor.submit(() -> {}).get();
        idle();
        boolean r = ShadowLog.getLogsForTag("ADMOB").stream().anyMatch(l -> l.msg.equals("onInitializationComplete"));
        ShadowLog.clear();
        return r;
    }

    /** Status 2 shows the consent form until its button is clicked; other statuses and a failed request start ads. */
    @Test
    public void consent() throws Exception {
        // With status 2 saved, the form's dialog must be up and ads not yet started.
        pref("consent_store", "consent_status", 2);
        MainActivity a = launch().get();
        assertFalse(adsInitialized());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((ViewGroup) a.consentForm.formView).getChildAt(1).performClick();
        // Clicking the second child of the form view must close the dialog and start ads.
        assertFalse(d.isShowing());
        assertTrue(adsInitialized());
        pref("consent_store", "consent_status", 1);
        launch();
        assertTrue(adsInitialized());
        // Status 1 must show no new dialog: the latest one is still the earlier form.
        assertSame(d, ShadowDialog.getLatestDialog());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        assertTrue(adsInitialized());
    }

    /** A newer version starts the update flow for result 11, and a later resume resumes it. */
    @Test
    public void update() {
        assertNull(shadowOf(launch().get()).getLastIntentSenderRequest());
        // With an available version code of 2 saved in "app_update", the flow must start with
        // request code 11, and a resume must start it again with a new request.
        pref("app_update", "available_version_code", 2);
        ActivityController<MainActivity> c = launch();
        var first = shadowOf(c.get()).getLastIntentSenderRequest();
        assertEquals(11, first.requestCode);
        c.pause().resume();
        idle();
        assertNotSame(first, shadowOf(c.get()).getLastIntentSenderRequest());
    }

    /** The review flow starts on every third launch with the Play Store, never after "dontshowagain". */
    @Test
    public void review() {
        install("com.android.vending", ApplicationInfo.FLAG_SYSTEM);
        // Of six launches, the flow must start only on the third. The flag set before the fourth
        // blocks the sixth, which would otherwise be the next third launch.
        for (int n = 1; n <= 6; n++) {
            if (n == 4) app.getSharedPreferences("apprater", 0).edit().putBoolean("dontshowagain", true).commit();
            MainActivity a = launch().get();
            assertEquals(n == 3, started(a).equals(".PlayCoreDialogWrapperActivity"));
        }
    }
}
