/*
 * Data-binding class for a pendant list screen that looks up a scrim view, a state layout and a
 * recycler view once by id, and otherwise only tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.base.widget.StateLayout;
import live.vopa.mall.R$id;

public final class PendantListBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final RecyclerView rvPendantList;
    public final StateLayout stateLayout;
    public final View vListScrim;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R$id.vListScrim, 1);
        // The shelf edge view takes slot 2 in the lookup but gets no field here.
        viewsWithIds.put(R$id.ivShelfEdge, 2);
        viewsWithIds.put(R$id.state_layout, 3);
        viewsWithIds.put(R$id.rvPendantList, 4);
    }

    public PendantListBinding(View view) {
        super(view, 0, null);
        // Five slots: the root at 0 plus the four ids registered above.
        Object[] bindings = mapBindings(view, 5, null, viewsWithIds);
        this.rvPendantList = (RecyclerView) bindings[4];
        this.stateLayout = (StateLayout) bindings[3];
        this.vListScrim = (View) bindings[1];
        // -1 marks everything dirty during setup; it is replaced by 1 before the rebind request.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marks a rebind as pending, so hasPendingBindings reports true until executeBindings
            // clears the flag.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
