// Stand-in for the UMP SDK's internal error: a code and message, turned into the public form error.
package consent;


public final class ConsentError {
    private final int code;
    private final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError toFormError() {
        return new FormError(code, message);
    }
}
