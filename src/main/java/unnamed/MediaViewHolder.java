/*
 * Data binding for a layout whose single bound view is a RecyclerView. Dirty flags track pending
 * work: the constructor marks a bit dirty and requests an update, and hasPendingUpdates reports
 * whether any bit is set. applyUpdates clears the flags without binding any values.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaViewHolder extends BaseDataBinding {

    public final RecyclerView rvMedia;
    public long dirtyFlags;

    public MediaViewHolder(View target) {
        super(target, 0, null);
        // mapViews collects one view from the root; element 0 is the RecyclerView.
        RecyclerView recyclerView = (RecyclerView) BaseDataBinding.mapViews(target, 1, null, null)[0];
        this.rvMedia = recyclerView;
        // -1 sets every bit until the synchronized block below narrows it to 1.
        this.dirtyFlags = -1L;
        recyclerView.setTag(null);
        attachRoot(target);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestUpdate();
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void applyUpdates() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }
}
