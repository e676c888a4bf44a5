package a.g.b.a.g.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK's client registry (shrunk name cl2): {@code j.b} builds app-open ad managers. */
public class cl2 {
    public static final cl2 j = new cl2();
    public final a_2 b = new a_2();

    public static class a_2 {
        public vl2 a(Context context, ik2 size, String adUnitId, cb adapterCreator) {
            return new vl2();
        }
    }
}
