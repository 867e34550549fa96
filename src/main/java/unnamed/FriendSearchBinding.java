/*
 * Binds a layout that has a query field, a refresh layout, a list, an empty view and a send text.
 * The constructor gets the views by id through mapBindings, keeps five of them in fields, then
 * marks the binding dirty and asks for a rebind. dirtyFlags is read and written under the
 * instance's lock. hasPendingBindings reports whether the flags are nonzero, and invalidateAll
 * sets them back to 1 and requests another rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.base.widget.CommonEmptyView;
import live.vopa.mall.R$id;

public final class FriendSearchBinding extends ViewDataBinding2 {
    public final EditText editQuery;
    public final CommonEmptyView emptyView;
    public long dirtyFlags;
    public final RecyclerView rvFriend;
    public final SmartRefreshLayout smartRefresh;
    public final TextView tvSend;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 1 to 5 are used
     * here, and slot 0 holds the root layout.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R$id.edit_query, 1);
        idMap.put(R$id.smart_refresh, 2);
        idMap.put(R$id.rv_friend, 3);
        idMap.put(R$id.empty_view, 4);
        idMap.put(R$id.tv_send, 5);
    }

    public FriendSearchBinding(View root) {
        super(root, 0, null);
        // The array size 6 covers root slot 0 plus the five mapped ids, so the indexes read below
        // must stay in step with idMap.
        Object[] bindings = ViewDataBinding2.mapBindings(root, 6, null, idMap);
        EditText editText = (EditText) bindings[1];
        CommonEmptyView emptyLayout = (CommonEmptyView) bindings[4];
        View rootLayout = (LinearLayoutCompat) bindings[0];
        RecyclerView rvView = (RecyclerView) bindings[3];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[2];
        TextView sendView = (TextView) bindings[5];
        this.editQuery = editText;
        this.emptyView = emptyLayout;
        this.rvFriend = rvView;
        this.smartRefresh = refreshLayout;
        this.tvSend = sendView;
        // The flags are set to all bits during setup and are narrowed to 1 under the lock before
        // the first rebind is requested.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        bindRoot(root);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // False only when no flag bit is set; any nonzero value, including the 1 written by
            // the constructor or invalidateAll, counts as pending.
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
