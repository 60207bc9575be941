/*
 * Receives the ad SDK's initialization result and logs each adapter's name, description and
 * latency at debug level under the MyApp tag. It then writes one error-level line under ADMOB
 * marking completion. The consent paths in ConsentReviewListener and ConsentStatusChecker pass a
 * new instance to MobileAds.initialize.
 */
package app.boost;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import java.util.Objects;

public final class AdInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        final Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        for (final String s : adapterStatusMap.keySet()) {
            final AdapterStatus adapterStatus = adapterStatusMap.get(s);
            // A key mapped to null stops the loop with a NullPointerException before anything is
            // logged for that key.
            Objects.requireNonNull(adapterStatus);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", new Object[] { s, adapterStatus.getDescription(), adapterStatus.getLatency() }));
        }
        Log.e("ADMOB", "onInitializationComplete");
    }
}
