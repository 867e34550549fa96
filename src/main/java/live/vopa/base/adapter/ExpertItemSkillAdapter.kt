/*
 * Binds an Ability into a skill card: game image, name, level, a two-style price line, order count
 * and grade. The first list position gets a highlighted background. Every field is read
 * null-safely because the item is cast as nullable.
 */
package live.vopa.base.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R
import live.vopa.base.bean.Ability
import live.vopa.core.ui.image.ImageLoader
import unnamed.CoroutineLauncher
import unnamed.DensityUtils
import com.bumptech.glide.request.RequestOptions

class ExpertItemSkillAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        item as Ability?
        val imageIv: ImageView = helper.getView(R.id.imageIv)
        // RGB_565 uses 2 bytes per pixel instead of 4, which lowers image memory at the cost of
        // alpha.
        ImageLoader.loadImageWithFallback(
            imageIv,
            item?.game_picture,
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        )
        helper.setText(R.id.titleTv, item?.game_name ?: "")
        val labelTv: TextView = helper.getView(R.id.labelTv)
        labelTv.text = item?.game_level

        val priceTv: TextView = helper.getView(R.id.priceTv)
        val rootView: ConstraintLayout = helper.getView(R.id.root_view)
        // Only the item at position 0 uses the select background; all others use the plain one.
        if (getItemPosition(item) == 0) {
            rootView.setBackgroundResource(R.drawable.bg_r8_1a5f4afe_select)
        } else {
            rootView.setBackgroundResource(R.drawable.bg_r8_1a5f4afe)
        }
        // SpanUtils styles apply to the segment just appended. Example: price 50 and unit "hour"
        // give "50 " at 12sp in #FFC88D, then coin text + "/hour" at 10sp in #C5C5C5.
        val string = SpanUtils.with(priceTv)
        string.append("${item?.price} ")
        string.setFontSize(DensityUtils.sp2px(12.toFloat()))
        string.setForegroundColor(Color.parseColor("#FFC88D"))
        string.append(CoroutineLauncher.getString(R.string.coin) + "/" + item?.unit)
        string.setFontSize(DensityUtils.sp2px(10.toFloat()))
        string.setForegroundColor(Color.parseColor("#C5C5C5"))
        priceTv.text = string.create()

        val billTv: TextView = helper.getView(R.id.billTv)
        // Null or empty order_count sets empty text, so a recycled row does not keep an earlier
        // count.
        if (item?.order_count?.isNotEmpty() == true) {
            val billNum = item.order_count ?: "0"
            billTv.text = CoroutineLauncher.getString(R.string.get_order) + " " + billNum +
                CoroutineLauncher.getString(R.string.times)
        } else {
            billTv.text = ""
        }

        val remarkTv: TextView = helper.getView(R.id.remarkTv)


        // Same rule as the order count: with no grade the text is cleared.
        if (item?.grade?.isNotEmpty() == true) {
            remarkTv.text = CoroutineLauncher.getString(R.string.grade) + " " + (item.grade ?: "")
        } else {
            remarkTv.text = ""
        }
    }
}
