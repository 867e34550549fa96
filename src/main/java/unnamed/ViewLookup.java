/*
 * Each static method forwards its arguments unchanged to ViewFinder.findChildViewById. All six
 * names therefore give the same result for the same id and root, including null for a root that is
 * not a ViewGroup.
 */
package unnamed;

import android.view.View;

/** The view-binding child lookup of {@link ViewFinder}, under the names some bindings use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * The result type is inferred at the call site, so a view of another type fails with
     * ClassCastException there.
     */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findChild(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T find(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static <T extends View> T findChildById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
