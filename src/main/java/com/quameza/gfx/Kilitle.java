package com.quameza.gfx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import b.b.c.g;
import f.n_2;

import core.base.app.ExitCancelListener;
import core.base.app.ExitConfirmListener;

public class Kilitle extends n_2 {
    @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kilitle);
    }
    /**
     * The dialog cannot be cancelled, so back presses leave the activity only through the two
     * button listeners.
     */
    @Override
     public void onBackPressed() {
        g.a();
        // Instantiate builder for dialog
        g.a_2 builder = new g.a_2(this);
        builder.a.d = "Exiting";
        builder.a.f = "Want to exit";
        //setting data for dialog button
        builder.a.g = builder.a.a.getText(R.string.yes);
        // setting click listener for dialog button
        builder.a.h = null;
        // setting data for dialog button
        builder.a.i = builder.a.a.getText(R.string.no);
        // setting click listener for dialog button
        builder.a.j = null;
        final g myQuittingDialogBox = builder.a();
        // show dialog box
        myQuittingDialogBox.show();
        myQuittingDialogBox.setCancelable(false);  // Set the dialog to be not cancelable.
        myQuittingDialogBox.c(-1).setOnClickListener(new ExitConfirmListener(this));
        myQuittingDialogBox.c(-2).setOnClickListener(new ExitCancelListener(this, myQuittingDialogBox));
    }
     public void guncelle(View v) {
        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gfx");
        Uri marketUri2 = Uri.parse("http://play.google.com/store/apps/details?id=com.quameza.gfx");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, marketUri2);

        //İki market bağlantısı deneniyor, market yüklü değil ise error gösteriyor.
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // VIEW intent. Only that exception is caught, so any other error still propagates.
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                startActivity(browserIntent2);
            } catch (ActivityNotFoundException ee) {
                ee.printStackTrace();
                // This is reached only when neither link could be opened.
                Toast.makeText(this, R.string.store_error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
