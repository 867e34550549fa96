/*
 * Holds the views of the feedback screen layout and tracks whether a data-binding pass is pending.
 * The constructor collects the tagged views through mapBindings, using the id-to-index table built
 * in the static block, keeps the submit button, edit field and character counter, and schedules a
 * first bind. The constructor, hasPendingBindings and invalidateAll all read or write dirtyFlags
 * under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.widget.CustomToolbar;
import live.vopa.me.R$id;

public final class FeedbackBinding extends ViewDataBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public final Button submitButton;
    public final AppCompatEditText feedbackEdit;
    public final TextView textCount;
    public long dirtyFlags;

    public FeedbackBinding(View root) {
        super(root, 0, null);
        // Six slots are filled: index 0 is the root ConstraintLayout and indexes 1 to 5 come from
        // sViewsWithIds, so each cast below must match the view type at that id.
        Object[] bindings = mapBindings(root, 6, null, sViewsWithIds);
        this.submitButton = (Button) bindings[5];
        this.feedbackEdit = (AppCompatEditText) bindings[3];
        CustomToolbar topBar = (CustomToolbar) bindings[1];
        this.textCount = (TextView) bindings[4];
        TextView titleDes = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // dirtyFlags is set to 1 before requestRebind so the first bind has pending work.
        // hasPendingBindings reports true until something resets the flag to 0.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.top_bar, 1);
        sViewsWithIds.put(R$id.tv_title_des, 2);
        sViewsWithIds.put(R$id.edit_feedback, 3);
        sViewsWithIds.put(R$id.tvTextCount, 4);
        sViewsWithIds.put(R$id.btn_submit, 5);
    }
}
