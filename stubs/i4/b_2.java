// Stand-in for the UMP SDK's ConsentRequestParameters (and its builder): the under-age-of-consent tag.
package i4;

public final class b_2 {
    public boolean a;

    public b_2() {
    }

    public b_2(b_2 builder) {
        a = builder.a;
    }
}
