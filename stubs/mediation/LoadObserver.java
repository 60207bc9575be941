// Stand-in for a mediation adapter's load observer: counts the ads loaded for it.
package mediation;

public class LoadObserver {
    public int loads;

    public void onAdLoaded() {
        loads++;
    }
}
