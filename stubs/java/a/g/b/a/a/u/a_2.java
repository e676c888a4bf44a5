package a.g.b.a.a.u;

import a.g.b.a.a.n;

/** Stand-in for the mobile ads SDK's app-open ad (shrunk name u.a_2). */
public class a_2 {

    /** Load callback. */
    public interface a_3 {
        void a(a_2 ad);

        void b(n error);
    }
}
