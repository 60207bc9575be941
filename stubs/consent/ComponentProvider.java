// Stand-in for the UMP SDK's component provider: gives the component it provides.
package consent;

public interface ComponentProvider {
    Object get();
}
