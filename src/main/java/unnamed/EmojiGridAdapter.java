/*
 * Fills one page of an emoji grid. Each cell inflates a view or reuses one, and keeps its image
 * view in a tag holder. It shows the emoji at page offset plus position, or the delete icon. The
 * count is the page's emoji count plus one cell for delete.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

import live.vopa.base.R.id;
import live.vopa.base.R.layout;

public final class EmojiGridAdapter extends BaseAdapter {
    public final int deleteIndex;
    public final int emojiCount;
    public final int offset;

    /**
     * i is the page's first emoji index, i2 an upper index and i3 the delete cell; e.g. (40, 45,
     * 20) gives min(20, 5) = 5 emojis, 6 cells, and cell 5 maps to index 45.
     */
    public EmojiGridAdapter(int i, int i2, int i3) {
        this.deleteIndex = i3;
        this.emojiCount = Math.min(i3, i2 - i);
        this.offset = i;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.emojiCount + 1;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            EmojiViewHolder emojiViewHolder = new EmojiViewHolder();
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layout.rc_ext_emoji_item, (ViewGroup) null);
            emojiViewHolder.imageView = (ImageView) inflate.findViewById(id.rc_ext_emoji_item);
            inflate.setTag(emojiViewHolder);
            view = inflate;
        }
        EmojiViewHolder emojiViewHolder2 = (EmojiViewHolder) view.getTag();
        int i2 = i + this.offset;
        // Delete shows at deleteIndex on a full page, or on a short page at the cell whose mapped
        // index equals AndroidEmoji.getEmojiSize().
        if (i != this.deleteIndex && i2 != AndroidEmoji.getEmojiSize()) {
            emojiViewHolder2.imageView.setImageDrawable(AndroidEmoji.getEmojiDrawable(viewGroup.getContext(), i2));
        } else {
            emojiViewHolder2.imageView.setImageResource(R.drawable.rc_icon_emoji_delete);
        }
        return view;
    }
}
