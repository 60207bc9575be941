// Stand-in for Play Core's task: a result or an error set once, with listeners run on completion.
package playtasks;

import tasks.ListenerQueue;

import java.util.ArrayList;
import java.util.List;

import tasks.CompleteListener;

public final class PlayTask {
    public final int kind; // the task's tag
    public final ListenerQueue listeners = new ListenerQueue(); // queued success-listener entries
    private final List<CompleteListener> completeListeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public PlayTask(int kind) {
        this.kind = kind;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        List<CompleteListener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(completeListeners);
            completeListeners.clear();
        }
        for (CompleteListener listener : waiting) {
            listener.onComplete(this);
        }
        notifyListeners();
    }

    private synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /**
     * The listener runs on the thread that adds it or completes the task, whereas Play Core's
     * addOnCompleteListener without an executor runs it on the main thread.
     */
    public void addCompleteListener(CompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                completeListeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    // Runs the queued entries once the task is complete; before that they stay queued.
    public void notifyListeners() {
        if (isComplete()) {
            listeners.drain(this);
        }
    }
}
