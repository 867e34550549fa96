/*
 * Binds a layout rooted at a ConstraintLayout, mapping 27 ids to slots but keeping only the
 * background view as a field. The constructor casts every slot to its widget type, stores
 * viewHeaderBg, then marks the binding dirty and requests a rebind. With no bound variables,
 * executeBindings just clears dirtyFlags, which is what makes hasPendingBindings return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.news.R$id;

public final class HeaderBinding extends BaseDataBinding {

    /**
     * Id-to-slot table shared by all instances; slots 1 to 27 follow the order in which the ids
     * are put here, and slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View viewHeaderBg;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R$id.view_header_bg, 1);
        sViewsWithIds.put(R$id.civ_header_avatar, 2);
        sViewsWithIds.put(R$id.tv_header_name, 3);
        sViewsWithIds.put(R$id.ll_header_tags1, 4);
        sViewsWithIds.put(R$id.iv_header_sex, 5);
        sViewsWithIds.put(R$id.iv_header_country, 6);
        sViewsWithIds.put(R$id.tv_header_language, 7);
        sViewsWithIds.put(R$id.ll_header_tags2, 8);
        sViewsWithIds.put(R$id.ll_header_level, 9);
        sViewsWithIds.put(R$id.iv_header_level_icon, 10);
        sViewsWithIds.put(R$id.tv_header_level, 11);
        sViewsWithIds.put(R$id.ll_header_family, 12);
        sViewsWithIds.put(R$id.iv_header_family_icon, 13);
        sViewsWithIds.put(R$id.tv_header_family, 14);
        sViewsWithIds.put(R$id.ll_header_shipping, 15);
        sViewsWithIds.put(R$id.iv_header_shipping_icon, 16);
        sViewsWithIds.put(R$id.tv_header_shipping, 17);
        sViewsWithIds.put(R$id.tv_header_photos_title, 18);
        sViewsWithIds.put(R$id.tv_header_photos_more, 19);
        sViewsWithIds.put(R$id.ll_header_photos, 20);
        sViewsWithIds.put(R$id.iv_header_photo_1, 21);
        sViewsWithIds.put(R$id.iv_header_photo_2, 22);
        sViewsWithIds.put(R$id.iv_header_photo_3, 23);
        sViewsWithIds.put(R$id.iv_header_photo_4, 24);
        sViewsWithIds.put(R$id.iv_header_photo_5, 25);
        sViewsWithIds.put(R$id.fl_header_collapse, 26);
        sViewsWithIds.put(R$id.iv_header_collapse_arrow, 27);
    }

    public HeaderBinding(View view) {
        super(view, 0, null);
        // 28 is one more than the highest slot index, 27, so every index read below is inside the
        // array.
        Object[] bindings = BaseDataBinding.mapBindings(view, 28, null, sViewsWithIds);
        // Each cast throws ClassCastException if the layout's view at that id has a different
        // type; apart from viewHeaderBg, these locals go out of scope when the constructor ends.
        ShapeableImageView civHeaderAvatar = (ShapeableImageView) bindings[2];
        FrameLayout flHeaderCollapse = (FrameLayout) bindings[26];
        ImageView ivHeaderCollapseArrow = (ImageView) bindings[27];
        ShapeableImageView ivHeaderCountry = (ShapeableImageView) bindings[6];
        ImageView ivHeaderFamilyIcon = (ImageView) bindings[13];
        ImageView ivHeaderLevelIcon = (ImageView) bindings[10];
        ShapeableImageView ivHeaderPhoto1 = (ShapeableImageView) bindings[21];
        ShapeableImageView ivHeaderPhoto2 = (ShapeableImageView) bindings[22];
        ShapeableImageView ivHeaderPhoto3 = (ShapeableImageView) bindings[23];
        ShapeableImageView ivHeaderPhoto4 = (ShapeableImageView) bindings[24];
        ShapeableImageView ivHeaderPhoto5 = (ShapeableImageView) bindings[25];
        ImageView ivHeaderSex = (ImageView) bindings[5];
        ImageView ivHeaderShippingIcon = (ImageView) bindings[16];
        LinearLayout llHeaderFamily = (LinearLayout) bindings[12];
        LinearLayout llHeaderLevel = (LinearLayout) bindings[9];
        LinearLayout llHeaderPhotos = (LinearLayout) bindings[20];
        LinearLayout llHeaderShipping = (LinearLayout) bindings[15];
        LinearLayout llHeaderTags1 = (LinearLayout) bindings[4];
        LinearLayout llHeaderTags2 = (LinearLayout) bindings[8];
        TextView tvHeaderFamily = (TextView) bindings[14];
        TextView tvHeaderLanguage = (TextView) bindings[7];
        TextView tvHeaderLevel = (TextView) bindings[11];
        TextView tvHeaderName = (TextView) bindings[3];
        TextView tvHeaderPhotosMore = (TextView) bindings[19];
        TextView tvHeaderPhotosTitle = (TextView) bindings[18];
        TextView tvHeaderShipping = (TextView) bindings[17];
        View viewHeaderBg = (View) bindings[1];
        this.viewHeaderBg = viewHeaderBg;
        // -1 flags everything dirty first; the lock below replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Set under the same lock that hasPendingBindings reads and executeBindings clears.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested only after the flags are non-zero, so hasPendingBindings already reports true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including -1 and 1, counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so running the bindings only means clearing the
            // flags.
            this.dirtyFlags = 0L;
        }
    }
}
