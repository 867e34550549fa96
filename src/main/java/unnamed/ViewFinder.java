package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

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

    /**
     * Lets a fragment shown over a nav host (a dialog has its own window, outside the host's view
     * tree) find the host's controller from its view; a fragment without a view is left alone.
     */
    public static void attach(Fragment fragment, NavHostFragment navHost) {
        View view = fragment.getView();
        if (view != null) {
            Navigation.setViewNavController(view, navHost.getNavController());
        }
    }
}
