/*
 * Callbacks for a view being attached and detached.
 */
package unnamed;

import android.view.View;

public interface ViewLifecycleListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
