/*
 * Data binding for a dialog layout with no bound variables. The static table maps eight view ids
 * to slots 1 to 8. The constructor maps the inflated tree into a nine-slot array with the root in
 * slot 0, then schedules one rebind, and executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vopa.base.R$id;
import live.vopa.base.widget.MarqueeAnimTextView;

public final class GameIncomeDialogBinding extends ViewDataBinding2 {
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    /**
     * Any non-zero value means bindings are pending; only executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TO_INDEX = sparseIntArray;
        sparseIntArray.put(R$id.gameIv, 1);
        sparseIntArray.put(R$id.gameTitle, 2);
        sparseIntArray.put(R$id.incomeIv, 3);
        sparseIntArray.put(R$id.contentTv, 4);
        sparseIntArray.put(R$id.timeTv, 5);
        sparseIntArray.put(R$id.remarkTv, 6);
        sparseIntArray.put(R$id.tvCancel, 7);
        sparseIntArray.put(R$id.tvConfirm, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public GameIncomeDialogBinding(View view) {
        // Nine slots: the root at index 0 plus the eight ids from the table.
        this(view, ViewDataBinding2.mapBindings(view, 9, null, VIEW_ID_TO_INDEX));
    }

    private GameIncomeDialogBinding(View view, Object[] objArr) {
        super(view, 0, null);
        // The casts throw ClassCastException if the inflated layout's view types differ from
        // these.
        TextView contentText = (TextView) objArr[4];
        ImageView gameImage = (ImageView) objArr[1];
        TextView gameTitle = (TextView) objArr[2];
        TextView incomeText = (TextView) objArr[3];
        MarqueeAnimTextView remarkText = (MarqueeAnimTextView) objArr[6];
        TextView timeText = (TextView) objArr[5];
        TextView cancelText = (TextView) objArr[7];
        TextView confirmText = (TextView) objArr[8];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
