package live.vopa.cp.dialog.invitation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpGiftReward
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.cp.presentation.CpContacts
import unnamed.CpGiftRewardAdapter
import unnamed.CpInvitationContentBinding

/**
 * The invitation dialog's gift cards and rewards: what they were last built for (the invitation,
 * the visible view, the prices) so the collector rebuilds them only on a change.
 */
class CpInvitationContentHolder(
    @JvmField val binding: CpInvitationContentBinding,
    /** The gifts to choose from while composing, in card order. */
    @JvmField val gifts: List<CpCreationGift>,
    @JvmField var priceTexts: List<String>,
    /** Called with a card's index when it is tapped. */
    private val onSelect: (Int) -> Unit,
) {
    @JvmField var receivedInvitation: CpReceivedInvitation? = null
    @JvmField var visibleView: CpContacts.InvitationView? = null
    @JvmField var rewardsShown: List<CpGiftReward>? = null
    @JvmField val rewardAdapter = CpGiftRewardAdapter()

    init {
        binding.rewardsList.layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rewardsList.adapter = rewardAdapter
    }

    /** An accepted invitation shows no gift cards. */
    fun updateView() {
        binding.giftContainer.visibility = if (visibleView == CpContacts.InvitationView.ACCEPTED) View.GONE else View.VISIBLE
    }

    fun select(index: Int) = onSelect(index)
}
