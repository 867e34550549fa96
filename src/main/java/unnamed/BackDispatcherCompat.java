/*
 * Static helpers over the Android back-dispatch API: find a view's dispatcher, wrap a Runnable as
 * a callback, and register or unregister that callback. Register and unregister take Object
 * parameters and cast them back to the platform types.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable callback) {
        // Fails fast on a null runnable here rather than later, when back is invoked.
        Objects.requireNonNull(callback);
        return new BackInvokedCallback(callback, 4);
    }

    /**
     * Registers at overlay priority, so this callback is offered back events ahead of
     * default-priority callbacks; arguments of the wrong type throw ClassCastException.
     */
    public static void registerBackCallback(Object dispatcher,
            Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher,
            Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(
                (OnBackInvokedCallback) callback);
    }
}
