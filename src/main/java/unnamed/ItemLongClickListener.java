/*
 * Handles a long press on a media item by asking the adapter's listener, if one is set, to check
 * its pending selection.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final MediaItemAdapter owner;

    public ItemLongClickListener(MediaItemAdapter adapter, LocalMedia media, int i) {
        this.kind = i;
        this.owner = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        MediaItemAdapter adapter = this.owner;
        // Both branches behave the same: a null itemListener is skipped, and otherwise the
        // listener is cast to SelectionPanel and checkPending runs. The method always returns
        // false, so the long press is not consumed.
        switch (i) {
            case 0:
                MediaItemListener listener = adapter.itemListener;
                if (listener == null) {
                    return false;
                }
                ((SelectionPanel) listener).checkPending();
                return false;
            default:
                MediaItemListener listener2 = adapter.itemListener;
                if (listener2 == null) {
                    return false;
                }
                ((SelectionPanel) listener2).checkPending();
                return false;
        }
    }
}
