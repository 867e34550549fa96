/*
 * Tracks the current activity and a set of listeners waiting for it. Adding a listener runs it at
 * once if an activity is already set, then stores it. Removing a listener only drops it from the
 * set.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityContextHolder {
    /**
     * A copy-on-write set ignores a listener that is added twice, and each walk over it sees a
     * snapshot, so adds or removes during a walk do not disturb that walk.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ComponentActivity activity;

    public final void addOnContextAvailableListener(OnContextAvailableListener onContextAvailableListener) {
        // A null listener throws NullPointerException here, before it is called or stored.
        onContextAvailableListener.getClass();
        ComponentActivity componentActivity = this.activity;
        if (componentActivity != null) {
            onContextAvailableListener.onContextAvailable(componentActivity);
        }
        this.listeners.add(onContextAvailableListener);
    }

    public final void removeOnContextAvailableListener(OnContextAvailableListener onContextAvailableListener) {
        onContextAvailableListener.getClass();
        this.listeners.remove(onContextAvailableListener);
    }
}
