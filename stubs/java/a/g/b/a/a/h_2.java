package a.g.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the mobile ads SDK's banner view (shrunk name h_2): shows a plain bar with the word "Ad" once loaded. */
public class h_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads: the bar appears on the main looper. */
    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;
                TextView bar = new TextView(getContext());
                bar.setText("Ad");
                bar.setGravity(Gravity.CENTER);
                bar.setBackgroundColor(Color.LTGRAY);
                addView(bar, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            }
        });
    }
}
