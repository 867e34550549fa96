/*
 * Binds one gift per row in the layout passed to the constructor: it loads the picture, shows "x"
 * plus the count and the name, and greys the picture when the count is zero.
 */
package live.vopa.me.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import live.vopa.base.bean.GiftWallAllBean;
import live.vopa.me.R;

import unnamed.ImageLoader2;

public class SignContentAdapter extends BaseQuickAdapter<GiftWallAllBean.GiftBean, BaseViewHolder> {
    /**
     * layoutId is the row layout that the base adapter inflates, so it has to contain the iv_gift,
     * tv_gift_num and tv_gift_name views that convert looks up.
     */
    public SignContentAdapter(int layoutId) {
        super(layoutId);
    }
    @Override
    public final void convert(BaseViewHolder baseViewHolder, GiftWallAllBean.GiftBean itemBean) {
        ImageView ivGift = baseViewHolder.getView(R.id.iv_gift);
        ImageLoader2.loadSimple(ivGift, itemBean.getPicture());
        String number = itemBean.getNumber();
        baseViewHolder.setText(R.id.tv_gift_num, "x" + number);
        baseViewHolder.setText(R.id.tv_gift_name,itemBean.getName());
        // A count of "0" desaturates the image; any other integer clears the filter; a null or
        // non-numeric count throws NumberFormatException.
        if (Integer.parseInt(number) == 0){
            // Gifts with a count of zero are shown in greyscale
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            ivGift.setColorFilter(colorFilter);
        }
        else {
            // Resets a greyscale filter that a recycled view may keep from a previous zero-count
            // item.
            ivGift.setColorFilter(0);
        }
    }
}
