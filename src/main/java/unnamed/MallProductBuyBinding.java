/*
 * Binds the views of a product-purchase layout to typed fields. The constructor has
 * ViewDataBinding.I gather the views into an array of 23 slots using the viewsWithIds table, then
 * casts each slot to its view type and stores most of them as fields. dirtyFlags is the only
 * mutable state: it is written in the constructor, G reports whether it is nonzero, and y clears
 * it. Both G and y read or write it under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.widget.UserCodeView;
import live.vopa.mall.R;

public final class MallProductBuyBinding extends ViewDataBinding {
    /**
     * Holds -1 while the constructor fills the fields, 1 once construction ends and 0 after y; any
     * nonzero value makes G return true.
     */
    public long dirtyFlags;
    public final ImageView addButton;
    public final View backgroundTopView;
    public final TextView balanceText;
    public final TextView buyText;
    public final TextView itemDaysText;
    public final TextView itemNameText;
    public final ImageView minusButton;
    public final EditText numberEditText;
    public final ImageView productImage;
    public final LinearLayout previewLayout;
    public final AppCompatTextView rechargeText;
    public final TextView totalContent;
    public final UserCodeView userCodeView;
    public final TextView priceTitle;
    public final TextView priceText;
    public final TextView previewTv;
    public final ProgressBar progressBar;

    /**
     * Maps each view id to its slot in the array built by I. Slot 0 is the root, so the ids use
     * slots 1 to 22.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_bg_top, 1);
        viewsWithIds.put(R.id.iv_product_pic, 2);
        viewsWithIds.put(R.id.user_code_view, 3);
        viewsWithIds.put(R.id.ll_preview, 4);
        viewsWithIds.put(R.id.tv_item_name, 5);
        viewsWithIds.put(R.id.totalContent, 6);
        viewsWithIds.put(R.id.datesTitle, 7);
        viewsWithIds.put(R.id.tv_item_days, 8);
        viewsWithIds.put(R.id.numberTitle, 9);
        viewsWithIds.put(R.id.cl_number, 10);
        viewsWithIds.put(R.id.numberEdit, 11);
        viewsWithIds.put(R.id.minusBtn, 12);
        viewsWithIds.put(R.id.addBtn, 13);
        viewsWithIds.put(R.id.iv_buy_bg, 14);
        viewsWithIds.put(R.id.tv_buy, 15);
        viewsWithIds.put(R.id.cl_balance, 16);
        viewsWithIds.put(R.id.tv_balance, 17);
        viewsWithIds.put(R.id.tv_recharge, 18);
        viewsWithIds.put(R.id.tv_price_title, 19);
        viewsWithIds.put(R.id.tv_price, 20);
        viewsWithIds.put(R.id.tv_preview, 21);
        viewsWithIds.put(R.id.progress_bar, 22);
    }

    public MallProductBuyBinding(View root) {
        // The root view, 0 and null go straight to ViewDataBinding's constructor.
        super(root, 0, null);
        // The size 23 must equal the highest slot in viewsWithIds plus one. Adding a view means
        // extending both the table and this count.
        Object[] objsOfClass = ViewDataBinding.I(root, 23, null, viewsWithIds);
        // Views that are bound by id but not kept as fields
        ConstraintLayout balanceLayout = (ConstraintLayout) objsOfClass[16];
        ConstraintLayout numberLayout = (ConstraintLayout) objsOfClass[10];
        TextView datesTitleText = (TextView) objsOfClass[7];
        ShapeableImageView buyBackgroundImage = (ShapeableImageView) objsOfClass[14];
        TextView numberTitleText = (TextView) objsOfClass[9];
        // Set to all bits (-1) before the fields are filled, then replaced by 1 under the lock at
        // the end of the constructor.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objsOfClass[0]).setTag((Object) null);
        // Slot 13 is the one mapped to R.id.addBtn in viewsWithIds.
        ImageView imageView = (ImageView) objsOfClass[13];
        this.addButton = imageView;
        // Each slot must match the table, for example slot 1 for R.id.view_bg_top. A cast that
        // does not match the layout's view type throws ClassCastException.
        this.backgroundTopView = (View) objsOfClass[1];
        this.balanceText = (TextView) objsOfClass[17];
        this.buyText = (TextView) objsOfClass[15];
        this.itemDaysText = (TextView) objsOfClass[8];
        this.itemNameText = (TextView) objsOfClass[5];
        this.minusButton = (ImageView) objsOfClass[12];
        this.numberEditText = (EditText) objsOfClass[11];
        this.productImage = (ImageView) objsOfClass[2];
        this.previewLayout = (LinearLayout) objsOfClass[4];
        this.rechargeText = (AppCompatTextView) objsOfClass[18];
        this.totalContent = (TextView) objsOfClass[6];
        this.userCodeView = (UserCodeView) objsOfClass[3];
        this.priceTitle = (TextView) objsOfClass[19];
        this.priceText = (TextView) objsOfClass[20];
        this.previewTv = (TextView) objsOfClass[21];
        this.progressBar = (ProgressBar) objsOfClass[22];
        // Runs only after every field is assigned.
        L(root);
        synchronized (this) {
            // Written under the same lock G and y use, so they see either the old or the new value
            // and never a partial update.
            this.dirtyFlags = 1;
        }
        // J runs with dirtyFlags already set to 1.
        J();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            // Any nonzero value counts as dirty, including the -1 held during construction.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            // After this, G returns false until dirtyFlags is set again.
            this.dirtyFlags = 0;
        }
    }
}
