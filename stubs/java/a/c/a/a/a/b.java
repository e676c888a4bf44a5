package a.c.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the billing library's purchase cache (shrunk name b): owned product ids kept in shared preferences. */
public class b {
    public final SharedPreferences prefs;
    /** Owned product ids. */
    public Map<String, Object> b = new HashMap<>();

    public b(Context context) {
        prefs = context.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE);
        h();
    }

    /** Reloads from where purchases are kept. */
    public void h() {
        b = new HashMap<>(prefs.getAll());
    }

    /** Owned? */
    public boolean a(String productId) {
        return b.containsKey(productId);
    }

    /** Test-only: records a purchase of the product. No app code calls it. */
    public static void record(Context context, String productId) {
        context.getSharedPreferences("billing_purchases", Context.MODE_PRIVATE).edit().putBoolean(productId, true).commit();
    }
}
