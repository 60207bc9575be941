// Stand-in for the transport event store's cursor helper: runs a function over a cursor, then closes it.
package eventstore;

import android.database.Cursor;

public final class EventStore {
    private EventStore() {
    }

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
