/*
 * Data binding for the visit list screen. The constructor maps the inflated layout into an array
 * of views by id, keeps the edit text, back button, list, refresh layout and title as fields, and
 * marks the binding dirty before requesting a rebind. Pending work is tracked in a bit mask read
 * and written under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import live.vopa.room.R;

public final class VisitListBinding extends ViewDataBinding2 {
    public final EditText editText;
    public final ImageView backButton;
    public final RecyclerView visitList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleText;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root
        // layout, so 9 slots are requested for 8 ids.
        VIEW_IDS.put(R.id.smart_refresh, 1);
        VIEW_IDS.put(R.id.rv_visit, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.iv_back, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.tv_cancel, 6);
        VIEW_IDS.put(R.id.search_layout, 7);
        VIEW_IDS.put(R.id.edit_btn, 8);
    }
    public long dirtyFlags;

    public VisitListBinding(View root) {
        this(root, mapBindings(root, 9, null, VIEW_IDS));
    }

    // The views are mapped before the super constructor runs.
    private VisitListBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.editText = (EditText) bindings[8];
        this.backButton = (ImageView) bindings[4];
        this.visitList = (RecyclerView) bindings[2];
        // The search layout, toolbar and cancel button are looked up but kept only as locals.
        ConstraintLayout searchLayout = (ConstraintLayout) bindings[7];
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[3];
        ImageView cancelButton = (ImageView) bindings[6];
        this.titleText = (TextView) bindings[5];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The flags go from -1 to 1 before requestRebind, so hasPendingBindings stays true
            // until clearDirtyFlags runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as a pending binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
