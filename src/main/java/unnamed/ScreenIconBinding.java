/*
 * Holds the views of a screen-icon layout: a root ConstraintLayout, a ScreenIconView and a title
 * TextView, exposing the root through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.widget.ScreenIconView;

public final class ScreenIconBinding implements RootViewHolder {

    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ScreenIconView iconView;
    public final TextView titleView;

    public ScreenIconBinding(ConstraintLayout constraintLayout, ScreenIconView screenIconView, TextView textView, int i) {
        this.variant = i;
        this.rootLayout = constraintLayout;
        this.iconView = screenIconView;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the variant number does not change what getRoot
        // returns.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
