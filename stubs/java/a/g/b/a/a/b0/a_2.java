package a.g.b.a.a.b0;

import a.g.b.a.a.f_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the mobile ads SDK's interstitial ad (shrunk name b0.a_2): shown as a full-screen dialog with the word "Ad". */
public class a_2 {

    /** Loads: the ad reaches the callback on the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, final b callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a((Object) new a_2());
            }
        });
    }

    /** Shows over the activity; back closes it. */
    public void a(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        dialog.setContentView(text);
        dialog.show();
    }
}
