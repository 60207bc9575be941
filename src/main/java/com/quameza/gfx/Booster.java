/*
 * Shows a three-step boost progress screen with an ad. onCreate binds the step texts and icons
 * into the inherited stepIcons and statusText arrays in top-to-bottom order. It hides every step
 * icon and the completion icon, then loads the booster ad unit. Back is refused with a wait
 * message until the inherited finished flag is set.
 */
package com.quameza.gfx;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;

import app.boost.BoostActivity;

public class Booster extends BoostActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster);
        detailText = findViewById(R.id.tvProcess1);
        infoText = findViewById(R.id.tvProcess2);
        summaryText = findViewById(R.id.tvProcess3);
        TextView totalBoostOptimizedText = findViewById(R.id.tvProcess4);

        topIcon = findViewById(R.id.ivProcess1);
        midIcon = findViewById(R.id.ivProcess2);
        bottomIcon = findViewById(R.id.ivProcess3);
        ImageView iVProcess4 = findViewById(R.id.ivProcess4);

        // Both arrays use the same order, so index i pairs an icon with its text; for example,
        // index 1 is ivProcess2 with tvProcess2.
        stepIcons = new ImageView[]{topIcon, midIcon, bottomIcon};
        statusText = new TextView[]{detailText, infoText, summaryText};

        for (ImageView image : stepIcons)
            image.setVisibility(View.INVISIBLE);

        progressIcon = findViewById(R.id.completed_iv);
        progressIcon.setVisibility(View.INVISIBLE);
        pageType = "Booster";

        completedText = findViewById(R.id.tvProcess);
        progressBar = findViewById(R.id.progressBar);

        adUnitId = getResources().getString(R.string.booster_AdID);
        loadAd();
    }

    @Override
    public final void onBackPressed()
    {
        // Until finished is true, each back press only shows the config_wait toast.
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
