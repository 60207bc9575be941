// Stand-in for WorkManager's Data: an immutable key/value map; c is the empty one.
package v1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public static final g_2 c = new g_2(Collections.emptyMap());

    private final Map<String, Object> values;

    private g_2(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }
}
