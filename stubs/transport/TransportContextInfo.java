// Stand-in for the transport library's context: which backend, at what priority, with optional extras.
package transport;

import androidx.activity.result.e_2;
import priority.Priority;

public final class TransportContextInfo {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContextInfo(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static e_2 builder() {
        return new e_2();
    }
}
