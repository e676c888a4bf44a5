package a.g.b.a.a;

/** Stand-in for the mobile ads SDK's full-screen content callback (shrunk name l). */
public interface l {
    /** Dismissed. */
    void a();

    /** Failed to show. */
    void a(a_2 error);

    /** Shown. */
    void b();
}
