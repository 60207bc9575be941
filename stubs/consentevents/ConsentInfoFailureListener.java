// Stand-in for the UMP SDK's consent-info update failure listener.
package consentevents;

import consent.FormError;

public interface ConsentInfoFailureListener {
    void onConsentError(FormError formError);
}
