package a.g.b.a.a;

import java.util.List;

/** Stand-in for the mobile ads SDK's request configuration (shrunk name q): keeps what it is given. */
public class q {
    public final int a;
    public final int b;
    public final String c;
    /** Test device ids. */
    public final List<String> d;
    public final String e;

    public q(int a, int b, String c, List<String> d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
