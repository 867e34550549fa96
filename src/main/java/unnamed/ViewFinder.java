package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for hand-written view bindings: finds the view with an id among the children of a
 * root (each child's subtree in index order), never the root itself; null if absent.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findViewByIdRecursive(int id, View root) {
        return findChildViewById(id, root);
    }
}
