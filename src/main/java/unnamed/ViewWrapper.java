package unnamed;

import android.view.View;

/**
 * A simple and lightweight wrapper of the itemView
 */
public final class ViewWrapper extends ItemViewHolder {

    /**
     * Adds nothing to ItemViewHolder; itemView goes straight to super.
     */
    public ViewWrapper(View itemView) {
        super(itemView);
    }

}
