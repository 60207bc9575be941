// Stand-in for Firebase's data transport registrar: provides the transport factory for the app context.
package com.google.firebase.datatransport;

import android.content.Context;
import com.google.firebase.components.ComponentRegistrar;
import components.Component;
import container.ComponentLookup;
import java.util.List;

public class TransportRegistrar implements ComponentRegistrar {
    public record TransportFactory(Context context) {
    }

    public static TransportFactory a(ComponentLookup container) {
        return new TransportFactory(container.get(Context.class));
    }

    @Override
    public List<Component> getComponents() {
        return List.of(new Component(TransportFactory.class, TransportRegistrar::a));
    }
}
