// Stand-in for Firebase's user agent publisher: "name/version" for each library, space separated.
package platforminfo;

import java.util.Set;
import java.util.StringJoiner;

public final class UserAgentBuilder {
    private final Set<LibraryVersionInfo> versions;
    private final VersionRegistry registry;

    public UserAgentBuilder(Set<LibraryVersionInfo> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    // Component versions first, then those in the global registry.
    public String build() {
        StringJoiner agent = new StringJoiner(" ");
        for (LibraryVersionInfo v : versions) {
            agent.add(v.name() + "/" + v.version());
        }
        for (LibraryVersionInfo v : registry.versions) {
            agent.add(v.name() + "/" + v.version());
        }
        return agent.toString();
    }
}
