package unnamed;

import android.view.View;

/** The view-binding child lookup of {@link ViewFinder}. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
