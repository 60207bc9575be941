// Stand-in for Firebase's registrar processor: turns a registrar into the components it declares.
package components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface RegistrarProcessor {
    List<Component> process(ComponentRegistrar registrar);
}
