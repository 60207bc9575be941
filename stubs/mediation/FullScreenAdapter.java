// Stand-in for a mediation adapter's full-screen ad: its events go to its listener.
package mediation;

public class FullScreenAdapter {
    public final MediationAdListener listener;

    public FullScreenAdapter(MediationAdListener listener) {
        this.listener = listener;
    }
}
