/*
 * Binds each reward tile with its icon, name, coin value, rate and count.
 */
package live.vopa.game.crystal.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.LotteryGood
import unnamed.CoroutineLauncher

class CrystalHelpGoodsAdapter(
    layoutResId: Int, data: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be LotteryGood.Reward; any other type throws here.
        item as LotteryGood.Reward
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        ImageLoader.loadImageWithFallback(ivGoods, item.icon, null)
        val tvGoodName = holder.getView<TextView>(R.id.tvGoodName)
        tvGoodName.text =
            "${item.name}\n"+"${item.coin}${CoroutineLauncher.getString(live.vopa.base.R.string.gold_conin)}"
        holder.setText(R.id.tvRate,item.rate)
        // A null count shows as "x0".
        holder.setText(R.id.tvGiftCount,"x"+(item.count?: 0))
    }
}
