// Stand-in for a Firebase Performance proto message: a metric name (field 1) and value (field 2).
package perfproto;

import com.google.protobuf.j_2;
import com.google.protobuf.t_2;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PerfMessage extends t_2 {
    public final String name;
    public final long value;

    public PerfMessage(String name, long value) {
        this.name = name;
        this.value = value;
    }

    // Fields at their default (empty name, zero value) are left out, as in proto3.
    @Override
    public int h(Object schema) {
        int size = 0;
        if (!name.isEmpty()) {
            int n = name.getBytes(StandardCharsets.UTF_8).length;
            size += 1 + j_2.varintSize(n) + n;
        }
        if (value != 0) {
            size += 1 + j_2.varintSize(value);
        }
        return size;
    }

    @Override
    public void i(j_2 output) throws IOException {
        if (!name.isEmpty()) {
            byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
            output.writeVarint(1 << 3 | 2); // field 1, length-delimited
            output.writeVarint(bytes.length);
            output.writeBytes(bytes);
        }
        if (value != 0) {
            output.writeVarint(2 << 3); // field 2, varint
            output.writeVarint(value);
        }
    }
}
