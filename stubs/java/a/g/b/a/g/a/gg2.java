package a.g.b.a.g.a;

import a.g.b.a.a.l;
import a.g.b.a.a.u.a_2;
import a.g.b.a.e.b;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK's loaded app-open ad (shrunk name gg2): showing reports shown, then dismissed. */
public class gg2 extends a_2 {
    public final c_2 a = new c_2();
    public final b_2 b = new b_2();

    /** Shows the ad over the wrapped activity, a remote call. */
    public static class c_2 {
        /**
         * Shown and dismissed at once, with nothing displayed, unlike the SDK.
         */
        public void a(b activity, b_2 content) throws RemoteException {
            content.b.b();
            content.b.a();
        }
    }

    /** Holds the full-screen callback in {@code b}. */
    public static class b_2 {
        public l b;
    }
}
