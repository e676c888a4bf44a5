package a.g.b.a.a;

import a.g.b.a.a.b0.a_2;
import a.g.b.a.g.a.sn2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the mobile ads SDK's older interstitial (shrunk name m); its field {@code a} loads and shows. */
public class m {
    public final b_2 a;
    public String adUnitId;

    public m(Context context) {
        a = new b_2(context);
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads on the main looper; shows over the context's activity. */
    public static class b_2 {
        public final Context context;
        public a_2 ad;

        public b_2(Context context) {
            this.context = context;
        }

        public void a(sn2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ad = new a_2();
                }
            });
        }

        /** Loaded? */
        public boolean b() {
            return ad != null;
        }

        /** Shows. */
        public void c() {
            ad.a((Activity) context);
        }
    }
}
