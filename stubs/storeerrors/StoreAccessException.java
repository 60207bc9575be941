// Stand-in for the event store's unchecked error when the database cannot be reached.
package storeerrors;

public class StoreAccessException extends RuntimeException {
    public StoreAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
