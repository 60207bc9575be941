// Stand-in for the UMP SDK's consent form factory: the component holder and the form to build.
package consent;


public final class FormFactory {
    public final ConsentComponents components;
    public AvailableForm form;

    public FormFactory(ConsentComponents holder) {
        components = holder;
    }
}
