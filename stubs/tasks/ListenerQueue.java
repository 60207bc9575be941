// Stand-in for Play Core's task listener queue: success-listener entries waiting for their task.
package tasks;

import java.util.ArrayDeque;

import playtasks.PlayTask;

public final class ListenerQueue {
    private final ArrayDeque<SuccessListenerEntry> queue = new ArrayDeque<>();

    public synchronized void add(SuccessListenerEntry entry) {
        queue.add(entry);
    }

    // Hands the completed task to each queued entry once, emptying the queue.
    public void drain(PlayTask task) {
        while (true) {
            SuccessListenerEntry entry;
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
