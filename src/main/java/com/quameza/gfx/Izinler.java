package com.quameza.gfx;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import b.b.c.g;
import f.n_2;

import core.base.app.ExitCancelListener;
import core.base.app.ExitConfirmListener;

public class Izinler extends n_2 {

    public int permissionState;

    @Override
    public void onBackPressed() {
        g.a_2 builder = new g.a_2(this);
        builder.a.d = builder.a.a.getText(R.string.exiting);
        builder.a.f = builder.a.a.getText(R.string.wantto_leave);
        builder.a.g = builder.a.a.getText(R.string.yes);
        builder.a.h = null;
        builder.a.i = builder.a.a.getText(R.string.no);
        builder.a.j = null;
        final g dialog = builder.a();
        dialog.show();
        dialog.setCancelable(false);  // Set the dialog to be not cancelable.
        dialog.c(-1).setOnClickListener(new ExitConfirmListener(this));
        dialog.c(-2).setOnClickListener(new ExitCancelListener(this, dialog));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.izinler);

        // Only write access is checked. Once it is granted, the user goes to SplashScreen and this
        // activity is finished so it stays off the back stack.
        permissionState = checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

        if (permissionState == PackageManager.PERMISSION_GRANTED) {

            Intent turu = new Intent(getApplicationContext(), SplashScreen.class);
            startActivity(turu);
            finish();
        } else {
            z.e_2.c(this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
            z.e_2.c(this, new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
        }


    }

    /**
     * Repeats the same two calls as the else branch in onCreate, so the user can retry from the
     * layout.
     */
    public void iziniste2(View v) {

        z.e_2.c(this, new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
        z.e_2.c(this, new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checking again on every resume lets a grant made in system settings, or in a permission
        // prompt, move on to SplashScreen without a restart.
        permissionState = checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

        if (permissionState == PackageManager.PERMISSION_GRANTED) {

            Intent turu = new Intent(getApplicationContext(),SplashScreen.class);
            startActivity(turu);
            finish();
        }
    }

    /**
     * Opens this app's own details page, built from a "package:" URI and getPackageName(), where
     * storage access can be granted by hand.
     */
    public void ayarlar(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
