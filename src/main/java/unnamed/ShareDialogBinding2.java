/*
 * Binds the share dialog layout's views to fields. The static table gives each view id a slot,
 * mapBindings fills a 10-slot array from the view, and the constructor copies the slots into the
 * fields. mDirtyFlags marks pending rebinding: it is set to 1 before executePendingBindings in the
 * constructor and again by invalidateAll, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.mall.R;

public final class ShareDialogBinding2 extends ViewDataBinding2 {
    /**
     * Slot 0 holds the root ConstraintLayout and these ids take slots 1 to 9, matching the array
     * indices the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView ivShareCircle;
    public final TextView ivShareGroup;
    public final TextView ivShareQq;
    public final TextView ivShareTrend;
    public final TextView ivShareWechat;
    public final View line;
    public final TextView tvCancel;
    public final View vTop;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.shareTo, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.iv_share_qq, 4);
        sViewsWithIds.put(R.id.iv_share_trend, 5);
        sViewsWithIds.put(R.id.iv_share_group, 6);
        sViewsWithIds.put(R.id.iv_share_wechat, 7);
        sViewsWithIds.put(R.id.iv_share_circle, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }

    public ShareDialogBinding2(View view) {
        // The views are mapped before the base binding is constructed.
        this(view, ViewDataBinding2.mapBindings(view, 10, null, sViewsWithIds));
    }

    private ShareDialogBinding2(View view, Object[] bindings) {
        super(view, 0, null);
        TextView shareCircle = (TextView) bindings[8];
        TextView shareGroup = (TextView) bindings[6];
        TextView shareQq = (TextView) bindings[4];
        TextView shareTrend = (TextView) bindings[5];
        TextView shareWechat = (TextView) bindings[7];
        View lineView = (View) bindings[3];
        TextView shareTo = (TextView) bindings[2];
        TextView cancel = (TextView) bindings[9];
        View topView = (View) bindings[1];
        this.ivShareCircle = shareCircle;
        this.ivShareGroup = shareGroup;
        this.ivShareQq = shareQq;
        this.ivShareTrend = shareTrend;
        this.ivShareWechat = shareWechat;
        this.line = lineView;
        this.tvCancel = cancel;
        this.vTop = topView;
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The same lock guards mDirtyFlags in hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs after the flag is set, so the rebind it asks for sees the dirty
        // state.
        requestRebind();
    }
}
