/*
 * Row holder for a RecyclerView, rooted in a FrameLayout and keeping its ImageView at hand for
 * binding.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageViewHolder(FrameLayout layout, ImageView image) {
        super(layout);
        this.image = image;
    }
}
