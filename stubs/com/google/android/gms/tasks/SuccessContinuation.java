// Stand-in for Play services' continuation run on a task's successful result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
