// Stand-in for the UMP SDK's component provider: gives the component it provides.
package q3;

public interface p0_2 {
    Object zzb();
}
