// Stand-in for the transport library's context: which backend, at what priority, with optional extras.
package transport;

import priority.Priority;

public final class TransportContextInfo {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    /**
     * Public here, but the library's context comes only from its builder.
     */
    public TransportContextInfo(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
