// Stand-in for WorkManager's WorkerParameters: the run's settings handed to a Worker (none are read by the app).
package androidx.work;

public final class WorkerParameters {
}
