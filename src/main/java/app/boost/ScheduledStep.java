/*
 * One Runnable class serves several screens: the mode fixed at construction picks both the cast
 * applied to owner and the step to run. The owner must therefore be of the type that mode expects,
 * or run throws ClassCastException. Modes 6 and the default move a BoostActivity on after its
 * short delay; 7 copies the countdown value into its text; 9 routes the splash screen by the
 * stored privacy flag; 10 ends an unrewarded UltraBoost request. Every mode not listed, 13
 * included, falls to the default.
 */
package app.boost;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.quameza.gfx.AddGame;
import com.quameza.gfx.MainActivity;
import com.quameza.gfx.R;
import com.quameza.gfx.SplashScreen;
import com.quameza.gfx.UltraBoost;

/**
 * The app's delayed and UI-thread steps; mode picks the owner type and the step:
 * 5 AddGame loads the apps, 6 an InterstitialLoadCallback's activity goes on after a failed load,
 * 7 a CountdownTask shows the countdown, 8 MainActivity refreshes its grid, 9 SplashScreen moves
 * on, 10 UltraBoost's reward timeout, 13 a BoostActivity's interstitial timeout.
 */
public final class ScheduledStep implements Runnable {
    public final Object owner;
    public final int mode;

    public ScheduledStep(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 5:
                ((AddGame) owner).loadInstalledApps();
                return;
            case 6: {
                // Mode 6 reaches the activity through the callback's owner field, cast to
                // BoostActivity.
                BoostActivity activity = (BoostActivity) ((InterstitialLoadCallback) owner).owner;
                activity.scheduleNavigation(activity.shortDelay);
                return;
            }
            case 7: {
                BoostActivity activity = ((CountdownTask) owner).activity;
                // This only shows the current activity.countdown; the value itself is changed
                // elsewhere.
                activity.countdownText.setText(String.valueOf(activity.countdown));
                return;
            }
            case 8:
                ((MainActivity) owner).refreshAppGrid();
                return;
            case 9: {
                SplashScreen splash = (SplashScreen) owner;
                // Privacy already accepted: straight on to the home screen.
                if (PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("privacy", false)) {
                    splash.startActivity(new Intent(splash, MainActivity.class));
                    splash.finish();
                } else {
                    // Otherwise the splash stays open with the privacy_ll view made visible.
                    splash.findViewById(R.id.privacy_ll).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 10: {
                // No reward by now: the request is given up and nothing is granted.
                UltraBoost boost = (UltraBoost) owner;
                // If the reward was already earned, this step changes nothing.
                if (!boost.rewardEarned) {
                    boost.ultraLayout.setVisibility(View.INVISIBLE);
                    boost.adRequestAllowed = true;
                    boost.finished = true;
                }
                return;
            }
            default: {
                // The interstitial did not load in time: go on without it.
                BoostActivity activity = (BoostActivity) owner;
                // It uses the same shortDelay as mode 6, so a missing interstitial and a failed
                // one lead on the same way.
                activity.scheduleNavigation(activity.shortDelay);
            }
        }
    }
}
