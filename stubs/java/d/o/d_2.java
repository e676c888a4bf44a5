package d.o;

/** Stand-in for the lifecycle library's generated adapter (shrunk name d.o.d_2). */
public interface d_2 {
    void a(k owner, g_2.a_2 event, boolean onAny, p logger);
}
