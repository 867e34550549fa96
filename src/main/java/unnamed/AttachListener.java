/*
 * Handles a view's attach-state callbacks, with `kind` choosing the behaviour when the object is
 * built. Kind 0 only unregisters itself on attach. Kind 1 and every other value unregister on
 * attach and then ask the view to dispatch window insets again. On detach no kind does more than a
 * null check.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks: 0 and 1 are matched explicitly, and any other value
     * takes the default path.
     */
    public final int kind;

    public AttachListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                // The rebind runs before the listener removes itself, so the rebind happens
                // exactly once.
                // (the rebind itself is androidx.databinding's ViewDataBinding internals, merged in by R8)
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                onViewAttachedToWindowB(view);
                return;
            default:
                onViewAttachedToWindowA(view);
                return;
        }
    }

    private final void onViewAttachedToWindowA(View view) {
        // getClass() throws NullPointerException on a null view before the listener is removed.
        view.getClass();
        // Removing the listener before requesting insets makes the request one-shot: later
        // attaches of the same view no longer reach this listener.
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    private final void onViewAttachedToWindowB(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                onViewDetachedFromWindowB(view);
                return;
            case 1:
                return;
            default:
                onViewDetachedFromWindowA(view);
                return;
        }
    }

    private final void onViewDetachedFromWindowA(View view) {
        view.getClass();
    }

    private final void onViewDetachedFromWindowB(View view) {
    }
}
