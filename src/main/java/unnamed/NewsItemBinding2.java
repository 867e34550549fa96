/*
 * Data binding for a news item view with a ShadowLayout root and four child views found through
 * VIEW_IDS. The constructor marks one pending bit and requests a rebind; executeBindings only
 * clears the bits, since no variables are bound, and hasPendingBindings reports whether any bit is
 * still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lihang.ShadowLayout;

import live.vopa.base.widget.DecorationHeadViewWithWhite;
import live.vopa.news.R$id;

public final class NewsItemBinding2 extends BaseDataBinding {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    public NewsItemBinding2(View view) {
        super(view, 0, null);
        // Slot 0 is the root and slots 1 to 4 follow the indices in VIEW_IDS, giving five
        // bindings.
        Object[] mapBindings =  mapBindings(view, 5, null, VIEW_IDS);
        DecorationHeadViewWithWhite dhvUserHeader = (DecorationHeadViewWithWhite) mapBindings[1];
        TextView tvImage = (TextView) mapBindings[4];
        TextView tvTime = (TextView) mapBindings[3];
        TextView tvUserName = (TextView) mapBindings[2];
        ((ShadowLayout)mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R$id.dhvUserHeader, 1);
        VIEW_IDS.put(R$id.tvUserName, 2);
        VIEW_IDS.put(R$id.tvTime, 3);
        VIEW_IDS.put(R$id.tvImage, 4);

    }
}
