package e.a;

import java.io.Serializable;

/** Stand-in for the object store's model interface (shrunk name e.a.s): marks the classes the store keeps. */
public interface s extends Serializable {
}
