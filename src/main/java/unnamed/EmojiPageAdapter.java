package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

import live.vopa.base.R$layout;

/**
 * Pages of emojis, each page a GridView of itemsPerPage entries.
 */
public final class EmojiPageAdapter extends androidx.recyclerview.widget.e {
    public int pageCount;
    public int itemsPerPage;
    public int columnCount;
    public EmojiClickListener onEmojiSelectedListener;

    @Override
    public androidx.recyclerview.widget.l onCreateViewHolder(ViewGroup parent, int viewType) {
        GridView view = (GridView) LayoutInflater.from(parent.getContext()).inflate(R$layout.rc_ext_emoji_grid_view, parent, false);
        GridViewHolder holder = new GridViewHolder(view);
        holder.gridView = view;
        return holder;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.l holder, int position) {
        GridView gridView = ((GridViewHolder) holder).gridView;
        int perPage = this.itemsPerPage;
        // A page starts at position * itemsPerPage; with 20 per page, page 2 starts at emoji 40.
        // The overall emoji count is passed alongside the page size.
        gridView.setAdapter(new EmojiGridAdapter(position * perPage, AndroidEmoji.getEmojiSize(), perPage));
        gridView.setOnItemClickListener(new ClickDispatcher(this, 2));
    }

    @Override
    public int getItemCount() {
        // pageCount is set by the caller; left at zero, no pages are shown.
        return this.pageCount;
    }

    public void setOnItemClickListener(EmojiClickListener listener) {
        this.onEmojiSelectedListener = listener;
    }
}
