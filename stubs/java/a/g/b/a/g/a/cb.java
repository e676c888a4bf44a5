package a.g.b.a.g.a;

/** Stand-in for the mobile ads SDK's mediation adapter creator (shrunk name cb). */
public class cb {
}
