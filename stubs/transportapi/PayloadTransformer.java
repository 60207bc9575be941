// Stand-in for the transport API's transformer from an event payload to its bytes.
package transportapi;

public interface PayloadTransformer {
    /**
     * Untyped here, unlike the library's generic transformer.
     */
    Object apply(Object payload);
}
