// Stand-in for the protobuf lite message base: knows its serialized size and writes itself.
package com.google.protobuf;

import java.io.IOException;

public abstract class t_2 {
    // Serialized size in bytes; the schema argument is not used here.
    public abstract int h(Object schema);

    public abstract void i(j_2 output) throws IOException;
}
