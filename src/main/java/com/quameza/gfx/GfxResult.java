/*
 * Runs the result screen for the levels chosen in GFXTool. It copies the three values from the
 * intent extras into inherited fields, hides the completion icon and loads the gfx ad unit. Back
 * is refused until finished is set.
 */
package com.quameza.gfx;

import android.os.Bundle;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;

import app.boost.BoostActivity;

public class GfxResult extends BoostActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gfx_result);
        pageType = "Gfx Result";

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // A missing key gives 2. GFXTool always sends all three keys, and when there are no
            // extras at all the fields keep their previous values.
            resolution = extras.getFloat("resValue", 2);
            fps = extras.getFloat("fpsValue", 2);
            groupValue = extras.getFloat("grpValue", 2);
        }

        completedText = findViewById(R.id.tvProcess1);
        progressBar = findViewById(R.id.progressBar);
        progressIcon = findViewById(R.id.completed_iv);
        progressIcon.setVisibility(View.INVISIBLE);

        adUnitId = getResources().getString(R.string.gfx_AdID);
        loadAd();
    }

    @Override
    public final void onBackPressed()
    {
        if (finished)
            super.onBackPressed();
        else
            showToast(getResources().getString(R.string.config_wait));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        IronSource.onPause(this);
    }
}
