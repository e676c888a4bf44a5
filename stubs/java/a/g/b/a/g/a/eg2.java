package a.g.b.a.g.a;

import a.g.b.a.a.u.a_2;

/** Stand-in for the mobile ads SDK's app-open load listener (shrunk name eg2): hands the loaded ad to the callback. */
public class eg2 {
    public final a_2.a_3 a;
    public final String b;

    public eg2(a_2.a_3 a, String b) {
        this.a = a;
        this.b = b;
    }
}
