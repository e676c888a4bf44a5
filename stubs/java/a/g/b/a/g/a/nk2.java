package a.g.b.a.g.a;

/** Stand-in for the mobile ads SDK's app-open orientation (shrunk name nk2). */
public class nk2 {
    public final int a;

    public nk2(int a) {
        this.a = a;
    }
}
