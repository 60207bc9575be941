// Stand-in for Firebase Sessions' registrar: its parts, each built from what the container already holds.
package com.google.firebase.sessions;

import android.content.Context;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.datatransport.TransportRegistrar.TransportFactory;
import components.Component;
import container.ComponentLookup;
import java.util.List;

public class FirebaseSessionsRegistrar implements ComponentRegistrar {
    public record Settings(Context context) {
    }

    public record Datastore(Context context) {
    }

    public record Generator(Settings settings) {
    }

    public record Publisher(TransportFactory transport) {
    }

    public record LifecycleBinder(Context context) {
    }

    public record Sessions(Settings settings, Generator generator, Publisher publisher) {
    }

    public static Sessions a(ComponentLookup c) {
        return new Sessions(c.get(Settings.class), c.get(Generator.class), c.get(Publisher.class));
    }

    public static Settings b(ComponentLookup c) {
        return new Settings(c.get(Context.class));
    }

    public static Datastore c(ComponentLookup c) {
        return new Datastore(c.get(Context.class));
    }

    public static Generator d(ComponentLookup c) {
        return new Generator(c.get(Settings.class));
    }

    public static Publisher e(ComponentLookup c) {
        return new Publisher(c.get(TransportFactory.class));
    }

    public static LifecycleBinder f(ComponentLookup c) {
        return new LifecycleBinder(c.get(Context.class));
    }

    // Listed so that each part comes after the parts it is built from.
    @Override
    public List<Component> getComponents() {
        // These components declare no dependencies, so build order rests on list order; Firebase's
        // runtime instead orders components by their declared dependencies, whatever the list
        // order.
        return List.of(
                new Component(Settings.class, FirebaseSessionsRegistrar::b),
                new Component(Datastore.class, FirebaseSessionsRegistrar::c),
                new Component(Generator.class, FirebaseSessionsRegistrar::d),
                new Component(Publisher.class, FirebaseSessionsRegistrar::e),
                new Component(LifecycleBinder.class, FirebaseSessionsRegistrar::f),
                new Component(Sessions.class, FirebaseSessionsRegistrar::a));
    }
}
