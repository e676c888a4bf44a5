package a.g.b.a.a.z;

/** Stand-in for the mobile ads SDK's initialization listener (shrunk name z.c_2). */
public interface c_2 {
    void a(b status);
}
