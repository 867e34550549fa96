package unnamed

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.GiftModel
import live.vopa.biz.profile.bindTrailingActivityTags
import live.vopa.biz.profile.bindWrappingProfileLabelIcons
import live.vopa.feature.profile.content.header.ProfileHeaderFragment
import live.vopa.feature.profile.presentation.ProfileState
import live.vopa.room.gift.lucky.RoomLuckyCardContacts
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.gift.tab.GiftTabViewModel

/**
 * Draws a screen's ui state, chosen by [kind] (one collector class for several screens). Kind 17:
 * the lucky card dialog, whose draw buttons work only while that many cards are there and no draw
 * is running. Kind 16: the profile header, drawn from the loaded profile (cover pictures, user
 * code, the in-room entry, label icons and activity tags). Kind 7: a gift tab, given the gift
 * panel's selected gift. (The profile details, 15, name this class too; its case comes with it.)
 */
class UiStateRenderer(private val owner: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            16 -> with(owner as ProfileHeaderFragment) {
                // The shown user's CP partner, once their CP overview has loaded.
                val relation = (value as ProfileState).cpOverview?.relation
                binding.profileCpPartnerGroup.isVisible = relation != null
                binding.profileCpPartnerName.text = relation?.partnerProfile?.nickname.orEmpty()
                binding.profileCpPartnerGroup.tag = relation?.partnerUserId
                // Nothing else changes until the profile has loaded.
                val profile = (value as ProfileState).profile ?: return
                userHome = profile
                binding.profileNickname.text = profile.nickname.orEmpty()
                binding.profileCover.setBannerItems(
                    ProfileHeaderFragment.collectPhotoUrls(profile).map { BannerItem(imageUrl = it) },
                )
                binding.profileUserCode.setCode(profile.displayCode ?: profile.userId, profile.isGoodNumber)
                // The entry joins the room the user is in, else the one they own (see its listener).
                binding.profileInRoom.isVisible = profile.currentRoomId != null || profile.ownerRoomId != null
                binding.profileTag.bindWrappingProfileLabelIcons(profile.labels.orEmpty().map { it?.displayIcon })
                // Tags go right after profileCpLevel, 14dp high, as on the Me tab.
                binding.profileInfo2.bindTrailingActivityTags(
                    binding.profileInfo2.indexOfChild(binding.profileCpLevel) + 1,
                    profile.activityTags?.filterNotNull(),
                    resources.getDimensionPixelSize(live.vopa.base.R.dimen.dp_14),
                )
            }
            // The gift tab follows the gift panel's selected gift (MappedFlow kind 11).
            7 -> (owner as GiftTabViewModel).selectGift(value as GiftModel?)
            17 -> {
                val state = value as RoomLuckyCardContacts.UiState
                val binding = (owner as RoomLuckyGiftCardDialogFragment).requireBinding()
                binding.drawOneButton.isEnabled = state.canDrawOne && !state.isDrawing
                binding.drawTenButton.isEnabled = state.canDrawTen && !state.isDrawing
                binding.rewardList.isVisible = state.isInfoLoaded
            }
        }
    }
}
