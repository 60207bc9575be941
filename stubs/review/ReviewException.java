// Stand-in for Play Core's task exception (e.g. ReviewException): carries the API's error code.
package review;

public final class ReviewException extends Exception {
    private static final long serialVersionUID = 1L;
    public final int errorCode;

    public ReviewException(int errorCode, int api) {
        super(String.format("Play Core error %d (api %d)", errorCode, api));
        this.errorCode = errorCode;
    }
}
