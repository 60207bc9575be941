// Stand-in for the UMP SDK's form loader: the form a request made available and the form factory.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final ComponentProvider formFactory;
    public final AtomicReference<AvailableForm> availableForm = new AtomicReference<>();

    public FormLoader(ConsentComponents holder) {
        FormFactory factory = new FormFactory(holder);
        formFactory = () -> factory;
    }
}
