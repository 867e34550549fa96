/*
 * Holds typed references to the views of a reward-drawing layout: the static table maps each view
 * id to a slot index, the constructor casts the needed slots into fields, and dirtyFlags records
 * pending work. The constructor marks the binding dirty, y clears the flags and G reports whether
 * any are set, each under this instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import live.vopa.room.R;

public final class RewardDrawBinding extends vp6 {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Ids map to slots 1 to 11; slot 0 has no entry, and 12 slots are requested below so index
        // 11 fits.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cl_container, 1);
        VIEW_IDS.put(R.id.cl_panel, 2);
        VIEW_IDS.put(R.id.iv_bg, 3);
        VIEW_IDS.put(R.id.tv_help, 4);
        VIEW_IDS.put(R.id.iv_main_card, 5);
        VIEW_IDS.put(R.id.tv_desc, 6);
        VIEW_IDS.put(R.id.rv_rewards, 7);
        VIEW_IDS.put(R.id.tv_draw_one, 8);
        VIEW_IDS.put(R.id.tv_draw_ten, 9);
        VIEW_IDS.put(R.id.tv_remain_count, 10);
        VIEW_IDS.put(R.id.iv_close, 11);
    }

    public final FrameLayout containerLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView mainCard;
    public final RecyclerView rewardList;
    public final TextView drawOneButton;
    public final TextView drawTenButton;
    public final ImageView backgroundImage;
    public final TextView remainCountText;
    public final ConstraintLayout panelLayout;

    public long dirtyFlags;

    public RewardDrawBinding(View view) {
        super(view, 0, null);
        Object[] bindings = I(view, 12, null, VIEW_IDS);
        // All bits are set before the views are read, then narrowed to 1 once setup is done.
        this.dirtyFlags = -1L;
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.closeIcon = (AppCompatImageView) bindings[11];
        this.mainCard = (AppCompatImageView) bindings[5];
        this.rewardList = (RecyclerView) bindings[7];
        this.drawOneButton = (TextView) bindings[8];
        this.drawTenButton = (TextView) bindings[9];
        this.backgroundImage = (ImageView) bindings[3];
        this.remainCountText = (TextView) bindings[10];
        this.panelLayout = (ConstraintLayout) bindings[2];
        L(view);
        synchronized (this) {
            // Written under the same lock that y and G take.
            this.dirtyFlags = 1L;
        }
        J();
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
