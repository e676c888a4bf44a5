package d.q;

import android.app.Application;

import d.o.t;

/**
 * Stand-in for the multidex library's application base (shrunk name d.q.b). It also attaches the
 * lifecycle library's process owner d.o.t, which the library does from a manifest provider that
 * Robolectric never creates; here it is made before the app's own onCreate body.
 */
public class b extends Application {

    /**
     * No multidex install in attachBaseContext here, unlike the library's base.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        t.a(this);
    }
}
