package a.g.b.a.g.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK's request parcel (shrunk name gk2). */
public class gk2 {
    public final sn2 a;

    public gk2(sn2 a) {
        this.a = a;
    }

    public static gk2 a(Context context, sn2 request) {
        return new gk2(request);
    }
}
