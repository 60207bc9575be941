/*
 * Reacts to the consent form closing by checking consent again. Mobile ads are initialized when
 * the consent request has completed and the stored consent_status is 3. The activity is asked to
 * show its consent form in every case.
 */
package app.boost;

import com.quameza.gfx.MainActivity;
import com.google.android.gms.ads.MobileAds;

import consent.ConsentState;
import consent.FormError;
import consentevents.FormDismissListener;

public final class ConsentStatusChecker implements FormDismissListener
{
    public final MainActivity activity;
    public ConsentStatusChecker(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The consent form was dismissed: the consent is checked again.
     */
    @Override
    public void onFormDismissed(final FormError formError) {
        checkConsentForAds();
    }

    public final void checkConsentForAds() {
        final MainActivity activity = this.activity;
        final ConsentState initializer = activity.initializer;
        boolean ready;
        synchronized (initializer.lock) {
            ready = initializer.requestComplete;
        }
        if (ready) {
            if (initializer.store.prefs.getInt("consent_status", 0) == 3) {
                MobileAds.initialize(activity, new AdInitializationListener());
            }
        }
        // Runs after the check whether or not ads were initialized.
        activity.showConsentForm();
    }
}
