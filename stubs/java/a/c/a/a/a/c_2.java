package a.c.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the billing library's processor (shrunk name c_2): no store here, so it answers from its cache only. */
public class c_2 {
    public final c_3 handler;
    /** The purchase cache. */
    public final b e;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.handler = handler;
        e = new b(context);
    }

    /** Initialises. */
    public void c() {
        handler.e();
    }

    /** Loads owned purchases. */
    public void f() {
        e.h();
    }

    /** Transaction details of an owned product, else null. */
    public g_2 a(String productId, b cache) {
        return cache.a(productId) ? new g_2(productId) : null;
    }

    /** Owned product ids. */
    public List<String> e() {
        return new ArrayList<>(e.b.keySet());
    }

    /** Billing handler. */
    public interface c_3 {
        void a(String productId, g_2 details);

        void d();

        void e();

        void a(int errorCode, Throwable error);
    }
}
