// Stand-in for Firebase Installations' registrar: the installations component, built on the context and user agent.
package com.google.firebase.installations;

import android.content.Context;
import com.google.firebase.components.ComponentRegistrar;
import components.Component;
import container.ComponentLookup;
import java.util.List;
import platforminfo.UserAgentBuilder;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    public record Installations(Context context, UserAgentBuilder userAgent) {
    }

    public static Installations a(ComponentLookup container) {
        return new Installations(container.get(Context.class), container.get(UserAgentBuilder.class));
    }

    @Override
    public List<Component> getComponents() {
        // No dependencies are declared here, unlike Firebase, where each component lists the ones
        // it needs.
        return List.of(new Component(Installations.class, FirebaseInstallationsRegistrar::a));
    }
}
