/*
 * Binds the search screen's layout. A static table maps twelve view IDs to slots 1 to 12, and the
 * constructor casts views from the 13-slot array returned by I, keeping the ones the screen uses
 * as fields. The constructor sets mDirtyFlags to 1 and calls J; G reports whether any flag bit is
 * set, and y clears them all.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.mall.R$id;

public final class SearchActivityBinding extends vp6 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText queryEdit;
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final LinearLayout historyLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final RecyclerView historyList;
    public long mDirtyFlags;
    public final RecyclerView resultList;
    public final TextView searchText;

    static {
        sViewsWithIds.put(R$id.toolbar, 1);
        sViewsWithIds.put(R$id.iv_back, 2);
        sViewsWithIds.put(R$id.tv_title, 3);
        sViewsWithIds.put(R$id.ll_top_bar, 4);
        sViewsWithIds.put(R$id.edit_query, 5);
        sViewsWithIds.put(R$id.tv_search, 6);
        sViewsWithIds.put(R$id.ll_history, 7);
        sViewsWithIds.put(R$id.iv_delete, 8);
        sViewsWithIds.put(R$id.rv_history, 9);
        sViewsWithIds.put(R$id.ll_result, 10);
        sViewsWithIds.put(R$id.smart_refresh, 11);
        sViewsWithIds.put(R$id.rv_result, 12);
    }

    public SearchActivityBinding(View view) {
        super(view, 0, null);

        // Thirteen slots: index 0 is the root, cast to LinearLayout, and each other index is the
        // slot number registered for a view ID above, e.g. 5 for edit_query, which is read into
        // queryEdit.
        Object[] bindings = I(view, 13, null, sViewsWithIds);
        LinearLayout topBarLayout = (LinearLayout)bindings[4];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)bindings[11];
        Toolbar toolbar = (Toolbar)bindings[1];
        TextView titleText = (TextView)bindings[3];
        // Set to -1 (all bits) while the fields are assigned, then narrowed to 1 under the lock
        // after L(view).
        this.mDirtyFlags = -1L;
        this.queryEdit = (EditText)bindings[5];
        this.backButton = (ImageView)bindings[2];
        this.deleteButton = (ImageView)bindings[8];
        this.historyLayout = (LinearLayout)bindings[7];
        this.toolbarLayout = (LinearLayoutCompat)bindings[10];
        ((LinearLayout)bindings[0]).setTag(null);
        this.historyList = (RecyclerView)bindings[9];
        this.resultList = (RecyclerView)bindings[12];
        this.searchText = (TextView)bindings[6];
        L(view);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.J();
    }

    @Override
    public boolean G() {
        // Locks on this like the writes to mDirtyFlags, so a reader never sees a half-written
        // long.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void y() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
