package a.g.b.a.d.p;

/** Stand-in for the mobile ads SDK's client logger (shrunk name d.p.e_2): prints to System.err. */
public class e_2 {
    public static void a(String message, Throwable error) {
        System.err.println(message);
        error.printStackTrace();
    }
}
