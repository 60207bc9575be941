// Stand-in for the mediation adapters' ad listener: the events an adapter forwards to the mediator.
package mediation;

public interface MediationAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int code, String message);

    void onAdImpression();

    void onAdOpened();

    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);
}
