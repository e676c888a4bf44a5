package e.a.b0;

/** Stand-in for the object store's query options (shrunk name e.a.b0.w): a_2.d the defaults, with no extra descriptor (a). */
public class w {

    public static class a_2 {
        public static final a_2 d = new a_2();
        public Object a;
    }
}
