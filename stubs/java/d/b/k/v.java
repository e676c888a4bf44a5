package d.b.k;

/** Stand-in for AppCompat's null check (shrunk name d.b.k.v). */
public class v {

    /** Throws a NullPointerException with the message when the object is null. */
    public static void b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
