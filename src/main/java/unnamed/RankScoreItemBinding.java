/*
 * Data binding for a ranking row with no bound variables. The constructor maps the inflated tree
 * into eight slots, with the root at 0 and the seven table ids after it. It keeps the frame,
 * low-score layout, avatar, name and score views as fields and requests one rebind;
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.index.R$id;

public final class RankScoreItemBinding extends ViewDataBinding2 {
    public static final SparseIntArray VIEW_ID_TO_INDEX;
    public long dirtyFlags;
    public final ImageView rankFrameImage;
    public final LinearLayout rankLowScoreLayout;
    public final ShapeableImageView rankAvatarImage;
    public final AppCompatTextView nameText;
    public final TextView scoreText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_TO_INDEX = sparseIntArray;
        sparseIntArray.put(R$id.gl_avatar_top, 1);
        sparseIntArray.put(R$id.gl_text_top, 2);
        sparseIntArray.put(R$id.riv, 3);
        sparseIntArray.put(R$id.iv_rank_frame, 4);
        sparseIntArray.put(R$id.rank_low_score_layout, 5);
        sparseIntArray.put(R$id.tv_name, 6);
        sparseIntArray.put(R$id.tv_score, 7);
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

    private RankScoreItemBinding(View view, Object[] objArr) {
        super(view, 0, null);
        // Slots follow the static table: guidelines at 1 and 2, avatar at 3, frame at 4, low-score
        // layout at 5, name at 6 and score at 7.
        Guideline guideline = (Guideline) objArr[1];
        Guideline guideline2 = (Guideline) objArr[2];
        ImageView imageView = (ImageView) objArr[4];
        LinearLayout linearLayout = (LinearLayout) objArr[5];
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[3];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[6];
        TextView textView = (TextView) objArr[7];
        this.rankFrameImage = imageView;
        this.rankLowScoreLayout = linearLayout;
        this.rankAvatarImage = shapeableImageView;
        this.nameText = appCompatTextView;
        this.scoreText = textView;
        // -1 marks every bit dirty; markDirty then sets it to 1, and either non-zero value counts
        // as pending.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        markDirty();
    }

    /**
     * Sets the single dirty bit under the lock and asks for a rebind, so hasPendingBindings
     * reports true until executeBindings clears it.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public RankScoreItemBinding(View view) {
        // Eight slots: the root plus the seven ids from the table.
        this(view, ViewDataBinding2.mapBindings(view, 8, null, VIEW_ID_TO_INDEX));
    }
}
