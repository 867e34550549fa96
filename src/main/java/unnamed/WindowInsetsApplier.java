/*
 * Applies window insets through insetsHandler and remembers the last insets it handled. On API 30
 * and above, every call stores the insets and returns the listener's result. Below API 30, the
 * insets are applied through ViewCompatInsets first. If they equal lastInsets, the listener's
 * result is returned at once; otherwise they are stored, and insets are requested again after the
 * listener runs.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener insetsHandler;
    public a17 lastInsets;

    public WindowInsetsApplier(View view, InsetsListener insetsHandler) {
        this.view = view;
        this.insetsHandler = insetsHandler;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        a17 current = a17.h(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        InsetsListener listener = this.insetsHandler;
        if (i < 30) {
            ViewCompatInsets.apply(windowInsets, this.view);
            // Returning early for unchanged insets skips storing them and the requestApplyInsets
            // call below.
            if (current.equals(this.lastInsets)) {
                return listener.onApplyInsets(view, current).g();
            }
        }
        this.lastInsets = current;
        a17 result = listener.onApplyInsets(view, current);
        if (i >= 30) {
            return result.g();
        }
        WeakHashMap weakHashMap = qp6.a;
        // Only reached below API 30 with changed insets.
        view.requestApplyInsets();
        return result.g();
    }
}
