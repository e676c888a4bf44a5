package a.g.b.a.a;

/** Stand-in for the mobile ads SDK's ad error (shrunk name a_2). */
public class a_2 {
}
