// Stand-in for Unity's shared bridge instances: invocations are queued for the web view bridge.
package com.unity3d.services.core.webview.bridge;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class SharedInstances {
    public static final Queue<Invocation> invocations = new ConcurrentLinkedQueue<>();

    private SharedInstances() {
    }

    public static void a(Invocation invocation) {
        invocations.add(invocation);
    }
}
