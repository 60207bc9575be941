/*
 * Robolectric tests of the boost screens, driven by the main looper's simulated clock: the game
 * boost with and without auto launch, GfxResult's ad failure and load timeout, and the RAM booster
 * for both Booster and BoosterVip. install adds a launchable package with a known icon. refused
 * checks that back is blocked while work runs, and dropAdAnswers removes queued ad callbacks so
 * the ad never answers.
 */
package com.quameza.gfx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoostScreensTest {
    Context c = RuntimeEnvironment.getApplication();
    /**
     * This drawable is distinct so the avatar can be checked by identity.
     */
    ColorDrawable icon = new ColorDrawable(1);

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Walks the main queue's private linked list of messages and unlinks every message whose
     * callback's string form contains FullScreenAd. p tracks the last message kept; while none is
     * kept, the queue head itself is moved past the dropped one.
     */
    static void dropAdAnswers() {
        MessageQueue q = Looper.getMainLooper().getQueue();
        Message p = null;
        for (Message m = ReflectionHelpers.getField(q, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (!String.valueOf(m.getCallback()).contains("FullScreenAd")) p = m;
            else ReflectionHelpers.setField(p == null ? q : p, p == null ? "mMessages" : "next", ReflectionHelpers.getField(m, "next"));
        }
    }

    void install() throws Exception {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = "com.game";
        ai.nonLocalizedLabel = "Game";
        PackageInfo p = new PackageInfo();
        p.packageName = ai.packageName;
        p.applicationInfo = ai;
        ShadowPackageManager s = shadowOf(c.getPackageManager());
        s.installPackage(p);
        // A launcher activity is registered so the package can be started through a launch intent.
        ComponentName m = new ComponentName("com.game", "com.game.Main");
        s.addActivityIfNotPresent(m);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        s.addIntentFilterForActivity(m, f);
        s.setApplicationIcon("com.game", icon);
    }

    /**
     * While the boost runs, back shows the config_wait toast and does not finish the activity.
     */
    void refused(Activity a) {
        a.onBackPressed();
        assertEquals(c.getString(R.string.config_wait), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    BoostGameResult game(int auto) throws Exception {
        install();
        // auto_launch is stored before the activity is built so that BoostGameResult sees the
        // chosen value.
        PreferenceManager.getDefaultSharedPreferences(c).edit().putInt("auto_launch", auto).commit();
        BoostGameResult a = Robolectric.buildActivity(BoostGameResult.class, new Intent(c, BoostGameResult.class)
                .putExtra("packageName", "com.game").putExtra("appName", "Game")).setup().get();
        assertSame(icon, a.avatar.getDrawable());
        assertEquals("Game", a.titleText.getText().toString());
        refused(a);
        // 1500 ms of looper time brings the boost to Completed.
        idle(1500);
        assertEquals("Completed", a.completedText.getText().toString());
        // Completion starts a service with the NETWORK_LISTENER_SHOW action.
        assertEquals("NETWORK_LISTENER_SHOW", shadowOf((Application) c).getNextStartedService().getAction());
        return a;
    }

    static void launched(Activity a) {
        assertEquals("com.game", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
    }

    /** Game boost, auto launch off: icon and name, ad, Completed, notification, back then allowed, Launch starts the game. */
    @Test
    public void gameBoost() throws Exception {
        BoostGameResult a = game(0);
        assertEquals(View.VISIBLE, a.actionButton.getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        a.actionButton.performClick();
        launched(a);
    }

    /** Game boost, auto launch on: no button, a 3-2-1 countdown launches the game and finishes. */
    @Test
    public void gameCountdown() throws Exception {
        BoostGameResult a = game(1);
        assertNotEquals(View.VISIBLE, a.actionButton.getVisibility());
        assertEquals(View.VISIBLE, a.countdownLayout.getVisibility());
        // The loop sleeps 100 ms of wall time between looper drains until the activity finishes,
        // giving up after 100 rounds, about 10 s.
        for (int i = 0; i < 100 && !a.isFinishing(); i++) {
            Thread.sleep(100);
            idle(0);
        }
        // The last text is 0, the value on which the watcher launches the game.
        assertEquals("0", a.countdownText.getText().toString());
        launched(a);
        assertTrue(a.isFinishing());
    }

    /** A failed interstitial load, and a load that never answers (8 s timeout), still complete. */
    @Test
    public void adFailureAndTimeout() {
        GfxResult a = Robolectric.buildActivity(GfxResult.class).create().get();
        dropAdAnswers();
        // An empty unit id makes the load fail.
        a.adUnitId = "";
        a.loadAd();
        idle(1500);
        assertTrue(a.finished);
        a = Robolectric.buildActivity(GfxResult.class).create().get();
        dropAdAnswers();
        // With the answer dropped, 7.9 s is still before the 8 s timeout, and a further 1.2 s
        // passes it.
        idle(7900);
        assertFalse(a.finished);
        idle(1200);
        assertTrue(a.finished);
    }

    void mem(ActivityManager am, long mb) {
        ActivityManager.MemoryInfo i = new ActivityManager.MemoryInfo();
        // Total is 4000 MB; shifting left by 20 turns megabytes into bytes.
        i.totalMem = 4000L << 20;
        i.availMem = mb << 20;
        shadowOf(am).setMemoryInfo(i);
    }

    /** RAM booster and BoosterVip: processes killed, freed MB, steps, Completed icon, back refused until done. */
    @Test
    public void booster() throws Exception {
        install();
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        for (Class<? extends Booster> k : List.of(Booster.class, BoosterVip.class)) {
            // 1000 MB is available when the boost starts.
            mem(am, 1000);
            Booster a = Robolectric.buildActivity(k).setup().get();
            refused(a);
            idle(500);
            // After 500 ms the booster has asked to kill com.game's background processes.
            assertEquals("com.game", shadowOf(am).getBackgroundPackage());
            // Raising available memory to 1300 MB before completion makes the freed figure 300.
            mem(am, 1300);
            // 3000 ms covers the step icons and the completion post.
            idle(3000);
            assertEquals(c.getString(R.string.freed, 300), a.statusText[0].getText().toString());
            for (ImageView v : a.stepIcons) assertEquals(View.VISIBLE, v.getVisibility());
            assertEquals("Completed", a.completedText.getText().toString());
            assertEquals(View.VISIBLE, a.progressIcon.getVisibility());
            assertEquals(View.GONE, a.progressBar.getVisibility());
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
