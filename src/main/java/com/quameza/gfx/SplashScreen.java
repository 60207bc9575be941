/*
 * Serves as the consent screen. onCreate starts a ripple and a spinning image, hides the consent
 * row, wires the two underlined links to LegalLinkClickListener with codes 0 and 1, and posts a
 * ScheduledStep with code 9 for four seconds later. openPolicy launches PrivacyPolicy with either
 * the terms or the privacy text. Start is the accept handler: it moves on to MainActivity only
 * when the checkbox is ticked, and it stores the consent under the "privacy" preference.
 */
package com.quameza.gfx;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.skyfishjy.library.RippleBackground;

import app.boost.BoostActivity;
import app.boost.LegalLinkClickListener;
import app.boost.ScheduledStep;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends BoostActivity {

    public final static int ZERO = 0;
    public ImageView qrCodeView;
    public CheckBox privacyCheckBox;
    public SplashScreen self;
    public RotateAnimation spinAnimation;
    /**
     * type must be non-null. Any value other than "terms" or "privacy" still opens PrivacyPolicy,
     * but with no extras.
     */
    public final void openPolicy(String type){
        Intent intent = new Intent(this, PrivacyPolicy.class);
        if (type.equals("terms")){
            intent.putExtra("title", "Terms & Conditions");
            intent.putExtra("body", getResources().getString(R.string.terms));
        }
        if (type.equals("privacy")){
            intent.putExtra("title", "Privacy Policy");
            intent.putExtra("body", getResources().getString(R.string.privacy));
        }
        startActivity(intent);
    }
    /**
     * Takes a View parameter, which is the signature an XML onClick attribute needs. finish() does
     * not end this method, so the consent flag is still saved after MainActivity is started;
     * apply() writes it asynchronously.
     */
    public void Start(View v){
        if (privacyCheckBox.isChecked()){
            startActivity(new Intent(self, MainActivity.class));
            finish();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("privacy", true);
            editor.apply();
        } else {
            // Without the tick, the screen stays open and only the toast appears.
            Toast.makeText(SplashScreen.this, "Please agree to the Privacy Policy", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        RippleBackground rippleBackground=findViewById(R.id.ripple);
        // start the ripple animation once
        rippleBackground.startRippleAnimation();
        self = this;
        privacyCheckBox = findViewById(R.id.checkBox);
        qrCodeView = findViewById(R.id.qrCode);
        TextView tv_bottom = findViewById(R.id.tv_bottom);
        TextView tv_termofuse = findViewById(R.id.tv_termofuse);
        TextView tv_privacy = findViewById(R.id.tv_privacy);
        tv_termofuse.setPaintFlags(tv_termofuse.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_privacy.setPaintFlags(tv_privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_termofuse.setOnClickListener(new LegalLinkClickListener(this, 0));
        tv_privacy.setOnClickListener(new LegalLinkClickListener(this, 1));
        boolean privacy = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("privacy", false);
        boolean verified = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("verified", false);
        LinearLayout privacy_ll = findViewById(R.id.privacy_ll);
        // The consent row starts hidden; privacy_ll is a local variable, so nothing else in this
        // class shows it again.
        privacy_ll.setVisibility(View.GONE);
        // Rotates from 0 to 720 degrees about the view's centre: two full turns over 10000 ms, a
        // steady 72 degrees per second with the linear interpolator, played once.
        spinAnimation = new RotateAnimation(0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(10000L); // Spin duration in milliseconds
        spinAnimation.setInterpolator(new LinearInterpolator());
        qrCodeView.startAnimation(spinAnimation);
        // The Handler uses the main looper because onCreate runs there; the step fires at 4000 ms,
        // while the spin is still running.
        new Handler().postDelayed(new ScheduledStep(this, 9), 4000);

    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
