package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** DataBindingUtil's inflate, and its binding of the views an activity's setContentView added. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Binds the children of parent from index startChildren on, which the inflation of layoutId
     * added; null when it added none.
     */
    public static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added <= 0) {
            return null;
        }
        // A layout with several roots is bound from its first root; the app's layouts have one.
        return ViewDataBinding2.bindLayout(parent.getChildAt(startChildren), layoutId);
    }
}
