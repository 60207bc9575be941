/*
 * Shows a title and body taken from the launching intent's "title" and "body" extras, which
 * SplashScreen.openPolicy fills with terms or privacy text; the close button gets a ClickHandler
 * built with this activity and code 1.
 */
package com.quameza.gfx;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.boost.ClickHandler;

public class PrivacyPolicy extends AppCompatActivity {

    public final static int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        String title;
        String body;
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_body = findViewById(R.id.tv_body);
        Bundle extras = getIntent().getExtras();
        // With no extras at all, both views keep their layout text.
        if (extras != null) {
            title = extras.getString("title");
            body = extras.getString("body");
            tv_title.setText(title);
            tv_body.setText(body);
        }
        findViewById(R.id.button_close).setOnClickListener(new ClickHandler(this, 1));
    }
}
