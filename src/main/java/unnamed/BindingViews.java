package unnamed;

import android.view.View;

/** The view-binding child lookup of {@link ViewFinder}, under the names two bindings use. */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
