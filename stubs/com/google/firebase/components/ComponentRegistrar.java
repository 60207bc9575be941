// Stand-in for Firebase's component registrar: a library's list of the components it provides.
package com.google.firebase.components;

import components.Component;
import java.util.List;

public interface ComponentRegistrar {
    List<Component> getComponents();
}
