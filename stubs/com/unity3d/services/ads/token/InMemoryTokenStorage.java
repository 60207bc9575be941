// Stand-in for Unity Ads' in-memory token storage: keeps the latest token.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static volatile String token;

    private InMemoryTokenStorage() {
    }

    public static void a(String newToken) {
        token = newToken;
    }
}
