// Stand-in for a mediation adapter's load observer: counts the ads loaded for it.
package k6;

public class b_2 {
    public int loads;

    public void onAdLoaded() {
        loads++;
    }
}
