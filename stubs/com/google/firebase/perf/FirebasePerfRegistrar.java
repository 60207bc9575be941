// Stand-in for Firebase Performance's registrar: the performance component, sending through transport.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.datatransport.TransportRegistrar.TransportFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar.Installations;
import components.Component;
import container.ComponentLookup;
import java.util.List;

public class FirebasePerfRegistrar implements ComponentRegistrar {
    public record Performance(TransportFactory transport, Installations installations) {
    }

    public static Performance a(ComponentLookup container) {
        return new Performance(container.get(TransportFactory.class), container.get(Installations.class));
    }

    @Override
    public List<Component> getComponents() {
        // No dependencies are declared here, unlike Firebase Performance, whose component lists
        // what it needs, Remote Config among them.
        return List.of(new Component(Performance.class, FirebasePerfRegistrar::a));
    }
}
