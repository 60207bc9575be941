// Stand-in for Play services' task helpers.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        return new Task(result);
    }
}
