/*
 * Shows the chosen app's icon and name while a boost runs, then offers to launch that app.
 * onCreate stores the auto_launch setting in the shared AutoLaunchSetting field and keeps the
 * completion icon, launch button and countdown hidden. It also attaches a TextChangeWatcher to the
 * countdown text. The package name and app name arrive as intent extras. Back is refused until the
 * inherited finished flag is set, and IronSource is told of each resume and pause.
 */
package com.quameza.gfx;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;

import app.boost.BoostActivity;
import app.boost.TextChangeWatcher;

import state.AutoLaunchSetting;

public class BoostGameResult extends BoostActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.pageType = "Game Booster";
        setContentView(R.layout.activity_boost_game_result);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The value goes into a static field so code outside this activity can read it; it is 0
        // when the setting was never saved.
        AutoLaunchSetting.autoLaunch = sharedPreferences.getInt("auto_launch", 0);

        avatar = findViewById(R.id.appIcon);
        titleText = findViewById(R.id.appName);
        completedText = findViewById(R.id.tvProcess1);
        progressBar = findViewById(R.id.progressBar);
        progressIcon = findViewById(R.id.completed_iv);
        actionButton = findViewById(R.id.launcher);
        countdownText = findViewById(R.id.cd_tv);
        countdownLayout = findViewById(R.id.coundown_rl);

        progressIcon.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        countdownLayout.setVisibility(View.INVISIBLE);

        countdownText.addTextChangedListener(new TextChangeWatcher(this,2));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, label and message keep their previous values. A missing key gives
            // "defaultKey", whose icon lookup fails.
            label = extras.getString("packageName", "defaultKey");
            message = extras.getString("appName", "AppName");
            try
            {
                // If the package is not installed, the exception is only printed and the icon and
                // title views are left unchanged.
                Drawable icon = getPackageManager().getApplicationIcon(label);
                avatar.setImageDrawable(icon);
                titleText.setText(message);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }
        // The ad unit for this screen is stored in adUnitId just before loadAd() is called.
        adUnitId = getResources().getString(R.string.games_AdID);
        loadAd();
    }

    @Override
    public final void onBackPressed() {
        if(finished)
            super.onBackPressed();
        else{
            Resources resources = getResources();
            showToast(resources.getString(R.string.config_wait));
        }
    }
    public void LaunchGame(View v){
        // This is null when the package has no launcher activity or is not installed; then nothing
        // starts, but finishAffinity still closes this task's activities.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(label);
        if (launchIntent != null) {
            startActivity(launchIntent);
        }
        finishAffinity();
    }
    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

}
