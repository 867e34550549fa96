/*
 * Binds a MySkillBean into a skill card with the image, name, level, order count, grade and price.
 * When a reduction applies it also shows a second price line with strike-through text. The item is
 * cast as nullable, so every field is read null-safely.
 */
package live.vopa.base.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R
import live.vopa.base.bean.order.MySkillBean
import live.vopa.core.ui.image.ImageLoader
import unnamed.CoroutineLauncher
import com.bumptech.glide.request.RequestOptions

class ShowExpertSkillAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        item as MySkillBean?
        val imageIv: ImageView = helper.getView(R.id.imageIv)
        ImageLoader.loadImageWithFallback(
            imageIv,
            item?.game_picture,
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        )
        helper.setText(R.id.titleTv, item?.game_name ?: "")
        val labelTv: TextView = helper.getView(R.id.labelTv)
        labelTv.text = item?.game_level

        val billTv: TextView = helper.getView(R.id.billTv)
        // Kotlin's toString on a nullable value renders null as the text "null".
        billTv.text = item?.order_count.toString() + CoroutineLauncher.getString(R.string.times)

        val gradeTv: TextView = helper.getView(R.id.gradeTv)
        gradeTv.text = CoroutineLauncher.getString(R.string.grade) + item?.grade

        val priceTv: TextView = helper.getView(R.id.priceTv)
        priceTv.text = item?.price.toString() + CoroutineLauncher.getString(R.string.coin) + "/" + item?.unit

        val priceTv2: TextView = helper.getView(R.id.priceTv2)
        val priceTv3: TextView = helper.getView(R.id.priceTv3)


        // Example: is_reduce 0 hides both extra price views. A null item, a null is_reduce or any
        // other value shows them with the reduced price text.
        if (item != null && item.is_reduce != null && item.is_reduce == 0) {
            // INVISIBLE keeps the views' space, so the card height is the same with or without a
            // reduction.
            priceTv2.visibility = View.INVISIBLE
            priceTv3.visibility = View.INVISIBLE
        } else {
            priceTv2.visibility = View.VISIBLE
            priceTv3.visibility = View.VISIBLE
            priceTv2.text =
                item?.reduced_price.toString() + CoroutineLauncher.getString(R.string.coin) + "/" + item?.unit
            // The strike-through flag is added to the existing paint flags, so other paint flags
            // are kept.
            priceTv2.getPaint().setFlags(priceTv2.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
        }


        val rootView: ConstraintLayout = helper.getView(R.id.root_view)
    }
}
