// Stand-in for Play Core's OnCompleteListener: told when a task completes, successfully or not.
package tasks;

import playtasks.PlayTask;

public interface CompleteListener {
    void onComplete(PlayTask task);
}
