/*
 * Binds one gift cell inside a record row: a count badge, the gift icon, and a two-line label of
 * name and count over the coin value, ending in a small coin image.
 */
package live.vopa.game.crystal.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalResultListResult

import unnamed.DensityUtils

class CrystalRecordItemAdapter(
    layoutResId: Int,
    data: MutableList<CrystalResultListResult.GiftsDTO>? = null
) : BaseQuickAdapter<CrystalResultListResult.GiftsDTO, BaseViewHolder>(
    layoutResId,
    data
) {
    override fun convert(holder: BaseViewHolder, item: CrystalResultListResult.GiftsDTO) {
        holder.setText(R.id.tvGiftCount, "x${item.count ?: 0}")
        //显示图片
        ImageLoader.loadImageWithPlaceholder(holder.getView<ImageView>(R.id.ivGoods), item.icon, null)
        //显示文字和图片
        val view = holder.getView<TextView>(R.id.tvGoodName)
        // Parts are appended in order and then joined by create(). For example, name "Rose", count
        // 3 and coin 10 give "Rosex3" above "10", then a 2dp gap and the coin icon.
        val spanUtils = SpanUtils.with(view)
        spanUtils.append(
            "${item.name}" + "x${item.count}" + "\n" + "${item.coin}"
        )
        // White applies to the text appended just before it, not to the image that follows.
        spanUtils.setForegroundColor(Color.WHITE)
        spanUtils.appendSpace(DensityUtils.dp(2f))
        spanUtils.appendImage(R.mipmap.crystal_ic_coin_small, 0)
        view.text = spanUtils.create()
    }
}
