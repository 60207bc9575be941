/*
 * Lets the user set three graphics levels (resolution, frame rate and grp) on seek bars and passes
 * them on to GfxResult. Each level is read from default preferences, with 50 as the fallback, and
 * shown on its bar. SeekHandler instances with codes 11, 10 and 8 receive the bar changes. Apply
 * sends the current levels as float extras.
 */
package com.quameza.gfx;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.warkiz.widget.IndicatorSeekBar;

import app.boost.BoostActivity;

import seek.SeekHandler;

public class GFXTool extends BoostActivity
{
    /**
     * While true, this blocks the first back press; Apply and the warning in onBackPressed both
     * clear it.
     */
    public boolean hasPendingChanges;
    public float resolutionLevel, fpsLevel, grpLevel;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_f_x_tool);

        resolutionLevel = PreferenceManager.getDefaultSharedPreferences(this).getFloat("resValue", 50);
        fpsLevel = PreferenceManager.getDefaultSharedPreferences(this).getFloat("fpsValue", 50);
        grpLevel = PreferenceManager.getDefaultSharedPreferences(this).getFloat("grpValue", 50);

        IndicatorSeekBar resSeekBar = findViewById(R.id.res_SeekBar);
        IndicatorSeekBar fpsSeekBar = findViewById(R.id.fps_SeekBar);
        IndicatorSeekBar grpSeekBar = findViewById(R.id.grp_SeekBar);

        resSeekBar.setIndicatorTextFormat("${TICK_TEXT}");
        fpsSeekBar.setIndicatorTextFormat("${TICK_TEXT}");
        grpSeekBar.setIndicatorTextFormat("${TICK_TEXT}");

        resSeekBar.setProgress(resolutionLevel);
        fpsSeekBar.setProgress(fpsLevel);
        grpSeekBar.setProgress(grpLevel);

        resSeekBar.setOnSeekChangeListener(new SeekHandler(this,11));
        fpsSeekBar.setOnSeekChangeListener(new SeekHandler(this,10));
        grpSeekBar.setOnSeekChangeListener(new SeekHandler(this,8));
    }

    public void Apply(View view) {
        hasPendingChanges = false;
        Intent setup = new Intent(this, GfxResult.class);
        setup.putExtra("resValue", resolutionLevel);
        setup.putExtra("fpsValue", fpsLevel);
        setup.putExtra("grpValue", grpLevel);
        startActivity(setup);
    }

    @Override
    public final void onBackPressed() {
        // With changes pending, the first back press only warns and clears the flag, so a second
        // press leaves without applying them.
        if (!hasPendingChanges) {
            super.onBackPressed();
        }
        if (hasPendingChanges) {
            showToast(getResources().getString(R.string.not_applied));
            hasPendingChanges = false;
        }
    }

}
