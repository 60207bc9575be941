// Stand-in for the UMP SDK's consent form component: e builds a new form host for the form each time.
package consent;


public final class FormComponent {
    public final ComponentProvider formHost;

    public FormComponent(ConsentComponents holder, AvailableForm form) {
        formHost = () -> new ConsentFormHost(holder.application, form);
    }
}
