/*
 * Robolectric tests for SplashScreen and the PrivacyPolicy page it opens. Its static helpers
 * (building a splash, popping the next started intent, clicking by text, reading a TextView) are
 * also used by MainActivityTest. Timing tests run the main looper for set spans and check the
 * privacy panel on either side of 4 s.
 */
package com.quameza.gfx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    static SplashScreen splash() {
        return Robolectric.buildActivity(SplashScreen.class).setup().get();
    }

    static Intent next(SplashScreen s) {
        return shadowOf(s).getNextStartedActivity();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any text that contains t, ignoring case, and the first match in
     * tree order is clicked; no match throws IndexOutOfBoundsException.
     */
    static void click(android.app.Activity a, String t) {
        java.util.ArrayList<android.view.View> l = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(l, t, 1);
        l.get(0).performClick();
    }

    static boolean shown(SplashScreen s) {
        // 0 is View.VISIBLE.
        return s.findViewById(R.id.privacy_ll).getVisibility() == 0;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The terms and privacy links open PrivacyPolicy, which shows them and closes. */
    @Test
    public void policyLinks() {
        SplashScreen s = splash();
        s.findViewById(R.id.tv_privacy).performClick();
        Intent i = next(s);
        assertEquals(PrivacyPolicy.class.getName(), i.getComponent().getClassName());
        assertEquals("Privacy Policy", i.getStringExtra("title"));
        assertEquals(s.getString(R.string.privacy), i.getStringExtra("body"));
        s.findViewById(R.id.tv_termofuse).performClick();
        // The terms link's intent is built into a real PrivacyPolicy to check what that page
        // shows.
        PrivacyPolicy p = Robolectric.buildActivity(PrivacyPolicy.class, next(s)).setup().get();
        assertEquals("Terms & Conditions", text(p, R.id.tv_title));
        assertEquals(s.getString(R.string.terms), text(p, R.id.tv_body));
        p.findViewById(R.id.button_close).performClick();
        assertTrue(p.isFinishing());
    }

    /** After 4 s the agreement is shown, or the home screen opens once privacy was accepted. */
    @Test
    public void afterFourSeconds() {
        ShadowChoreographer.setPaused(true);
        SplashScreen s = splash();
        // At 3900 ms the panel must still be hidden; 200 ms more makes 4100 ms, past 4 s, and it
        // must be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertFalse(shown(s));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shown(s));
        assertNull(next(s));
        // Saved before the second splash is built, so that splash must skip the panel and open
        // MainActivity after 4 s.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("privacy", true).commit();
        s = splash();
        assertNull(next(s));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), next(s).getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertFalse(shown(s));
    }

    /** Start needs the checked box: else a toast and no move; then home opens and "privacy" is saved. */
    @Test
    public void start() {
        SplashScreen s = splash();
        // Waits out the 4 s so that Start is on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        click(s, "Start");
        assertEquals("Please agree to the Privacy Policy", ShadowToast.getTextOfLatestToast());
        assertNull(next(s));
        assertFalse(s.isFinishing());
        // Checking the box lets the second Start move on and save "privacy".
        s.findViewById(R.id.checkBox).performClick();
        click(s, "Start");
        assertEquals(MainActivity.class.getName(), next(s).getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertTrue(s.prefs.getBoolean("privacy", false));
    }
}
