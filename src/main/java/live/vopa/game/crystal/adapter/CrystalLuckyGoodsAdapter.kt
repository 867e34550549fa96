/*
 * Binds prize tiles: the icon, the name and, on a second line, the coin value followed by a coin
 * image.
 */
package live.vopa.game.crystal.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.core.ui.image.ImageLoader
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystaLuckylCrit
import unnamed.dp

class CrystalLuckyGoodsAdapter protected constructor() :
    BaseQuickAdapter<Any,BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be CrystaLuckylCrit.Prize; any other type throws here.
        item as CrystaLuckylCrit.Prize
        val tvGoodName = holder.getView<TextView>(R.id.tvGoodName)
        tvGoodName.text = SpanUtils.with(tvGoodName)
            .append(item.name+"\n"+item.coin)
            .appendSpace(2f.dp)
            .appendImage(R.mipmap.crystal_ic_coin_small, 0)
            .create()
        ImageLoader.loadImageWithFallback(holder.getView<ImageView>(R.id.ivGoods),item.icon, null)
    }
}
