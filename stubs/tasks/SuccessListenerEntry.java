// Stand-in for Play Core's success-listener entry: runs the listener on its executor when the task succeeds.
package tasks;

import java.util.concurrent.Executor;

import playtasks.PlayTask;

public final class SuccessListenerEntry {
    private final Executor executor;
    private final SuccessListener listener;

    public SuccessListenerEntry(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(PlayTask task) {
        if (task.isSuccessful()) {
            Object result = task.getResult();
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
