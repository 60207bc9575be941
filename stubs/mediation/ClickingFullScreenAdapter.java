// Stand-in for a mediation adapter's full-screen ad: its events go to its listener.
package mediation;


public class ClickingFullScreenAdapter {
    public final MediationAdListener listener;

    public ClickingFullScreenAdapter(MediationAdListener listener) {
        this.listener = listener;
    }
}
