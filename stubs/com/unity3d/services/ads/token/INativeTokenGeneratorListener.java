// Stand-in for Unity Ads' listener told when a native ad token is ready.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
