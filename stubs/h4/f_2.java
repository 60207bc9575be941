// Stand-in for Play Core's success-listener entry: runs the listener on its executor when the task succeeds.
package h4;

import java.util.concurrent.Executor;

import playtasks.PlayTask;
import tasks.SuccessListener;

public final class f_2 {
    private final Executor executor;
    private final SuccessListener listener;

    public f_2(Executor executor, SuccessListener listener) {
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
