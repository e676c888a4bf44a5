package a.c.a.a.a;

/** Stand-in for the billing library's transaction details (shrunk name g_2). */
public class g_2 {
    public final String productId;

    public g_2(String productId) {
        this.productId = productId;
    }
}
