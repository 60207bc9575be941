// Stand-in for WorkManager's Result.Success: a successful outcome carrying its output data.
package v1;

import androidx.work.Worker;

public final class m_2 extends Worker.Result {
    public final g_2 outputData;

    public m_2(g_2 outputData) {
        this.outputData = outputData;
    }
}
