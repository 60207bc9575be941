// Stand-in for the event store's function over a database or cursor.
package eventstore;

public interface StoreFunction {
    Object apply(Object input);
}
