/*
 * Binds user profile rows for relation lists. Each row shows a decorated avatar and nickname, a
 * gender/age tag, a country flag, VIP and rank icons, a status background, and optional more and
 * follow controls. showFollow and showMore are adapter-wide switches read on every bind, so
 * changing them affects only rows bound afterward or rows that are notified.
 */
package live.vopa.news.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.GenderAgeTagView
import live.vopa.news.R
import live.vopa.base.R as BaseR

class MessageRelationListAdapter(
    layoutResId: Int,
    data: MutableList<UserHomeResp>? = null
) : BaseQuickAdapter<UserHomeResp, BaseViewHolder>(
    layoutResId,
    data
) {
    @JvmField
    var showFollow = false
    @JvmField
    var showMore = false

    override fun convert(holder: BaseViewHolder, t: UserHomeResp) {
        holder.getView<DecorationAvatarView>(R.id.civ_avatar)
            .setData1(t.headPicture, t.special?.avatarSpecial)
        holder.getView<DecorationTextView>(R.id.tv_nickname).setData(t.nickname, t.special?.nickname_special?.material, 0)
        holder.getView<GenderAgeTagView>(R.id.tv_gender_age).setGenderAgeText(t.sex, t.age)
        // A null flag becomes "". A blank value hides the view and skips the load, and visibility
        // is set both ways because holders are recycled.
        val countryFlag = t.countryFlag.orEmpty()
        holder.getView<ImageView>(R.id.iv_country).apply {
            visibility = if (countryFlag.isBlank()) View.GONE else View.VISIBLE
            if (countryFlag.isNotBlank()) {
                ImageLoader.loadImageWithPlaceholder(this, countryFlag, null)
            }
        }
        // Only the first VIP icon is used; a missing list, rank or charm entry passes null.
        bindProfileLevelImages(
            holder.getView(R.id.iv_vip_level),
            holder.getView(R.id.iv_rich_rank),
            holder.getView(R.id.iv_love_rank),
            t.vipIcon.orEmpty().firstOrNull()?.vip_icon,
            t.rankInfo?.basics_icon,
            t.charmInfo?.basics_icon
        )
        holder.setVisible(R.id.iv_more, showMore)
        // The button is hidden when the switch is off or the user is already followed.
        holder.setGone(R.id.iv_follow, !showFollow || t.isFollowed)
        // An offlineTime of exactly 0 selects the shape_r8_56ff00 background; any other value
        // selects shape_r8_bdbdbd.
        if (t.offlineTime == 0) {
            holder.setBackgroundResource(
                R.id.view_online_status, BaseR.drawable.shape_r8_56ff00
            )
        } else {
            holder.setBackgroundResource(
                R.id.view_online_status, BaseR.drawable.shape_r8_bdbdbd
            )
        }
    }
}
