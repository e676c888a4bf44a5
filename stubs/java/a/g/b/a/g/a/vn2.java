package a.g.b.a.g.a;

import a.g.b.a.a.q;
import a.g.b.a.a.z.b;
import a.g.b.a.a.z.c_2;

import android.content.Context;

/** Stand-in for the mobile ads SDK's entry point (shrunk name vn2): keeps the request configuration and initialises. */
public class vn2 {
    public static final vn2 instance = new vn2();
    public q configuration;
    public boolean initialised;

    public static vn2 c() {
        return instance;
    }

    public void a(q configuration) {
        this.configuration = configuration;
    }

    /** Initialises; a non-null listener is told it is complete. */
    public void a(Context context, String appId, c_2 listener) {
        initialised = true;
        if (listener != null) {
            listener.a(new b());
        }
    }
}
