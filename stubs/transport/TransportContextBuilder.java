// Stand-in for the transport context builder: backend name and priority are required, extras optional.
package transport;

import priority.Priority;

public final class TransportContextBuilder {
    public byte[] extras;
    private String backendName;
    private Priority priority;

    /**
     * Unlike the library's chainable setter, this returns void and accepts null.
     */
    public void setBackendName(String backendName) {
        this.backendName = backendName;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public TransportContextInfo build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required property: backendName");
        }
        if (priority == null) {
            throw new IllegalStateException("Missing required property: priority");
        }
        return new TransportContextInfo(backendName, priority, extras);
    }
}
