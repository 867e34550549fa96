package unnamed;

import android.widget.ImageView;

/** One cell of an emoji page's grid (EmojiGridAdapter), kept as the cell view's tag. */
public final class EmojiViewHolder {
    public ImageView imageView;
}
