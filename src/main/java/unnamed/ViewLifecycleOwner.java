/*
 * LifecycleOwner for a view whose state follows the lower of two lifecycles: the parent owner's
 * and the host's. It starts at CREATED, and updateLifecycleState recomputes the state on demand.
 * On DESTROYED it detaches the shared observer from both lifecycles and hands the view's tree
 * owner back to the parent.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class ViewLifecycleOwner implements LifecycleOwner {
    public final View view;
    public final LifecycleRegistry registry;
    public final LifecycleOwner parentOwner;
    public final ObserverFactory host;
    public final ParentLifecycleObserver observer;

    public ViewLifecycleOwner(View view,
                              LifecycleOwner fragment, ObserverFactory viewLifecycleOwnerLiveData) {
        this.view = view;
        this.parentOwner = fragment;
        this.host = viewLifecycleOwnerLiveData;
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        this.registry = lifecycleRegistry;
        // A single observer instance is kept so that the same object can be removed from both
        // lifecycles on destruction.
        this.observer = new ParentLifecycleObserver(this, 4);
    }

    public final void updateLifecycleState() {
        Lifecycle.State parentState = this.parentOwner.getLifecycle().getCurrentState();
        Lifecycle.State hostState = this.host.holder.lifecycle.getCurrentState();
        // follow the lower of the two states
        if (parentState.compareTo(hostState) <= 0) {
            hostState = parentState;
        }
        // INITIALIZED is raised to CREATED, matching the registry's start state. For example, a
        // RESUMED parent with an INITIALIZED host gives CREATED.
        if (hostState == Lifecycle.State.INITIALIZED) {
            hostState = Lifecycle.State.CREATED;
        }
        this.registry.setCurrentState(hostState);
        if (hostState == Lifecycle.State.DESTROYED) {
            LifecycleOwner lifecycleOwner = this.parentOwner;
            lifecycleOwner.getLifecycle().removeObserver(this.observer);
            this.host.holder.lifecycle.removeObserver(this.observer);
            // The view's tree owner is reset only if it still points to this owner, so a different
            // owner already set on the view is left in place.
            if (ViewTreeLifecycleOwner.get(this.view) == this) {
                ViewTreeLifecycleOwner.set(this.view, lifecycleOwner);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
