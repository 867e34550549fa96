/*
 * Picks the scroll effect once, at construction: API level 35 or later wraps the given scroll
 * view, older levels use RemoteServiceHelper.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollEffectSelector {
    public final ScrollEffect scrollEffect;

    public ScrollEffectSelector(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            scrollEffect = new ScrollEffectV35(nestedScrollView);
        } else {
            scrollEffect = new RemoteServiceHelper();
        }
    }
}
