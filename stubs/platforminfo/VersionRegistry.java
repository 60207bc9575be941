// Stand-in for Firebase's global library version registrar: versions registered outside the components.
package platforminfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersionInfo> versions;

    public VersionRegistry(int initialCapacity) {
        versions = new LinkedHashSet<>(initialCapacity);
    }
}
