// Stand-in for WorkManager's Data: an immutable key/value map; EMPTY is the empty one.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(Collections.emptyMap());

    /**
     * Nothing reads these values; WorkManager's Data has getters.
     */
    private final Map<String, Object> values;

    private Data(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
