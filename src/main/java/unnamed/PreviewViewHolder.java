package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

/** An image preview page (GiftAndPreviewAdapter mode 1): the page's view is the PhotoView itself. */
public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final PhotoView photoView;

    public PreviewViewHolder(PhotoView photoView) {
        super(photoView);
        this.photoView = photoView;
    }
}
