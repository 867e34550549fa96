/*
 * Binds one gift per row: it loads the picture, shows "x" plus the count and the name, and greys
 * the picture when the count is zero. The constructor passes 0 to the base adapter as the layout
 * id.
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

public class NewGiftWallBookAdapter extends BaseQuickAdapter<GiftWallAllBean.GiftBean, BaseViewHolder> {
    protected NewGiftWallBookAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, GiftWallAllBean.GiftBean itemBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_gift);
        ImageLoader2.loadSimple(imageView, itemBean.getPicture());
        String number = itemBean.getNumber();
        baseViewHolder.setText(R.id.tv_gift_num, "x" + number);
        baseViewHolder.setText(R.id.tv_gift_name,itemBean.getName());
        // Integer.parseInt throws NumberFormatException for a null or non-integer count. For
        // example, "0" turns the saturation filter on and "12" clears it.
        if (Integer.parseInt(number) == 0){
            // Gifts with a count of zero are shown in greyscale
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
            imageView.setColorFilter(colorFilter);
        }
        else {
            // Clearing the filter matters because a recycled row may still carry the greyscale
            // filter from an earlier zero-count gift.
            imageView.setColorFilter(0);
        }
    }
}
