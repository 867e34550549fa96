/*
 * Data-binding class for a title bar layout. It maps the root and four child views by id, clears
 * the root's tag and tracks pending work in a dirty-flag word. It has no bound expressions, so
 * executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R;

public final class TitleBarBinding extends DataBindingBase {

    /**
     * Maps view ids to binding array slots 1 to 4; slot 0 holds the root, which is why the array
     * at construction has 5 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero means a rebind is pending; it is read and written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }

    public TitleBarBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private TitleBarBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ImageView backView = (ImageView) bindings[1];
        ImageView rightIconView = (ImageView) bindings[3];
        TextView rightTextView = (TextView) bindings[4];
        TextView titleView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 1 marks the first bind as pending before requestRebind() schedules it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
