package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A gift wall cell (GiftAndPreviewAdapter mode 0): holds the cell's binding. */
public final class GiftWallViewHolder extends RecyclerView.ViewHolder {
    public final CoreUiItemGiftWallBinding host;

    public GiftWallViewHolder(CoreUiItemGiftWallBinding binding) {
        super(binding.getRoot());
        this.host = binding;
    }
}
