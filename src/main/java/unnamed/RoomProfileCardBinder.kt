/*
 * Fills a room profile card: header and CP section, a gift wall of up to five slots, a grid of
 * action buttons, a gradient nickname and the avatar, id and badge rows. Callers set userHome and
 * profilePreview, and bindUserProfile reads them to build the header, so they should be set before
 * it runs. bindActions calls the permission lambdas anew each time and replaces all items in
 * actionAdapter. bindProfileInfo uses bindNickname and bindActivityTags, and uses the tag count to
 * decide whether the badge row stays visible.
 */
package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Locale
import live.vopa.base.R
import live.vopa.base.bean.ActivityTagBean
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.biz.profile.bindTrailingActivityTags
import live.vopa.biz.profile.bindWrappingProfileLabelIcons
import live.vopa.core.ui.R as CoreR
import live.vopa.core.ui.image.loadImage
import live.vopa.core.ui.image.loadUrl
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.room.R as RoomR
import live.vopa.room.profile.mapper.ActionItemMapper

class RoomProfileCardBinder(
    val binding: ProfileCardBinding,
    val profileMapper: ActionItemMapper,
    val actionCallbacks: RoomOwnerActionCallbacks,
    val isRoomOwner: () -> Boolean,
    val canManageRoom: () -> Boolean,
    val canModerateTargetRole: RoomOwnerInfoSource,
    val isSelfProfile: (RoomUserInfo?) -> Boolean?,
) {
    val headerViewHolder = TaggedDelegate(binding.header, 19)
    val actionAdapter = ActionAdapter(1)
    var giftList: List<ProfileGiftBean> = emptyList()

    /**
     * Header fallback used by bindUserProfile when userHome is null.
     */
    var profilePreview: ProfilePreview? = null

    /**
     * Preferred header source in bindUserProfile.
     */
    var userHome: UserHomeResp? = null

    var roomUserInfo: RoomUserInfo? = null

    var stateFlag: Boolean? = null
    var extraFlag: Boolean? = null

    /**
     * Set by bindUserProfile together with bound, even when the profile is null.
     */
    var profileData: CpOverview? = null
    var bound = false

    /**
     * Tags go in right after wealthBackgroundImage in badgeContainer, sized by the dp_14
     * dimension. If that image is not a child, indexOfChild returns -1 and the tags start at index
     * 0. bindProfileInfo compares the returned count with 0.
     */
    fun bindActivityTags(tags: List<ActivityTagBean>?): Int {
        val binding = this.binding
        val container = binding.badgeContainer
        return container.bindTrailingActivityTags(
            container.indexOfChild(binding.wealthBackgroundImage) + 1,
            tags,
            binding.rootView.resources.getDimensionPixelSize(CoreR.dimen.dp_14),
        )
    }

    fun bindUserProfile(profile: CpOverview?) {
        profileData = profile
        bound = true
        val relation = profile?.relation
        val home = userHome
        // The header is null when neither userHome nor profilePreview is set, and a null nickname
        // becomes "".
        val header =
            if (home != null) {
                CpProfile(
                    home.nickname ?: "",
                    home.headPicture,
                    home.rankInfo?.head_frame_picture,
                )
            } else {
                profilePreview?.let { preview ->
                    CpProfile(
                        preview.nickname ?: "",
                        preview.headPicture,
                        preview.avatarFrame,
                    )
                }
            }
        headerViewHolder.bindCpCard(profile, header)

        // The partner avatar and indicator show only when a relation exists, and the panel widens
        // from dp_125 to dp_231 in that case.
        val showCp = relation != null
        binding.cpPartnerAvatar.visibility = if (showCp) View.VISIBLE else View.GONE
        binding.cpIndicator.visibility = if (showCp) View.VISIBLE else View.GONE
        binding.cpPanel.layoutParams =
            binding.cpPanel.layoutParams.apply {
                width = binding.rootView.resources.getDimensionPixelSize(if (showCp) R.dimen.dp_231 else R.dimen.dp_125)
            }
        FramedAvatarView.bindAvatar(
            binding.cpPartnerAvatar,
            relation?.partnerProfile?.avatar,
            relation?.partnerProfile?.avatarFrame,
        )
        // Falls back to the generic partner label when the partner nickname is null or blank.
        binding.cpPartnerAvatar.contentDescription =
            relation
                ?.partnerProfile
                ?.nickname
                ?.takeIf { !it.isBlank() }
                ?: binding.rootView.context.getString(RoomR.string.room_cp_partner_profile)
    }

    fun bindGiftWall(gifts: List<ProfileGiftBean>, hideGiftWall: Boolean) {
        // Gifts without a non-blank picture are dropped before the first five are taken; gifts
        // after the fifth usable one are never shown.
        val rows =
            gifts.filter { gift ->
                val picture = gift.picture
                picture != null && !picture.isBlank()
            }.take(5)

        val profileGiftList =
            rows.map { gift ->
                GiftWallItem(
                    gift.number ?: 0L,
                    gift.name ?: "",
                    gift.picture ?: "",
                )
            }
        val empty = profileGiftList.isEmpty()

        val giftRows = listOf(binding.giftItem1, binding.giftItem2, binding.giftItem3, binding.giftItem4, binding.giftItem5)
        val giftImages = listOf(binding.giftImage1, binding.giftImage2, binding.giftImage3, binding.giftImage4, binding.giftImage5)
        val giftNames = listOf(binding.giftName1, binding.giftName2, binding.giftName3, binding.giftName4, binding.giftName5)
        val giftCounts = listOf(binding.giftCount1, binding.giftCount2, binding.giftCount3, binding.giftCount4, binding.giftCount5)

        // Non-empty shows the wall. An empty wall is INVISIBLE, keeping its space, when
        // hideGiftWall is set, and GONE otherwise.
        val giftWallVisibility =
            when {
                !empty -> View.VISIBLE
                hideGiftWall -> View.INVISIBLE
                else -> View.GONE
            }
        binding.giftWallTitle.visibility = giftWallVisibility
        binding.giftWallIcon.visibility = giftWallVisibility
        binding.giftWallBackground.visibility = giftWallVisibility
        // All five slots are cleared before filling, so gifts from an earlier bind never remain.
        giftRows.forEach { it.visibility = View.INVISIBLE }
        giftImages.forEach { it.loadImage(null) }
        giftNames.forEach { it.text = "" }
        giftCounts.forEach { it.text = "" }

        if (empty) return

        // With three usable gifts, slots 1–3 are filled and slots 4–5 stay invisible.
        giftRows.forEachIndexed { index, row ->
            val gift = profileGiftList.getOrNull(index) ?: return@forEachIndexed
            row.visibility = View.VISIBLE
            giftImages[index].visibility = View.VISIBLE
            giftImages[index].loadUrl(gift.picture, R.mipmap.ic_launcher_round)
            giftNames[index].bindText(gift.name)
            // Locale.US keeps the digits in the count format independent of the device locale.
            giftCounts[index].bindText(String.format(Locale.US, binding.rootView.context.getString(RoomR.string.room_gift_wall_count_format), gift.count))
        }
    }

    fun bindActions(userDetailInfo: RoomUserInfo?) {
        val headerRoot = binding.header
        headerRoot.root.contentDescription =
            binding.rootView.context.getString(
                if (isRoomOwner()) RoomR.string.room_cp_home else RoomR.string.room_cp_profile,
            )
        // The first header view reuses the description just set on the header root.
        headerRoot.firstView.contentDescription = headerRoot.root.contentDescription
        val items =
            profileMapper.buildActionItems(
                userDetailInfo?.actions.orEmpty(),
                userDetailInfo?.viewerRole,
                userDetailInfo?.targetRole,
                isRoomOwner(),
                canManageRoom(),
                canModerateTargetRole.invoke() as Boolean,
                isSelfProfile(userDetailInfo),
                actionCallbacks,
            )
        // At most three columns; an empty list keeps the default of three.
        val itemSpanCount = if (items.isEmpty()) 3 else minOf(3, items.size)
        // Rows are the ceiling of size over span count. Five items give span 3 and (5+2)/3 = 2
        // rows, while two items give span 2 and one row.
        val rowCount =
            when {
                items.isEmpty() -> 0
                else -> (items.size + itemSpanCount - 1) / itemSpanCount
            }
        binding.actionList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        (binding.actionList.layoutManager as? GridLayoutManager)?.spanCount = itemSpanCount
        // Height is 55dp per row, and the width fraction is span/3: two columns take 2/3 of the
        // width, centred by the 0.5 bias.
        binding.actionList.layoutParams =
            (binding.actionList.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = dpToPx(55) * rowCount
                matchConstraintDefaultWidth = 2
                matchConstraintPercentWidth = itemSpanCount / 3f
                horizontalBias = 0.5f
            }
        // The adapter list is replaced as a whole and the adapter fully refreshed.
        val adapterItems = actionAdapter.items
        adapterItems.clear()
        adapterItems.addAll(items)
        actionAdapter.notifyDataSetChanged()
    }

    fun bindNickname(rawNick: String?) {
        val label = binding.nickname
        label.bindText(rawNick ?: "")
        // The gradient spans the first line, so it needs a finished layout.
        if (label.isLaidOut && !label.isLayoutRequested) {
            // Returns after a finished layout even when there is no layout or no line, and then no
            // gradient is set.
            val layout = label.layout
            if (layout != null && layout.lineCount != 0) {
                val lineLeft = layout.getLineLeft(0)
                val lineRight = layout.getLineRight(0)
                // Keeps the gradient end at least 1px past its start, so an empty first line still
                // gets distinct endpoints.
                val minRight = 1f + lineLeft
                val gradientEnd = if (lineRight < minRight) minRight else lineRight
                label.paint.shader =
                    LinearGradient(lineLeft, 0f, gradientEnd, 0f, -4897373, -866954, Shader.TileMode.CLAMP)
                label.invalidate()
            }
            return
        }
        // Before layout, the listener added here takes over the work.
        label.addOnLayoutChangeListener(DeferredLayoutListener(label, 2))
    }

    fun bindProfileInfo(userInfo: ProfilePreview) {
        val avatarUrl = userInfo.headPicture
        val userCode = userInfo.userCode
        val headerUrl = userInfo.avatarFrame
        FramedAvatarView.bindAvatar(binding.avatar, avatarUrl, headerUrl)
        bindNickname(userInfo.nickname)
        // The shown id prefers displayUserCode and falls back to userCode; with neither, an empty
        // code is set.
        val resolvedId =
            Identifiable.normalize(userInfo.displayUserCode)
                ?: Identifiable.normalize(userCode)
        val displayId =
            Identifiable.normalize(userInfo.displayUserCode)
        // The pretty-id mark needs both hasGoodNumber == true and a displayUserCode that
        // normalizes to non-null, not merely a resolved id.
        val hasPrettyId =
            userInfo.hasGoodNumber == true &&
                displayId != null
        binding.userCodeView.setCode(resolvedId ?: "", hasPrettyId)
        binding.roomTitleText.bindText(userInfo.unionName ?: "")
        binding.genderAgeTag.setGenderAge(userInfo.sex?.toInt(), userInfo.age?.toInt())
        val userTitle = userInfo.countryFlag ?: ""
        // A blank or null countryFlag hides the image and clears its drawable.
        binding.titleImage.visibility = if (!userTitle.isBlank()) View.VISIBLE else View.GONE
        if (!userTitle.isBlank()) {
            binding.titleImage.loadUrl(userTitle, null)
        } else {
            binding.titleImage.setImageDrawable(null)
        }
        bindProfileLevelImages(
            binding.wealthLevelImage,
            binding.wealthIconImage,
            binding.charmIconImage,
            userInfo.vipIcon,
            userInfo.wealthIcon,
            userInfo.charmIcon,
            binding.wealthBackgroundImage,
            userInfo.cpLabelUrl,
        )
        // True when any of the four icon URLs normalizes to a non-null value.
        val hasCustomIcons =
            listOf(userInfo.vipIcon, userInfo.wealthIcon, userInfo.charmIcon, userInfo.cpLabelUrl)
                .any { Identifiable.normalize(it) != null }
        val activityTagCount = bindActivityTags(userInfo.activityTags)

        // The badge row becomes INVISIBLE, not GONE, only when there are no icons and no activity
        // tags.
        binding.badgeContainer.visibility =
            if (!hasCustomIcons && activityTagCount == 0) View.INVISIBLE else View.VISIBLE

        binding.labelIconContainer.bindWrappingProfileLabelIcons(userInfo.labelIcons)
    }
}
