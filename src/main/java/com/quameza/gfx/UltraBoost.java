/*
 * Shows two option rows, auto launch and auto clear, whose switches reflect the "auto_launch" and
 * "auto_clear" integer preferences, and requests a rewarded ad on demand. Both switches stay
 * disabled, and only their row layouts get a ToggleClickListener, with codes 0 and 1. showRewardAd
 * shows the progress overlay, clears finished and adRequestAllowed, arms the 8-second timeoutTask
 * and starts the ad load with RewardLoadCallback. While finished is false, back navigation is
 * refused with a toast. finished, handler, optionIndex and the layout fields come from
 * BoostActivity.
 */
package com.quameza.gfx;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;

import app.boost.BoostActivity;
import app.boost.ToggleClickListener;
import app.boost.RewardLoadCallback;
import app.boost.ScheduledStep;

public class UltraBoost extends BoostActivity {
    public final static int ZERO = 0;
    /**
     * Built once and reused as the timeout for each accepted showRewardAd call.
     */
    public final ScheduledStep timeoutTask = new ScheduledStep(this, 10);
    /**
     * showRewardAd clears adRequestAllowed on each accepted request, so a second call returns at
     * once until something sets it true again.
     */
    public boolean rewardEarned, adRequestAllowed = true;
    public RewardedAd rewardedAd;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Ignores back presses once the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        // finished is false from an accepted showRewardAd onward, so back cannot leave while a
        // request is pending.
        if (finished) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, R.string.config_wait, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultra_boost);
        pageType = "Ultra Boost";
        adUnitId = getResources().getString(R.string.ultra_AdID);
        finished = true;
        ultraLayout = findViewById(R.id.progress_rl);
        ultraLayout.setVisibility(View.INVISIBLE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        autoLaunchState = sharedPreferences.getInt("auto_launch", ZERO);
        autoLaunchSwitch = findViewById(R.id.switch_auto_launch);
        autoLaunchSwitch.setEnabled(false);
        contentLayout = findViewById(R.id.switchLy_auto_launch);
        autoClearState = sharedPreferences.getInt("auto_clear", ZERO);
        autoClearSwitch = findViewById(R.id.switch_auto_clear);
        autoClearSwitch.setEnabled(false);
        layoutTwo = findViewById(R.id.switchLy_auto_clear);
        contentLayout.setOnClickListener(new ToggleClickListener(this, 0));
        layoutTwo.setOnClickListener(new ToggleClickListener(this, 1));
        // Only the values 0 and 1 are handled; any other stored value leaves the switch in its
        // layout state. For 1, the switch is enabled just long enough to check it and is then
        // disabled again.
        if (autoLaunchState == 0) {
            autoLaunchSwitch.setChecked(false);
        }
        if (autoLaunchState == 1) {
            autoLaunchSwitch.setEnabled(true);
            autoLaunchSwitch.setChecked(true);
            finished = true;
            autoLaunchSwitch.setEnabled(false);
        }
        if (autoClearState == 0) {
            autoClearSwitch.setChecked(false);
        }
        if (autoClearState == 1) {
            autoClearSwitch.setEnabled(true);
            autoClearSwitch.setChecked(true);
            finished = true;
            autoClearSwitch.setEnabled(false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the reference keeps a loaded ad from outliving the activity through this field.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource expects the activity's pause and resume to be forwarded to it.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * optionIndex is stored before the guard, so even a rejected call overwrites the remembered
     * option.
     */
    public final void showRewardAd(int optionIndex) {
        this.optionIndex = optionIndex;
        if (!adRequestAllowed) {
            return;
        }
        ultraLayout.setVisibility(View.VISIBLE);
        ultraLayout.bringToFront();
        adRequestAllowed = false;
        finished = false;
        // A fresh Handler on the main looper for each request; timeoutTask runs after 8000 ms
        // unless something removes it first.
        handler = new Handler();
        handler.postDelayed(timeoutTask, 8000L);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit comes from the rewarded_AdID resource, not from the adUnitId read in
        // onCreate; the result arrives in RewardLoadCallback with code 0.
        RewardedAd.load(this, getResources().getString(R.string.rewarded_AdID),
                adRequest, new RewardLoadCallback(this, 0));
    }
}
