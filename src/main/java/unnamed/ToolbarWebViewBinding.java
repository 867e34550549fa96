/*
 * Binds a layout made of a toolbar, a title, a close button and a web view. A static table maps
 * each view id to a binding slot, and the constructor resolves the views from the root into those
 * slots. It keeps the close button, title and web view, then marks the binding dirty and runs the
 * bindings once. A single dirty flag, read and written under the instance lock, drives
 * hasPendingBindings and invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vopa.base.R;
import live.vopa.base.widget.LanguagesWebView;

public final class ToolbarWebViewBinding extends ViewDataBinding2 {
    /**
     * Slots 1 to 4 hold the views located by id. Slot 0 is the root LinearLayout, which
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ImageView closeButton;
    public long mDirtyFlags;
    public final TextView titleView;
    public final LanguagesWebView webView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.iv_close, 3);
        sparseIntArray.put(R.id.web_view, 4);
    }

    public ToolbarWebViewBinding(View view) {
        super(view, 0, null);
        // The size 5 covers the root in slot 0 plus the four ids in the table.
        Object[] mapBindings = mapBindings(view, 5, null, sViewsWithIds);
        ImageView imageView = (ImageView) mapBindings[3];
        FrameLayout frameLayout = (FrameLayout) mapBindings[1];
        TextView textView = (TextView) mapBindings[2];
        LanguagesWebView languagesWebView = (LanguagesWebView) mapBindings[4];
        this.closeButton = imageView;
        this.titleView = textView;
        this.webView = languagesWebView;
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // The value 1 marks everything dirty, so the executeBindings call that follows treats
            // the whole layout as needing a bind.
            this.mDirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending.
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
        requestRebind();
    }
}
