/*
 * Binds the gift tiles inside a leaderboard row. The parent adapter sets position before supplying
 * data, and that value picks one of three medal tile backgrounds or a shared one. Each tile shows
 * the gift icon, a count badge, the name with its count in white, and the coin value in white
 * after a coin image.
 */
package live.vopa.game.crystal.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalRankListResult
import unnamed.dp

class CrystalRankItemAdapter(
    res: Int,
    data: MutableList<Any>? = null,
) : BaseQuickAdapter<Any, BaseViewHolder>(
    res,
    data,
) {
    /**
     * The row's rank position, written by CrystalRankAdapter. Values 0 to 2 choose the medal
     * backgrounds, and anything else uses the shared one.
     */
    var position = 0
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must be CrystalRankListResult.GiftsDTO; any other type throws here.
        item as CrystalRankListResult.GiftsDTO
        // All four branches set the background, so a recycled tile never keeps a previous row's
        // medal image.
        if (position == 0) {
            helper.getView<AppCompatImageView>(R.id.ivGoods_bg)
                .setImageResource(live.vopa.base.R.mipmap.crystal_rank_top1_item)
        } else if (position == 1) {
            helper.getView<AppCompatImageView>(R.id.ivGoods_bg)
                .setImageResource(live.vopa.base.R.mipmap.crystal_rank_top2_item)
        } else if (position == 2) {
            helper.getView<AppCompatImageView>(R.id.ivGoods_bg)
                .setImageResource(live.vopa.base.R.mipmap.crystal_rank_top3_item)
        } else {
            helper.getView<AppCompatImageView>(R.id.ivGoods_bg)
                .setImageResource(live.vopa.base.R.mipmap.crystal_rank_top_item)
        }

        // A null count shows as "x0" on the badge.
        helper.setText(R.id.tvGiftCount, "x" + (item.count ?: 0))

        ImageLoader.loadImageWithFallback(helper.getView<ImageView>(R.id.ivGoods), item.icon, null)
        val tvGoodsName = helper.getView<TextView>(R.id.tvGoodName)

        val nameSpans = SpanUtils.with(tvGoodsName)
        nameSpans.setFontSize(10f.dp)
        // The name text, for example "Rose" with count 3, reads "Rosex3" followed by a line break.
        nameSpans.append(item.name + "x" + item.count + "\n")
        nameSpans.setForegroundColor(Color.WHITE)
        tvGoodsName.text = nameSpans.create()


        val tvGoodNumber = helper.getView<TextView>(R.id.tvGoodNumber)

        // The coin image comes first, then a 2dp gap, then the coin value in white.
        tvGoodNumber.text = SpanUtils.with(tvGoodNumber)
            .appendImage(R.mipmap.crystal_ic_coin_smalls, 0)
            .appendSpace(2f.dp)
            .append(item.coin.toString())
            .setForegroundColor(Color.WHITE)
            .create()

    }

}
