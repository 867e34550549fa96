/*
 * Binds recommended users from UserHomeResp into rows showing avatar, nickname, signature and an
 * age tag. On every bind the age tag gets a fresh rounded background, whose fill color depends on
 * whether sex equals "1", plus a gender icon at its start side.
 */
package live.vopa.dynamic.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.dimen
import live.vopa.base.bean.UserHomeResp
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R

class RecommendUserAdapter protected constructor() :
    BaseQuickAdapter<UserHomeResp, BaseViewHolder>(0) {


    override fun convert(helper: BaseViewHolder, item: UserHomeResp) {
        ImageLoader.loadImageWithDefaults(helper.getView<ImageView>(R.id.iv_avatar), item.headPicture, 6)
        helper.setText(R.id.tv_nickname, item.nickname)
            .setText(R.id.tv_gender, item.age ?: "")
            .setText(R.id.tv_introduce, item.signature)
        val tvAge = helper.getView<TextView>(R.id.tv_gender)
        // getDimension returns dp_34 already converted to pixels as a float, which is used as the
        // corner radius.
        val radius = context.resources.getDimension(dimen.dp_34)

        // Only the exact string "1" takes this branch; any other value, including null, gets the
        // other fill color. A new GradientDrawable is built on each bind, so each tag owns its
        // background and setting one row's color cannot change another row.
        if (item.sex == "1") {
            val homeShape = GradientDrawable();
            homeShape.cornerRadius = radius
            homeShape.setColor(Color.parseColor("#FF7BBAFE"))
            tvAge.background = homeShape
            // The relative start position puts the icon on the left in left-to-right layouts and
            // on the right in right-to-left layouts.
            tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.gender_male,
                0,
                0,
                0
            )

        } else {
            val homeShape = GradientDrawable();
            homeShape.cornerRadius = radius
            homeShape.setColor(Color.parseColor("#FFFE7BC9"))
            tvAge.background = homeShape
            tvAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.gender_male,
                0,
                0,
                0
            )
        }

    }

}
