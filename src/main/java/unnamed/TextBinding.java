/*
 * Data binding for a layout with one text view, which is mapped to slot 1. G() is true while
 * dirtyFlags is non-zero, and y() resets it to 0; both hold the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import live.vopa.mall.R;

public final class TextBinding extends vp6 {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_text, 1);
    }

    /**
     * dirtyFlags stays 0 with this constructor, so G() returns false until something sets it.
     */
    public TextBinding(View root, int count, Object component) {
        super(root, count, component);
    }


    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
