// Stand-in for Firebase A/B Testing's registrar: provides the A/B testing component for the app context.
package com.google.firebase.abt.component;

import android.content.Context;
import com.google.firebase.components.ComponentRegistrar;
import components.Component;
import container.ComponentLookup;
import java.util.List;

public class AbtRegistrar implements ComponentRegistrar {
    public record AbtComponent(Context context) {
    }

    public static AbtComponent a(ComponentLookup container) {
        return new AbtComponent(container.get(Context.class));
    }

    @Override
    public List<Component> getComponents() {
        return List.of(new Component(AbtComponent.class, AbtRegistrar::a));
    }
}
