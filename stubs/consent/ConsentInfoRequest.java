// Stand-in for the UMP SDK's consent info update request: needs a network, keeps the stored status,
// makes a form available and reports on the main thread.
package consent;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import consentevents.ConsentInfoFailureListener;
import consentevents.ConsentInfoUpdateListener;

public final class ConsentInfoRequest implements Runnable {
    private final ConsentRequestWorker worker;
    private final Activity activity;
    private final ConsentRequestParameters params;
    private final ConsentInfoUpdateListener success;
    private final ConsentInfoFailureListener failure;

    public ConsentInfoRequest(ConsentRequestWorker worker, Activity activity, ConsentRequestParameters params, ConsentInfoUpdateListener success, ConsentInfoFailureListener failure) {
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
            FormError error = new ConsentError(2, "No network connection: consent information could not be updated.").toFormError();
            MainThread.HANDLER.post(() -> failure.onConsentError(error));
            return;
        }
        // the stored consent status is kept; the request makes a form for it available
        worker.loader.availableForm.set(new AvailableForm(worker.store, params.tagForUnderAgeOfConsent));
        MainThread.HANDLER.post(success::onConsentInfoUpdated);
    }
}
