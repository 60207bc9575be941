/*
 * Gates entry on storage permission. If WRITE_EXTERNAL_STORAGE is already granted, at creation or
 * on any resume, it starts SplashScreen and finishes itself. Otherwise it asks for write and then
 * read access. Button handlers repeat the request or open this app's system settings page. Back
 * shows a non-cancelable exit dialog wired to the shared exit listeners.
 */
package com.quameza.gfx;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import core.base.app.ExitCancelListener;
import core.base.app.ExitConfirmListener;

public class Izinler extends AppCompatActivity {

    /**
     * Holds the last result of checkCallingOrSelfPermission, either PERMISSION_GRANTED or
     * PERMISSION_DENIED. onCreate and onResume rewrite it.
     */
    public int permissionState;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mTitle = builder.P.mContext.getText(R.string.exiting);
        builder.P.mMessage = builder.P.mContext.getText(R.string.wantto_leave);
        builder.P.mPositiveButtonText = builder.P.mContext.getText(R.string.yes);
        builder.P.mPositiveButtonListener = null;
        builder.P.mNegativeButtonText = builder.P.mContext.getText(R.string.no);
        builder.P.mNegativeButtonListener = null;
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);  // Set the dialog to be not cancelable.
        // The buttons exist only after show(), so the listeners are attached afterwards. Setting
        // them on the button views replaces the dialog's default dismiss-on-click, which is why
        // ExitCancelListener is given the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExitConfirmListener(this));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ExitCancelListener(this, dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.izinler);

        permissionState = checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

        if (permissionState == PackageManager.PERMISSION_GRANTED) {

            Intent turu = new Intent(getApplicationContext(), SplashScreen.class);
            startActivity(turu);
            // Calling finish() inside onCreate skips onStart and onResume, so the check in
            // onResume does not start SplashScreen a second time.
            finish();
        } else {
            // Only the WRITE permission is checked to let the user through, so a grant of READ
            // alone keeps this screen open.
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
        }


    }

    public void iziniste2(View v) {

        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on each return to the foreground, such as after the permission prompt or the
        // settings screen opened by ayarlar, so a grant made there moves on to SplashScreen.
        permissionState = checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

        if (permissionState == PackageManager.PERMISSION_GRANTED) {

            Intent turu = new Intent(getApplicationContext(),SplashScreen.class);
            startActivity(turu);
            finish();
        }
    }

    public void ayarlar(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI naming this app makes the settings screen open on this app's own details
        // page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
