/*
 * RecyclerView holder that carries a GridView for a row.
 */
package unnamed;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    /**
     * Left null by the constructor and assigned separately.
     */
    public GridView gridView;

    public GridViewHolder(View view) {
        super(view);
    }
}
