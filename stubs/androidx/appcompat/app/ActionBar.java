// Stand-in for AppCompat's ActionBar: forwards to the platform android.app.ActionBar it wraps.
package androidx.appcompat.app;

public class ActionBar {
    public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
    public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;

    private final android.app.ActionBar bar;

    /**
     * AppCompat's ActionBar is abstract and not built this way.
     */
    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayOptions(int options, int mask) {
        bar.setDisplayOptions(options, mask);
    }

    public void show() {
        bar.show();
    }
}
