package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.flow.update
import live.vopa.base.bean.GiftCategoryItem
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.gift.UpgradeGiftBean
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import live.vopa.room.gift.customized.CustomizedContentFragment
import live.vopa.room.gift.tab.GiftTabContacts
import live.vopa.room.gift.tab.GiftTabSubmissionCommand

/** The gift dialog's view taps; [kind] picks the view (see RoomGiveGiftDialogFragment.initView). */
class GiveGiftViewClickListener(private val target: RoomGiveGiftDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = target
        val vm = dialog.viewModel
        val state = vm.state.value
        when (kind) {
            0 -> vm.sendEffect(ShowPopupEffect)
            1 -> vm.sendEffect(GameRechargeEffect)
            2 -> {
                val gift = state.selectedGift
                val users = dialog.giftPitAdapter.selectedUserIds
                when {
                    gift == null -> vm.sendEffect(ToastResEffect(GiftTabContacts.ToastMessage.CHOOSE_GIFT))
                    users.isEmpty() -> vm.sendEffect(ToastResEffect(GiftTabContacts.ToastMessage.CHOOSE_RECIPIENT))
                    !state.submitting -> {
                        // The seats' numbers of the chosen users, in the order they were picked.
                        val seats = dialog.giftPitAdapter.data
                        val pits = users.map { id -> seats.firstOrNull { it?.user_id == id }?.number.orEmpty() }
                        val command = GiftTabSubmissionCommand(
                            users.joinToString(","), pits.joinToString(","), dialog.giftCount, users.size,
                            state.selectAll, state.currentCategoryId, gift.requestGiftType() ?: 0, state.selectedCategoryPosition,
                            dialog.scene.ifEmpty { null }, state.selectedUpgradeGiftId,
                        )
                        vm.state.update { it.copy(submitting = true) }
                        // The open gift tab of the category sends it (GiftTabResultListener).
                        dialog.childFragmentManager.setFragmentResult(
                            HashUtils.join(state.currentCategoryId, "giftTabSubmission:"),
                            bundleOf("submissionCommand" to command),
                        )
                    }
                }
            }
            3 -> {
                // The customized-gift page opens beside the dialog; its result (CUSTOM_GIFT_UPDATED) comes back
                // through the same manager.
                CustomizedContentFragment().show(dialog.parentFragmentManager, "CustomizedContentFragment")
            }
            4 -> state.customGiftTopSender?.let { vm.sendEffect(OpenProfileEffect(it.id)) }
            6 -> {
                // Select-all picks every seated user; tapped again it clears the choice.
                val adapter = dialog.giftPitAdapter
                if (state.selectAll) {
                    adapter.selectedUserIds.clear()
                } else {
                    adapter.data.mapNotNullTo(adapter.selectedUserIds) { it?.user_id?.takeIf(String::isNotEmpty) }
                }
                adapter.notifyDataSetChanged()
                dialog.updateSelectAllState()
            }
            7 -> state.selectedGift?.url?.takeIf(String::isNotBlank)?.let { vm.sendEffect(OpenH5Effect(it)) }
        }
    }
}

/** The gift dialog's list taps and fragment results; [kind] picks the list or the result key. */
class GiveGiftItemClickListener(private val target: RoomGiveGiftDialogFragment, private val kind: Int) :
    OnItemClickListener, FragmentResultListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val vm = target.viewModel
        when (kind) {
            0 -> {
                // A seat's user is picked or unpicked.
                val id = (adapter.getItem(position) as RoomUpWheatSeatBean?)?.user_id
                if (id.isNullOrEmpty()) return
                val selected = target.giftPitAdapter.selectedUserIds
                if (!selected.remove(id)) selected.add(id)
                adapter.notifyItemChanged(position)
                target.updateSelectAllState()
            }
            1 -> {
                // A count of the popup's number set is picked; the "0" row (custom amount) has no input here.
                val number = (adapter.getItem(position) as live.vopa.base.bean.RoomGiftNumBean).number
                if (!number.isNullOrEmpty() && number != "0") {
                    target.giftCount = number
                    target.binding.giftCountText.text = number
                }
                target.giftNumberPopup.dismiss()
            }
            2 -> if ((adapter.getItem(position) as GiftCategoryItem?) != null) {
                vm.selectCategoryPosition(position)
                target.binding.vpGift.currentItem = position
            }
            3 -> {
                val id = (adapter.getItem(position) as UpgradeGiftBean).id
                vm.state.update { it.copy(selectedUpgradeGiftId = id) }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            // A customized gift changed: the gift lists are loaded again.
            4 -> target.viewModel.sendEffect(ReloadGiftsEffect)
            // The CP relation changed: the CP panel is loaded again.
            5 -> target.viewModel.requestCpPanel()
        }
    }
}

/** The gift dialog's watch on its child fragments; [kind] 1: a closed child dialog (recharge) reloads the balance. */
class ChildFragmentCallbacks(private val target: RoomGiveGiftDialogFragment, private val kind: Int) :
    FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (kind == 1 && f is DialogFragment) target.viewModel.sendEffect(ReloadBalanceEffect)
    }
}

/** The gift dialog's event holder; it holds nothing the dialog reads. */
class EventHandlers
