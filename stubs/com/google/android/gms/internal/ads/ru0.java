// Stand-in for Play Core's AppUpdateManagerFactory: gives the update manager for a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

import x3.e_2;

public final class ru0 {
    private ru0() {
    }

    public static e_2 c(Context context) {
        return new e_2(context);
    }
}
