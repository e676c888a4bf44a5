package a.g.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the mobile ads SDK's internal ad request (shrunk name sn2), built from a {@link rn2}. */
public class sn2 {
    public final List<String> d;

    public sn2(rn2 builder) {
        d = new ArrayList<>(builder.d);
    }
}
