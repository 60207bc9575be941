// Stand-in for Firebase's component container: instances registered by type, looked up singly or as a set.
package container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentLookup {
    private final Map<Class<?>, List<Object>> instances = new HashMap<>();

    public ComponentLookup put(Class<?> type, Object instance) {
        instances.computeIfAbsent(type, k -> new ArrayList<>()).add(type.cast(instance));
        return this;
    }

    // The first instance registered for the type, or null when there is none.
    public <T> T get(Class<T> type) {
        List<Object> all = instances.get(type);
        return all == null ? null : type.cast(all.get(0));
    }

    public <T> Set<T> setOf(Class<T> type) {
        Set<T> set = new LinkedHashSet<>();
        for (Object o : instances.getOrDefault(type, List.of())) {
            set.add(type.cast(o));
        }
        return set;
    }
}
