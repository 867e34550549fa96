/*
 * Fills a search result row with a user's code, decorated avatar, nickname, level badges, gender
 * and age tag, and an optional country flag. The vip, wealth and charm icons are gathered here and
 * handed together to bindProfileLevelImages, which decides how they are displayed. A tap on the
 * root layout goes to UserResultClickListener, together with the item and the companion's viewType
 * constant.
 */
package live.vopa.index.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.GenderAgeTagView
import live.vopa.core.ui.widget.UserCodeView
import live.vopa.index.R
import unnamed.StringUtils
import unnamed.UserResultClickListener

class SearchUserResultAdapter : BaseQuickAdapter<UserHomeResp,BaseViewHolder>{

    override fun convert(parent: BaseViewHolder, item: UserHomeResp) {
        val userCodeView = parent.getView<UserCodeView>(R.id.user_code_view)
        // The second argument tells the code view whether this user has a special number.
        userCodeView.setCode(item.displayCode, item.isGoodNumber)

        val roundImageView = parent.getView<DecorationAvatarView>(R.id.riv_user_head)
        // The avatar decoration is optional. A missing special passes null to setData1.
        roundImageView.setData1(item.headPicture,item.special?.avatarSpecial)

        val nickName = parent.getView<DecorationTextView>(R.id.tv_nick_name)
        nickName.setData(item.nickname, item.special?.nickname_special?.material, 0)

        val ivVipLevel = parent.getView<ImageView>(R.id.iv_vip_level)
        val ivRichRank = parent.getView<ImageView>(R.id.iv_rich_rank)
        val ivLoveRank = parent.getView<ImageView>(R.id.iv_love_rank)
        // Only the first vip icon is used. A null or empty list gives null.
        val vipLevel = (item.vipIcon ?: emptyList()).firstOrNull()?.vip_icon
        val richRank = item.rankInfo?.basics_icon
        val loveRank = item.charmInfo?.basics_icon
        // The three views and the three icon values are passed in matching order: vip, then wealth
        // (rankInfo), then charm (charmInfo).
        bindProfileLevelImages(ivVipLevel, ivRichRank, ivLoveRank, vipLevel, richRank, loveRank)

        // 性别
        val genderAge = parent.getView<GenderAgeTagView>(R.id.tv_gender_age)
        genderAge.setGenderAgeText(item.sex, item.age)

        // 国籍
        val countryFlag = item.countryFlag ?: ""
        val ivCountry = parent.getView<ImageView>(R.id.iv_country)
        // Visibility is set on every bind, so a recycled row never keeps a flag left from an
        // earlier user.
        ivCountry.visibility = if (StringUtils.isEmpty(countryFlag)) View.GONE else View.VISIBLE

        if (!StringUtils.isEmpty(countryFlag)) {
            // The image is loaded only when a flag exists. A hidden view starts no request.
            ImageLoader.loadImageWithPlaceholder(ivCountry, countryFlag,null)
        }

        // 整个条目的根布局
        val rootLayout = parent.getView<ConstraintLayout>(R.id.root_view)
        // viewType here is the companion constant 0, not the row's actual adapter view type.
        rootLayout.setOnClickListener(UserResultClickListener(item,viewType))
    }

    companion object {
        const val viewType = 0
    }

    /**
     * There is no default layout, so callers must pass the row layout themselves.
     */
    constructor(
        layoutResId: Int,
        data: MutableList<UserHomeResp>? = null
    ) : super(layoutResId, data)
}
