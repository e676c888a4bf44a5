package a.g.b.a.e;

/** Stand-in for the mobile ads SDK's object wrapper (shrunk name e.b): wraps the activity an ad is shown over. */
public class b {
    public final Object a;

    public b(Object a) {
        this.a = a;
    }
}
