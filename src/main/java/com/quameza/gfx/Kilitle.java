/*
 * Hosts the kilitle layout with two actions. Back asks whether to leave the app through a
 * non-cancelable Yes/No dialog wired to the shared exit listeners. guncelle opens this app's store
 * listing, trying an https link and then an http link, and shows a toast when no app can open
 * either.
 */
package com.quameza.gfx;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import core.base.app.ExitCancelListener;
import core.base.app.ExitConfirmListener;

public class Kilitle extends AppCompatActivity {
    @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kilitle);
    }
    @Override
     public void onBackPressed() {
        AlertDialog.a();
        // Instantiate builder for dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The title and message are fixed English strings, while the yes/no labels come from
        // string resources.
        builder.P.mTitle = "Exiting";
        builder.P.mMessage = "Want to exit";
        //setting data for dialog button
        builder.P.mPositiveButtonText = builder.P.mContext.getText(R.string.yes);
        // setting click listener for dialog button
        builder.P.mPositiveButtonListener = null;
        // setting data for dialog button
        builder.P.mNegativeButtonText = builder.P.mContext.getText(R.string.no);
        // setting click listener for dialog button
        builder.P.mNegativeButtonListener = null;
        final AlertDialog myQuittingDialogBox = builder.create();
        // show dialog box
        myQuittingDialogBox.show();
        myQuittingDialogBox.setCancelable(false);  // Set the dialog to be not cancelable.
        // Listeners are set after show() because getButton has no button views before then.
        // Setting them also overrides the default dismiss-on-click, so ExitCancelListener receives
        // the dialog to close it.
        myQuittingDialogBox.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExitConfirmListener(this));
        myQuittingDialogBox.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ExitCancelListener(this, myQuittingDialogBox));
    }
     public void guncelle(View v) {
        Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gfx");
        Uri marketUri2 = Uri.parse("http://play.google.com/store/apps/details?id=com.quameza.gfx");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, marketUri2);

        //İki market bağlantısı deneniyor, market yüklü değil ise error gösteriyor.
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught here; it is thrown when no installed app
            // handles ACTION_VIEW for the https URI, and the http form is tried next.
            e.printStackTrace();
            try {
                startActivity(browserIntent2);
            } catch (ActivityNotFoundException ee) {
                ee.printStackTrace();
                // This is reached only when neither link resolves to any app on the device.
                Toast.makeText(this, R.string.store_error, Toast.LENGTH_LONG).show();
            }
        }
    }
}
