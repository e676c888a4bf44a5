package d.o;

/** Stand-in for the lifecycle library's observer marker (shrunk name d.o.j). */
public interface j {
}
