// Stand-in for the UMP SDK's FormError: an error code and its message (field c).
package com.google.android.gms.internal.ads;

public final class pq0 {
    public final int code;
    public final String c;

    public pq0(int code, String message) {
        this.code = code;
        this.c = message;
    }
}
