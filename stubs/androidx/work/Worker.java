// Stand-in for WorkManager's Worker: a unit of background work built from a context and its parameters.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;
    private final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public abstract Result doWork();

    // The outcome of doWork().
    public abstract static class Result {
        // A successful outcome carrying its output data.
        public static final class Success extends Result {
            /**
             * A public field, unlike WorkManager's private one behind getOutputData().
             */
            public final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }
        }
    }
}
