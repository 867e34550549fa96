package unnamed;

import android.view.View;

/** The view-binding child lookup of {@link ViewFinder}, under the names some bindings use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View find(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
