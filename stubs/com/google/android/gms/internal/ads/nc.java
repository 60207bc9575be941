// Stand-in for Play Core's task listener queue: success-listener entries waiting for their task.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

import h4.f_2;
import playtasks.PlayTask;

public final class nc {
    private final ArrayDeque<f_2> queue = new ArrayDeque<>();

    public synchronized void a(f_2 entry) {
        queue.add(entry);
    }

    // Hands the completed task to each queued entry once, emptying the queue.
    public void drain(PlayTask task) {
        while (true) {
            f_2 entry;
            synchronized (this) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.deliver(task);
        }
    }
}
