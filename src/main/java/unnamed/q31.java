/*
 * Static pass-throughs that hand each call unchanged to DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** The shrunk (R8) name of androidx.databinding.DataBindingUtil: a = bind, c = inflate. */
public final class q31 {
    private q31() {
    }

    /**
     * The caller's target type picks T, which is bounded by ViewDataBinding2.
     */
    public static <T extends ViewDataBinding2> T a(View root) {
        return DataBindingUtil.bind(root);
    }

    /**
     * Unlike a, the result is bounded by androidx's ViewDataBinding; attachToParent decides
     * whether the inflated root joins parent.
     */
    public static <T extends androidx.databinding.ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
