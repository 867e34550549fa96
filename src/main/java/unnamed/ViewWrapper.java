package unnamed;

import android.view.View;

/**
 * A simple and lightweight wrapper of the itemView
 */
public final class ViewWrapper extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Adds nothing to RecyclerView.ViewHolder; itemView goes straight to super.
     */
    public ViewWrapper(View itemView) {
        super(itemView);
    }

}
