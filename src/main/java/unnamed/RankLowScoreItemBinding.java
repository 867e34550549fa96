/*
 * View binding for a ranking row. A static table maps view ids to slots of a ten-slot array that
 * mapBindings fills from the inflated root, and the constructor picks out the slots it needs. Five
 * views are kept as fields, and the dirty-flag state is guarded by the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.index.R$id;

public final class RankLowScoreItemBinding extends ViewDataBinding2 {
    /**
     * Slot 0 is the root layout; ids map to slots 1 to 9, and these numbers must agree with the
     * indexes read in the constructor, for example tv_name to 6 to tvName.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView ivBackground;
    public final LinearLayout rankLowScoreLayout;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvScore;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R$id.gl_avatar_top, 1);
        sViewsWithIds.put(R$id.gl_text_top, 2);
        sViewsWithIds.put(R$id.riv, 3);
        sViewsWithIds.put(R$id.iv_bg, 4);
        sViewsWithIds.put(R$id.rank_low_score_layout, 5);
        sViewsWithIds.put(R$id.tv_name, 6);
        sViewsWithIds.put(R$id.rank_low_amount_layout, 7);
        sViewsWithIds.put(R$id.rank_low_coin, 8);
        sViewsWithIds.put(R$id.tv_score, 9);
    }

    public RankLowScoreItemBinding(View view) {
        // 10 is the slot count: the root plus nine mapped ids.
        this(view, ViewDataBinding2.mapBindings(view, 10, null, sViewsWithIds));
    }

    private RankLowScoreItemBinding(View view, Object[] bindings) {
        super(view, 0, null);
        Guideline avatarTopGuideline = (Guideline) bindings[1];
        Guideline textTopGuideline = (Guideline) bindings[2];
        ImageView background = (ImageView) bindings[4];
        ConstraintLayout amountLayout = (ConstraintLayout) bindings[7];
        AppCompatImageView coinImage = (AppCompatImageView) bindings[8];
        LinearLayout scoreLayout = (LinearLayout) bindings[5];
        ShapeableImageView avatar = (ShapeableImageView) bindings[3];
        AppCompatTextView name = (AppCompatTextView) bindings[6];
        AppCompatTextView score = (AppCompatTextView) bindings[9];
        this.ivBackground = background;
        this.rankLowScoreLayout = scoreLayout;
        this.avatarImage = avatar;
        this.tvName = name;
        this.tvScore = score;
        // Starts with all bits set; markDirty then narrows it to 1, which is still non-zero, so a
        // binding stays pending until clearDirtyFlags runs.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag is called with the view.
        setRootTag(view);
        markDirty();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag has been written.
        requestRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
