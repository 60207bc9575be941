/*
 * Drives the app end to end as a user would. start() shows SplashScreen, accepts the privacy panel
 * when it appears, then follows exactly one started activity and shows that too. show() builds
 * each activity through its full lifecycle, runs the main looper for five seconds and dumps the
 * visible texts through the recursive print().
 */
package com.quameza.gfx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): launches the launcher activity, runs the main looper, and prints each
 * activity started and the texts it shows. Named so that a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // A device has a battery: the home screen's status task reads its sticky broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 310));
        Activity activity = show(SplashScreen.class, new Intent());
        // If the privacy panel is up, it has to be accepted before anything else is started.
        if (activity.findViewById(R.id.privacy_ll).getVisibility() == View.VISIBLE) {
            System.out.println("-- agreeing to the privacy policy and pressing Start");
            activity.findViewById(R.id.checkBox).performClick();
            ((SplashScreen) activity).Start(null);
        }
        // Only one hop is followed; null means the splash started nothing within the wait.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            show(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    private static Activity show(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Five seconds covers delayed work such as the 4 s splash wait checked in
        // SplashScreenTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Depth-first walk: an invisible view hides its whole subtree, and each non-empty TextView,
     * including subclasses such as Button, prints one line.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
