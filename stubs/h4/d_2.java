// Stand-in for Play Core's task exception (e.g. ReviewException): carries the API's error code.
package h4;

public final class d_2 extends Exception {
    private static final long serialVersionUID = 1L;
    public final int errorCode;

    public d_2(int errorCode, int api) {
        super(String.format("Play Core error %d (api %d)", errorCode, api));
        this.errorCode = errorCode;
    }
}
