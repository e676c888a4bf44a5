package d.q;

import android.content.Context;

/** Stand-in for the multidex installer (shrunk name d.q.a_2). */
public class a_2 {

    /** Nothing to install: this host loads every class from one class path. */
    public static void b(Context context) {
    }
}
