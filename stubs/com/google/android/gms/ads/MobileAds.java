// Stand-in for the AdMob SDK's entry point: initializes once and reports the status on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class MobileAds {
    private static InitializationStatus status;

    private MobileAds() {
    }

    // The first call initializes the SDK itself (its one adapter entry, with the time that took);
    // later calls report the same status.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.elapsedRealtime();
        String app = context.getPackageName();
        new Handler(Looper.getMainLooper()).post(() -> {
            // AdMob initializes its mediation adapters here; this stub initializes nothing and
            // reports one entry keyed by this class.
            if (status == null) {
                int latency = (int) (SystemClock.elapsedRealtime() - start);
                status = new InitializationStatus(Map.of(MobileAds.class.getName(),
                        new AdapterStatus("Initialized for " + app, latency)));
            }
            if (listener != null) listener.onInitializationComplete(status);
        });
    }
}
