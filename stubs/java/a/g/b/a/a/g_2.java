package a.g.b.a.a;

import android.content.Context;

/** Stand-in for the mobile ads SDK's ad size (shrunk name g_2): a banner width and height in dp. */
public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Adaptive banner size for the given width in dp. */
    public static g_2 a(Context context, int width) {
        // Always 50 high; SDK adaptive heights vary.
        return new g_2(width, 50);
    }
}
