package a.g.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the mobile ads SDK's internal request builder (shrunk name rn2); {@code d} holds test device ids. */
public class rn2 {
    public final List<String> d = new ArrayList<>();

    /** Adds a test device id. */
    public void a(String deviceId) {
        d.add(deviceId);
    }
}
