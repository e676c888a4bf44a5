package a.i;

import android.content.Context;

/** Stand-in for the push messaging SDK's entry point (shrunk name u1): keeps what init was given. */
public class u1 {
    /** The current init builder; never null. */
    public static h_2 I = new h_2();
    public static Context context;
    public static String projectNumber;
    public static String appId;

    public static h_2 f(Context context) {
        h_2 builder = new h_2();
        builder.a_5 = context;
        return builder;
    }

    public static void a(Context context, String projectNumber, String appId) {
        u1.context = context;
        u1.projectNumber = projectNumber;
        u1.appId = appId;
    }

    /** Init builder. */
    public static class h_2 {
        public Context a_5;
        public boolean i;
        public p j;
        public boolean g;
    }

    /** How a notification is shown while the app is in focus. */
    public enum p { Notification }
}
