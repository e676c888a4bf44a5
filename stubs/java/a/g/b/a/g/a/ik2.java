package a.g.b.a.g.a;

/** Stand-in for the mobile ads SDK's internal ad size (shrunk name ik2). */
public class ik2 {
    /** The app-open ad size. */
    public static ik2 h() {
        return new ik2();
    }
}
