// Stand-in for Play Core's TaskExecutors: the main-thread executor.
package tasks;

import executors.MainThreadExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = MainThreadExecutor.INSTANCE;
}
