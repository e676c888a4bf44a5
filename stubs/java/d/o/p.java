package d.o;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the lifecycle library's call logger (shrunk name d.o.p): method name to call bits. */
public class p {
    public final Map<String, Integer> a = new HashMap<>();
}
