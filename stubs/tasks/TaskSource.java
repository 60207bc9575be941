// Stand-in for Play Core's TaskCompletionSource: owns the task that a request completes.
package tasks;

import playtasks.PlayTask;

public final class TaskSource {
    public final PlayTask task = new PlayTask(0);
}
