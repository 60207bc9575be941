// Stand-in for Play Core's AppUpdateOptions: the update type (1 immediate).
package appupdate;

public final class UpdateOptions {
    final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions defaults() {
        return new UpdateOptions(1);
    }
}
