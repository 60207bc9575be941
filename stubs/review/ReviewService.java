// Stand-in for Play Core's service connection: runs requests on the main looper, failing the task when it cannot.
package review;

import android.os.Handler;
import android.os.Looper;

import tasks.TaskSource;

public final class ReviewService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void run(Runnable request, TaskSource source) {
        if (!handler.post(request)) {
            source.task.setException(new ReviewException(-1, 2)); // the looper is gone: service unavailable
        }
    }
}
