package d.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lifecycle library's lifecycle and its registry (shrunk name d.o.g_2): keeps
 * the observers' generated adapters and sends events through them.
 */
public class g_2 {

    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final k owner;
    public final List<d_2> adapters = new ArrayList<>();

    public g_2(k owner) {
        this.owner = owner;
    }

    /** Registers the observer through its adapter, the class named "<observer class>_LifecycleAdapter". */
    public void a(j observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d_2) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Sends the event through every registered adapter. */
    public void a(a_2 event) {
        for (d_2 adapter : adapters) {
            adapter.a(owner, event, false, new p());
        }
    }
}
