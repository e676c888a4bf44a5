package a.d.a;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the image loader's entry point (shrunk name a.d.a.b): b(ctx).a(activity) and
 * c(ctx) give a loader whose a(url) starts a request a.d.a.j.
 */
public class b {

    public static b b(Context context) {
        return new b();
    }

    public static b c(Context context) {
        return new b();
    }

    public b a(Activity activity) {
        return this;
    }

    public j a(String url) {
        return new j(url);
    }
}
