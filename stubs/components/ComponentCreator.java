// Stand-in for Firebase's component factory: builds one component from the container.
package components;

import container.ComponentLookup;

public interface ComponentCreator {
    Object create(ComponentLookup container);
}
