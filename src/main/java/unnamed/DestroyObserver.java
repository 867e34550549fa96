/*
 * Lifecycle observer that, on destroy, passes value to holder.release. It then clears
 * holder.current and unregisters itself. The finally block makes the clearing and unregistering
 * happen even when release throws.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyObserver implements DefaultLifecycleObserver {
    public final LifecycleBoundValue holder;
    public final Object value;

    public DestroyObserver(LifecycleBoundValue holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        LifecycleBoundValue holder = this.holder;
        // Throws NullPointerException on a null owner before release runs.
        lifecycleOwner.getClass();
        try {
            holder.release.invoke(this.value);
        } finally {
            holder.current = null;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
