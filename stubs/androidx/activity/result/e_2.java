// Stand-in for the transport context builder: backend name and priority are required, extras optional.
package androidx.activity.result;

import priority.Priority;
import transport.TransportContextInfo;

public final class e_2 {
    public byte[] c;
    private String backendName;
    private Priority priority;

    public void H(String backendName) {
        this.backendName = backendName;
    }

    public void I(Priority priority) {
        this.priority = priority;
    }

    public TransportContextInfo i() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required property: backendName");
        }
        if (priority == null) {
            throw new IllegalStateException("Missing required property: priority");
        }
        return new TransportContextInfo(backendName, priority, c);
    }
}
