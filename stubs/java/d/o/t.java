package d.o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lifecycle library's process lifecycle owner (shrunk name d.o.t): sends
 * ON_START each time the count of started activities goes from 0 to 1, after that activity's
 * onActivityStarted callbacks.
 */
public class t implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    /**
     * The process lifecycle (the registry's shrunk name is unknown): keeps each observer as the
     * lifecycle library wraps it, which for AppOpenManager is its generated adapter.
     */
    public class Registry extends Lifecycle {
        public final List<LifecycleEventObserver> observers = new ArrayList<>();

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }

        /**
         * New observers get no catch-up events, unlike androidx's LifecycleRegistry, which brings
         * them to the current state.
         */
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(Lifecycling.lifecycleEventObserver(observer));
        }

        /**
         * Removal is ignored here, so removed observers keep getting events; LifecycleRegistry
         * drops them.
         */
        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }

        public void send(Event event) {
            for (LifecycleEventObserver observer : observers) {
                observer.onStateChanged(t.this, event);
            }
        }
    }

    /** The owner of this process, made by a(app) as the application is created. */
    public static t j;

    public final Registry g = new Registry();
    public int started;

    /** Makes the process owner and has it follow the application's activities. */
    public static void a(Application app) {
        j = new t();
        app.registerActivityLifecycleCallbacks(j);
    }

    @Override
    public Lifecycle getLifecycle() {
        return g;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            g.send(Lifecycle.Event.ON_START);
        }
    }

    /**
     * Only ON_START is sent; androidx's process owner also sends ON_RESUME, ON_PAUSE and ON_STOP.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
