// Stand-in for Play Core's TaskExecutors: the main-thread executor.
package tasks;


public final class TaskExecutors {
    public static final MainThreadTaskExecutor MAIN_THREAD = new MainThreadTaskExecutor();
}
