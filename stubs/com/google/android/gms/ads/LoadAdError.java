// Stand-in for the AdMob SDK's load error: an AdError reported when an ad cannot be loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
