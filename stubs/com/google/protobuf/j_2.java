// Stand-in for protobuf's coded output over a byte array with a write limit.
package com.google.protobuf;

import java.io.IOException;

public final class j_2 {
    private final byte[] buffer;
    private final int limit;
    public int f; // position: bytes written so far, so limit - f is the space left

    public j_2(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void writeByte(int b) throws IOException {
        if (f >= limit) {
            // Protobuf throws its OutOfSpaceException, an IOException subclass, here; this stub
            // throws a plain IOException.
            throw new IOException("Out of space: limit " + limit + " reached");
        }
        buffer[f++] = (byte) b;
    }

    public void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public void writeBytes(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
