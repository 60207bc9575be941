// Stand-in for Play Core's service connection: runs requests on the main looper, failing the task when it cannot.
package c4;

import android.os.Handler;
import android.os.Looper;

import h4.d_2;
import tasks.TaskSource;

public final class i_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void b(Runnable request, TaskSource source) {
        if (!handler.post(request)) {
            source.task.setException(new d_2(-1, 2)); // the looper is gone: service unavailable
        }
    }
}
