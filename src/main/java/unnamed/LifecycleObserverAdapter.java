/*
 * Adds and removes one observer entry in a shared registry as a lifecycle crosses minState. On the
 * event that reaches minState, the entry joins registry.observers. On the event that leaves it,
 * the entry drops out. Each change then runs the registry's runnable. ON_DESTROY instead hands the
 * entry to registry.removeEntry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    public final ObserverRegistry registry;

    public final Lifecycle.State minState;

    public final LifecycleObserverEntry observer;

    public LifecycleObserverAdapter(ObserverRegistry registry, Lifecycle.State minState, LifecycleObserverEntry observer) {
        this.registry = registry;
        this.minState = minState;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ObserverRegistry registry = this.registry;
        Runnable runnable = registry.runnable;
        CopyOnWriteArrayList observers = registry.observers;
        Lifecycle.State targetState = this.minState;
        LifecycleObserverEntry entry = this.observer;

        // For minState STARTED, upTo gives ON_START and downFrom gives ON_STOP. ON_DESTROY is
        // tested before downFrom, so with minState CREATED, whose downFrom is ON_DESTROY,
        // removeEntry runs rather than the plain removal.
        if (event == Lifecycle.Event.upTo(targetState)) {
            observers.add(entry);
            runnable.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.removeEntry(entry);
        } else if (event == Lifecycle.Event.downFrom(targetState)) {
            observers.remove(entry);
            runnable.run();
        }
    }
}
