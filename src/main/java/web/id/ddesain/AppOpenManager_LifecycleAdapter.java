package web.id.ddesain;

import d.o.d_2;
import d.o.g_2;
import d.o.k;
import d.o.p;

/**
 * Adapter for AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Only ON_START reaches the manager; onAny dispatches and every other event are ignored.
     */
    @Override
    public void a(k owner, g_2.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a_2.ON_START) {
            // Bit 1 under "onStart" in logger.a marks the call as made, so a repeated dispatch
            // with the same logger runs onStart only once.
            if (hasLogger) {
                // Skip if onStart was already called for this event.
                Integer previous = logger.a.get("onStart");
                int mask = previous != null ? previous : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            manager.onStart();
            return;
        }
    }
}
