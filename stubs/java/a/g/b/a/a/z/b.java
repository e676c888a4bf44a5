package a.g.b.a.a.z;

/** Stand-in for the mobile ads SDK's initialization status (shrunk name z.b). */
public class b {
}
