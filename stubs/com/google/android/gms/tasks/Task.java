// Stand-in for a Play services task; here only already-completed tasks holding their result.
package com.google.android.gms.tasks;

public final class Task {
    private final Object result;

    Task(Object result) {
        this.result = result;
    }

    /**
     * Never throws here; Play services throws if the task failed or is unfinished.
     */
    public Object getResult() {
        return result;
    }
}
