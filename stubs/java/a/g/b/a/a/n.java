package a.g.b.a.a;

/** Stand-in for the mobile ads SDK's load error (shrunk name n). */
public class n extends a_2 {
}
