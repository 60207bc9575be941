// Stand-in for the UMP SDK's consent-info update success listener.
package consentevents;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated();
}
