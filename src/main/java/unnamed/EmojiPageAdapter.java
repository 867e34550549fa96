/*
 * Pages the emoji set through a RecyclerView, one inflated GridView per page, with pageCount and
 * itemsPerPage set by the caller. Each bound page gets a grid adapter that starts at the page
 * number times itemsPerPage. Its cell clicks become emoji strings or delete presses for the
 * registered listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

import live.vopa.base.R$layout;

public final class EmojiPageAdapter extends RecyclerView.Adapter<GridViewHolder> {
    public int pageCount;
    public int itemsPerPage;
    public int columnCount;
    public EmojiClickListener onEmojiSelectedListener;

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GridView view = (GridView) LayoutInflater.from(parent.getContext()).inflate(R$layout.rc_ext_emoji_grid_view, parent, false);
        GridViewHolder holder = new GridViewHolder(view);
        holder.gridView = view;
        return holder;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        GridView gridView = holder.gridView;
        int perPage = this.itemsPerPage;
        // Example: with 20 per page, page 2 starts at emoji 40, tapping cell 5 sends the emoji at
        // index 45, and tapping cell 20 sends a delete.
        gridView.setAdapter(new EmojiGridAdapter(position * perPage, AndroidEmoji.getEmojiSize(), perPage));
        // A cell's global index is the page start plus its position; the cell after the page's
        // emoji (or after the last emoji) is the delete key.
        gridView.setOnItemClickListener((parent, view, cell, id) -> {
            EmojiClickListener listener = this.onEmojiSelectedListener;
            // A click with no listener registered is ignored.
            if (listener == null) return;
            int index = position * perPage + cell;
            if (cell == perPage || index >= AndroidEmoji.getEmojiSize()) listener.onDeleteClick();
            else listener.onEmojiClick(new String(Character.toChars(AndroidEmoji.getEmojiCode(index))));
        });
    }

    @Override
    public int getItemCount() {
        return this.pageCount;
    }

    public void setOnItemClickListener(EmojiClickListener listener) {
        this.onEmojiSelectedListener = listener;
    }
}
