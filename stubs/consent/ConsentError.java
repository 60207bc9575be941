// Stand-in for the UMP SDK's internal error: a code and message, turned into the public form error.
package consent;

import com.google.android.gms.internal.ads.pq0;

public final class ConsentError {
    private final int code;
    private final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public pq0 toFormError() {
        return new pq0(code, message);
    }
}
