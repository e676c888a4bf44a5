package d.o;

/** Stand-in for the lifecycle library's lifecycle owner (shrunk name d.o.k). */
public interface k {
}
