// Stand-in for the UMP SDK's consent-info update failure listener.
package consentevents;

import com.google.android.gms.internal.ads.pq0;

public interface ConsentInfoFailureListener {
    void onConsentError(pq0 formError);
}
