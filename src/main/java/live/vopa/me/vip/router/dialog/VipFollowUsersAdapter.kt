/*
 * Binds one nullable UserHomeResp per row of a list whose rows each carry a give button.
 * BaseQuickAdapter calls convert for each bound row. A null item hides the row. Otherwise every
 * child view is looked up by ID, and a missing one fails through ThrowHelper with its resource
 * name. The row then gets the user's avatar and frame, nickname, display code, gender and age,
 * country flag, and VIP, rich and charm level images. The flag is hidden and cleared when absent.
 */
package live.vopa.me.vip.router.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.GenderAgeTagView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.me.R
import unnamed.TextBinder as GradientTextUtils
import unnamed.ThrowHelper
import unnamed.ViewBindingUtils

/**
 * Items may be null; such rows are left unbound and hidden.
 */
class VipFollowUsersAdapter(
    layoutResId: Int,
    data: MutableList<UserHomeResp?>? = null
) :
    BaseQuickAdapter<UserHomeResp?, BaseViewHolder>(layoutResId, data) {

    /**
     * Called for each bound row; the view lookups below run on every call, not once per holder.
     */
    override fun convert(holder: BaseViewHolder, item: UserHomeResp?) {
        // A null item hides the row before returning, so a recycled row never shows the previous
        // user's content.
        val it = item ?: run {
            // INVISIBLE rather than GONE, so the empty row still keeps its space in the list.
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        // Visibility must be restored here because the same holder may have been hidden for a null
        // item earlier.
        holder.itemView.visibility = View.VISIBLE

        // Look up every required child view; a missing one is reported by its resource name
        val itemView = holder.itemView
        // Each lookup casts to the expected view type, so a view of the wrong type throws a cast
        // error instead of reaching the null branch.
        val btnSort = ViewBindingUtils.findChildViewById(R.id.btn_sort, itemView) as TextView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.btn_sort))
        val imgAvatar = ViewBindingUtils.findChildViewById(R.id.img_sort_avatar, itemView) as DecorationAvatarView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_sort_avatar))
        val imgCharmLevel = ViewBindingUtils.findChildViewById(R.id.img_sort_charm_level, itemView) as ImageView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_sort_charm_level))
        val imgCountry = ViewBindingUtils.findChildViewById(R.id.img_sort_country, itemView) as ImageView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_sort_country))
        val imgRichLevel = ViewBindingUtils.findChildViewById(R.id.img_sort_rich_level, itemView) as ImageView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_sort_rich_level))
        val imgVipLevel = ViewBindingUtils.findChildViewById(R.id.img_sort_vip_level, itemView) as ImageView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.img_sort_vip_level))
        val layoutLabel = ViewBindingUtils.findChildViewById(R.id.layout_sort_item_label, itemView) as LinearLayout?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.layout_sort_item_label))
        val tvContribution = ViewBindingUtils.findChildViewById(R.id.tv_contribution_value, itemView) as TextView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_contribution_value))
        val tvGender = ViewBindingUtils.findChildViewById(R.id.tv_sort_gender_age, itemView) as GenderAgeTagView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_sort_gender_age))
        val tvId = ViewBindingUtils.findChildViewById(R.id.tv_sort_id, itemView) as UserCodeView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_sort_id))
        val tvNick = ViewBindingUtils.findChildViewById(R.id.tv_sort_nick_name, itemView) as TextView?
            ?: return ThrowHelper.throwNullPointer("Missing required view with ID: " + itemView.resources.getResourceName(R.id.tv_sort_nick_name))

        // The row's root must itself be a ConstraintLayout; any other root type throws here.
        val root = itemView as ConstraintLayout

        // --- 1. 数据绑定 ---
        imgAvatar.setAvatarAndFrame(it.headPicture, it.special?.avatarSpecial)
        // Every user gets the same give label on this button.
        btnSort.text = context.getString(R.string.vip_give)
        // 昵称
        GradientTextUtils.setText(tvNick, it.nickname ?: "")

        // ID
        tvId.setCode(it.displayCode, it.isGoodNumber)

        // 性别年龄
        tvGender.setGenderAgeText(it.sex, it.age)

        // A null flag becomes an empty string, and a whitespace-only one also counts as blank, so
        // both cases hide the flag.
        val countryFlag = it.countryFlag.orEmpty()
        imgCountry.visibility = if (countryFlag.isBlank()) View.GONE else View.VISIBLE

        // Clearing the drawable keeps a recycled row from holding the previous user's flag image
        // while it is hidden.
        if (countryFlag.isBlank()) {
            imgCountry.setImageDrawable(null)
        } else {
            ImageLoader.loadImageWithPlaceholder(
                imgCountry,
                countryFlag,
                null
            )
        }

        // Only the first VIP icon is used; a null or empty list passes null. The rich and charm
        // images take the basics_icon of rankInfo and charmInfo, each null when that info is
        // missing.
        bindProfileLevelImages(
            imgVipLevel,
            imgRichLevel,
            imgCharmLevel,
            ((it.vipIcon ?: emptyList<UserHomeResp.VipIconBean>()).firstOrNull())?.vip_icon,
            it.rankInfo?.basics_icon,
            it.charmInfo?.basics_icon
        )

    }
}
