// Stand-in for the UMP SDK's consent info update request: needs a network, keeps the stored status,
// makes a form available and reports on the main thread.
package f2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.gms.internal.ads.pq0;
import consent.ConsentError;
import consentevents.ConsentInfoFailureListener;
import consentevents.ConsentInfoUpdateListener;
import i4.b_2;
import q3.z_2;
import w1.l_2;

public final class n_2 implements Runnable {
    private final l_2 worker;
    private final Activity activity;
    private final b_2 params;
    private final ConsentInfoUpdateListener success;
    private final ConsentInfoFailureListener failure;

    public n_2(l_2 worker, Activity activity, b_2 params, ConsentInfoUpdateListener success, ConsentInfoFailureListener failure) {
        this.worker = worker;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            pq0 error = new ConsentError(2, "No network connection: consent information could not be updated.").toFormError();
            z_2.a.post(() -> failure.onConsentError(error));
            return;
        }
        // the stored consent status is kept; the request makes a form for it available
        worker.loader.b.set(new q3.n_2(worker.store, params.a));
        z_2.a.post(success::onConsentInfoUpdated);
    }
}
