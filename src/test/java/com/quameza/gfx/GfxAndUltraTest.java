/*
 * Robolectric tests for the graphics tuning pair GFXTool and GfxResult and for UltraBoost, driven
 * through their views and checked against the default SharedPreferences. GFXTool is expected to
 * hand its three slider levels to GfxResult, which saves them. UltraBoost's switches mirror and
 * update the "auto_clear" and "auto_launch" ints. Ad timing runs through idle() and
 * dropAdAnswers() from BoostScreensTest.
 */
package com.quameza.gfx;

import static org.junit.Assert.*;
import static com.quameza.gfx.BoostScreensTest.dropAdAnswers;
import static com.quameza.gfx.BoostScreensTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import app.boost.RewardLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.warkiz.widget.IndicatorSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GfxAndUltraTest {
    Context c = RuntimeEnvironment.getApplication();
    SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(c);

    /** GFX Tool: sliders at the saved levels (50 unset), a change warns once on back, Apply opens GfxResult with the levels. */
    @Test
    public void gfxTool() {
        // fpsValue is left unset, so its slider must show the default 50.
        p.edit().putFloat("resValue", 30).putFloat("grpValue", 70).commit();
        GFXTool t = Robolectric.buildActivity(GFXTool.class).setup().get();
        IndicatorSeekBar r = t.findViewById(R.id.res_SeekBar), f = t.findViewById(R.id.fps_SeekBar);
        assertEquals(30, r.getProgress());
        assertEquals(50, f.getProgress());
        assertEquals(70, ((IndicatorSeekBar) t.findViewById(R.id.grp_SeekBar)).getProgress());
        f.setProgress(80);
        ViewGroup g = (ViewGroup) r.getParent();
        // Apply is taken to be the last child of the sliders' parent, so reordering the layout
        // breaks this click.
        g.getChildAt(g.getChildCount() - 1).performClick();
        Intent i = shadowOf(t).getNextStartedActivity();
        assertEquals(GfxResult.class.getName(), i.getComponent().getClassName());
        assertEquals(30f, i.getFloatExtra("resValue", 0), 0);
        assertEquals(80f, i.getFloatExtra("fpsValue", 0), 0);
        assertEquals(70f, i.getFloatExtra("grpValue", 0), 0);
        // This change comes after Apply, so the first back press has an unapplied change to warn
        // about and must not leave.
        r.setProgress(40);
        t.onBackPressed();
        assertEquals(c.getString(R.string.not_applied), ShadowToast.getTextOfLatestToast());
        assertFalse(t.isFinishing());
        t.onBackPressed();
        assertTrue(t.isFinishing());
    }

    /** GFX Result: after the ad, Completed and the three levels saved. */
    @Test
    public void gfxResult() {
        GfxResult a = Robolectric.buildActivity(GfxResult.class, new Intent(c, GfxResult.class)
                .putExtra("resValue", 10f).putExtra("fpsValue", 20f).putExtra("grpValue", 90f)).setup().get();
        idle(1500);
        assertEquals("Completed", a.completedText.getText().toString());
        assertEquals(10f, p.getFloat("resValue", 0), 0);
        assertEquals(20f, p.getFloat("fpsValue", 0), 0);
        assertEquals(90f, p.getFloat("grpValue", 0), 0);
    }

    UltraBoost ultra() {
        return Robolectric.buildActivity(UltraBoost.class).setup().get();
    }

    /** Ultra Boost: switches from saved state, the reward turns auto launch on, tapping an on switch turns it off. */
    @Test
    public void ultraBoost() {
        // Only auto_clear is seeded, so auto_launch must start off.
        p.edit().putInt("auto_clear", 1).commit();
        UltraBoost u = ultra();
        assertFalse(u.autoLaunchSwitch.isChecked());
        assertTrue(u.autoClearSwitch.isChecked());
        // Starts the rewarded step; a back press while it runs must only toast config_wait.
        u.contentLayout.performClick();
        u.onBackPressed();
        assertEquals(c.getString(R.string.config_wait), ShadowToast.getTextOfLatestToast());
        assertFalse(u.isFinishing());
        idle(2000);
        assertTrue(u.autoLaunchSwitch.isChecked());
        assertEquals(1, p.getInt("auto_launch", 0));
        // layoutTwo toggles auto clear: tapping it while on must turn both the switch and the
        // saved int to 0.
        u.layoutTwo.performClick();
        idle(1000);
        assertFalse(u.autoClearSwitch.isChecked());
        assertEquals(0, p.getInt("auto_clear", 1));
        u.onBackPressed();
        assertTrue(u.isFinishing());
    }

    /**
     * Checks shared by both no-reward cases: finished and adRequestAllowed are set, and auto
     * launch is off both in the view and in preferences.
     */
    void usable(UltraBoost u) {
        assertTrue(u.finished && u.adRequestAllowed);
        assertFalse(u.autoLaunchSwitch.isChecked());
        assertEquals(0, p.getInt("auto_launch", 0));
    }

    /** A failed rewarded load, and one that never answers (8 s timeout), grant nothing and leave the screen usable. */
    @Test
    public void ultraNoReward() {
        UltraBoost u = ultra();
        u.contentLayout.performClick();
        dropAdAnswers();
        // The load is made directly with this screen's RewardLoadCallback after the normal answers
        // are dropped; idle(0) lets its answer run.
        RewardedAd.load(u, "", new AdRequest.Builder().build(), new RewardLoadCallback(u, 0));
        idle(0);
        usable(u);
        u = ultra();
        u.contentLayout.performClick();
        dropAdAnswers();
        // Timeout traced: at 7900 ms the screen must still be waiting; 200 ms later, at 8100 ms
        // and so past 8 s, it must be usable.
        idle(7900);
        assertFalse(u.finished);
        idle(200);
        usable(u);
    }
}
