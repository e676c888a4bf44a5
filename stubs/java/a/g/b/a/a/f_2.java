package a.g.b.a.a;

import a.g.b.a.g.a.rn2;
import a.g.b.a.g.a.sn2;

/** Stand-in for the mobile ads SDK's ad request (shrunk name f_2), built from its builder {@link a_2}. */
public class f_2 {
    public final sn2 a;

    public f_2(a_2 builder) {
        a = new sn2(builder.a);
    }

    /** The request builder; its field {@code a} takes the test device ids in {@code a.d}. */
    public static class a_2 {
        public final rn2 a = new rn2();
    }
}
