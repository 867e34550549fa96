/*
 * Binds one reward from a draw result: icon, count badge, and a label of name, count and coin
 * ending in a coin image. A crit above zero marks the reward as lucky, which shows two extra views
 * and tints the label.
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
import live.vopa.game.crystal.bean.LotteryGoodResult

import unnamed.DensityUtils
import unnamed.ViewUtils

class CrystalResultAdapter(
    layoutResId: Int,
    data: MutableList<LotteryGoodResult.Reward>? = null
) : BaseQuickAdapter<LotteryGoodResult.Reward, BaseViewHolder>(
    layoutResId,
    data
) {
    override fun convert(holder: BaseViewHolder, item: LotteryGoodResult.Reward) {
        // A null crit counts as 0, so crit 2 is lucky while crit 0 or null is not.
        val hasLuckyLogo = (item.crit ?: 0) > 0
        ImageLoader.loadImageWithPlaceholder(holder.getView<ImageView>(R.id.ivGoods), item.icon, null)
        // Both branches set visibility because a recycled holder keeps the state of the reward it
        // last showed.
        if (hasLuckyLogo) {
            ViewUtils.show(holder.getView(R.id.ivLuckyLogo))
            ViewUtils.show(holder.getView(R.id.ivGoodsCrit))
        } else {
            ViewUtils.hide(holder.getView(R.id.ivLuckyLogo))
            ViewUtils.hide(holder.getView(R.id.ivGoodsCrit))
        }
        //显示文字和图片
        val view = holder.getView<TextView>(R.id.tvGoodName)
        val spanUtils = SpanUtils.with(view)
        spanUtils.append(
            "${item.name}" + "x${item.count}" + "\n" + "${item.coin}"
        )
        // Lucky rewards get a fixed tint, and all others stay white.
        spanUtils.setForegroundColor(if (hasLuckyLogo) Color.parseColor("#F5DFA4") else Color.WHITE)
        spanUtils.appendSpace(DensityUtils.dp(2f))
        spanUtils.appendImage(R.mipmap.crystal_ic_coin_small, 0)
        view.text = spanUtils.create()
        //显示数量
        holder.setText(R.id.tvGiftCount, "x${item.count ?: 0}")
    }
}
