package d.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the lifecycle library's process lifecycle owner (shrunk name d.o.t): sends
 * ON_START each time the count of started activities goes from 0 to 1, after that activity's
 * onActivityStarted callbacks.
 */
public class t implements k, Application.ActivityLifecycleCallbacks {

    /** The owner of this process, made by a(app) as the application is created. */
    public static t j;

    public final g_2 g = new g_2(this);
    public int started;

    /** Makes the process owner and has it follow the application's activities. */
    public static void a(Application app) {
        j = new t();
        app.registerActivityLifecycleCallbacks(j);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            g.a(g_2.a_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
