/*
 * Applies one room management fragment's flow values to its views: with kind 0 they are UI states
 * rendered into the binding, with any other kind they are one-shot effects that show a toast, open
 * a settings page, navigate, or show a confirmation dialog. Rendering writes the fragment's
 * lastMicSeat, lastRoomInfo and isSyncingMicSeat and the manager adapter's edit flags, so binding
 * and adapter must exist when values arrive. Equality and hashing go through functionDelegate,
 * which names the fragment's render or handleEffect method.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import live.vopa.room.R
import live.vopa.room.settings.RoomManagementFragment
import live.vopa.room.settings.administrators.RoomManagerRemoveConfirmDialogFragment
import live.vopa.room.settings.mic.RoomMicSeatConfirmDialogFragment
import live.vopa.room.settings.password.RoomPasswordSetDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

/**
 * kind picks the branch of emit and the method named by functionDelegate; only 0 selects state
 * rendering.
 */
class RoomManagementStateAdapter(
    val fragment: RoomManagementFragment,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        val fragment = fragment
        when (kind) {
            0 -> {
                // With kind 0 every value must be a UiState; anything else throws
                // ClassCastException here.
                val uiState = value as UiState
                val isMuteUpdating = uiState.isMuteUpdating
                val isLockUpdating = uiState.isLockUpdating
                val roomInfo = uiState.roomInfo
                // Order matters: with no room info, loading shows the spinner and a failed load
                // the error; a submit in progress shows the spinner even over loaded content. With
                // no room info and no flag set, the views are left as they are.
                if (roomInfo == null && uiState.isLoading) {
                    fragment.binding.stateLayout.showLoading()
                } else if (roomInfo == null && uiState.isLoadFailed) {
                    fragment.binding.stateLayout.showError()
                } else if (uiState.isSubmitting) {
                    fragment.binding.stateLayout.showLoading()
                } else if (roomInfo != null) {
                    fragment.binding.stateLayout.showContent()
                    // While a lock or mute request is pending its switch is disabled and dimmed to
                    // 0.6 so it cannot be toggled again.
                    fragment.binding.lockSwitchItem.isEnabled = !isLockUpdating
                    fragment.binding.lockSwitchItem.alpha = if (isLockUpdating) 0.6f else 1.0f
                    fragment.binding.muteSwitchItem.isEnabled = !isMuteUpdating
                    fragment.binding.muteSwitchItem.alpha = if (isMuteUpdating) 0.6f else 1.0f

                    val micSeat = uiState.micSeat
                    // Only a changed mic seat state touches the radio group and its enabled flags.
                    if (fragment.lastMicSeat != micSeat) {
                        fragment.lastMicSeat = micSeat
                        // Exactly 20 seats selects the twenty radio; any other count, such as 15,
                        // selects the default one.
                        val checkedId = if (micSeat.seatCount == 20) {
                            fragment.binding.micSeatTwentyRadio.id
                        } else {
                            fragment.binding.micSeatDefaultRadio.id
                        }
                        if (fragment.binding.micSeatRadioGroup.checkedRadioButtonId != checkedId) {
                            // Marks the change as programmatic so the checked listener can ignore it
                            fragment.isSyncingMicSeat = true
                            try {
                                fragment.binding.micSeatRadioGroup.check(checkedId)
                            } finally {
                                fragment.isSyncingMicSeat = false
                            }
                        }
                        // A locked mic seat disables and dims the group, both radios and the label
                        // together.
                        val micSeatEditable = !micSeat.isLocked
                        fragment.binding.micSeatRadioGroup.isEnabled = micSeatEditable
                        fragment.binding.micSeatDefaultRadio.isEnabled = micSeatEditable
                        fragment.binding.micSeatTwentyRadio.isEnabled = micSeatEditable
                        fragment.binding.micSeatLabel.isEnabled = micSeatEditable
                        val micSeatAlpha = if (!micSeat.isLocked) 1.0f else 0.6f
                        fragment.binding.micSeatRadioGroup.alpha = micSeatAlpha
                        fragment.binding.micSeatLabel.alpha = micSeatAlpha
                    }

                    val managerSection = uiState.managerSection
                    val adapter = fragment.managerAdapter
                    val differ = adapter.differ
                    val items = managerSection.items
                    val processingUserId = managerSection.processingUserId
                    val isEditing = managerSection.isEditing
                    // Rows already shown must be rebound when the edit mode or the pending user changes
                    val needsRebind = !(adapter.isEditing == isEditing && adapter.processingUserId == processingUserId)
                    // The flags are written before any rebind so the notified rows read the new
                    // values.
                    adapter.isEditing = isEditing
                    adapter.processingUserId = processingUserId
                    // With an equal list the differ would change nothing, so rows are refreshed
                    // directly when needed.
                    if (differ.currentList == items) {
                        if (needsRebind && adapter.itemCount > 0) {
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                        }
                    } else {
                        // The new list is diffed off the main thread; the rebind runs in the
                        // commit callback so it covers the rows of the new list, not the old one.
                        differ.submitList(items) {
                            if (needsRebind && adapter.itemCount > 0) {
                                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                            }
                        }
                    }
                    // The edit button shows only when editing is allowed and the list holds at
                    // least one ManagerUserItem.
                    val hasManagers = items.any { it is ManagerUserItem }
                    fragment.binding.managerEditButton.visibility =
                        if (managerSection.canEdit && hasManagers) View.VISIBLE else View.GONE
                    // While a change for some user is pending, editing and adding managers are
                    // both blocked.
                    fragment.binding.managerEditButton.isEnabled = processingUserId == null
                    fragment.binding.managerEditButton.alpha = if (processingUserId != null) 0.6f else 1.0f
                    fragment.binding.managerAddButton.isEnabled = processingUserId == null

                    // Room fields and review tips are rebound only for changed room info, so an
                    // emission that only changes a flag does not reset them.
                    if (fragment.lastRoomInfo != roomInfo) {
                        fragment.lastRoomInfo = roomInfo
                        fragment.binding.coverItem.setCover(roomInfo.cover)
                        fragment.binding.nameItem.setValue(roomInfo.name)
                        fragment.binding.playingItem.setValue(roomInfo.playing)
                        fragment.binding.muteSwitchItem.setChecked(roomInfo.isMuted)
                        fragment.binding.lockSwitchItem.setChecked(roomInfo.isLocked)
                        val coverReview = roomInfo.coverReview
                        fragment.binding.coverItem.setReviewTip(coverReview.status, coverReview.text)
                        val nameReview = roomInfo.nameReview
                        fragment.binding.nameItem.setReviewTip(nameReview.status, nameReview.text)
                        val playingReview = roomInfo.playingReview
                        fragment.binding.playingItem.setReviewTip(playingReview.status, playingReview.text)
                    }
                }
            }
            else -> {
                // Other kinds expect Effect values; an effect not matched below throws
                // NoWhenBranchMatchedException.
                val effect = value as Effect
                when {
                    effect is ShowToastEffect -> {
                        // A null or blank message falls back to the string resource in messageRes.
                        val message = effect.message?.takeUnless { it.isBlank() }
                            ?: fragment.getString(effect.messageRes)
                        ToastUtils.show(message)
                    }
                    // Each openSetting call passes a page key and an optional argument key and
                    // value, both null when the page takes none.
                    effect == OpenBackgroundEffect -> fragment.openSetting("background", null, null)
                    effect is EditNameEffect -> fragment.openSetting("edit_name", "roomName", effect.name)
                    effect is EditPlayingEffect -> fragment.openSetting("playing", "playing", effect.playing)
                    effect == OpenMoneyListEffect -> fragment.openSetting("moneyList", null, null)
                    effect == OpenBlacklistEffect -> {
                        // The room id comes from the current store state, not the effect; with no
                        // room info loaded nothing happens.
                        val roomId = fragment.viewModel.store.state.value.roomInfo?.roomId
                        if (roomId != null) {
                            val entry = fragment.findNavController().currentBackStackEntry
                            // Navigates only while the management screen is the current
                            // destination, so a repeated effect, or one arriving after leaving,
                            // does not navigate twice or from the wrong screen.
                            if (entry != null && entry.destination.id == R.id.roomManagementFragment) {
                                fragment.findNavController().navigate(
                                    R.id.action_roomManagementFragment_to_roomBlacklistFragment,
                                    bundleOf("roomId" to roomId),
                                    null,
                                )
                            }
                        }
                    }
                    effect == OpenSilentEffect -> fragment.openSetting("silent", null, null)
                    effect == OpenVisitEffect -> fragment.openSetting("visit", null, null)
                    effect is SetPasswordEffect -> {
                        val roomId = effect.roomId
                        val childFragmentManager = fragment.childFragmentManager
                        // Skipped once state is saved, when showing a fragment is no longer
                        // allowed, and when a dialog with this tag already exists, so duplicate
                        // effects open one dialog.
                        if (!childFragmentManager.isStateSaved &&
                            childFragmentManager.findFragmentByTag("RoomPasswordSetDialogFragment") == null
                        ) {
                            val bundle = Bundle()
                            bundle.putBoolean("hidePwd", false)
                            bundle.putString("roomId", roomId)
                            val dialog = RoomPasswordSetDialogFragment()
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, "RoomPasswordSetDialogFragment")
                        }
                    }
                    effect is OpenManagersEffect -> fragment.openSetting("manager", "roomId", effect.roomId)
                    effect is ConfirmRemoveManagerEffect -> {
                        val roomId = effect.roomId
                        val userId = effect.userId
                        val childFragmentManager = fragment.childFragmentManager
                        if (!childFragmentManager.isStateSaved &&
                            childFragmentManager.findFragmentByTag("RoomManagerRemoveConfirmDialogFragment") == null
                        ) {
                            val dialog = RoomManagerRemoveConfirmDialogFragment()
                            val bundle = Bundle()
                            // These keys are snake_case, while the password dialog gets camelCase
                            // ones.
                            bundle.putString("room_id", roomId)
                            bundle.putString("user_id", userId)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, "RoomManagerRemoveConfirmDialogFragment")
                        }
                    }
                    // Leaves the management screen by popping it off the back stack.
                    effect == CloseEffect -> fragment.findNavController().popBackStack()
                    effect is ConfirmMicSeatEffect -> {
                        val targetCount = effect.targetCount
                        val childFragmentManager = fragment.childFragmentManager
                        if (!childFragmentManager.isStateSaved &&
                            childFragmentManager.findFragmentByTag("RoomMicSeatConfirmDialogFragment") == null
                        ) {
                            val dialog = RoomMicSeatConfirmDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("target_count", targetCount)
                            dialog.arguments = bundle
                            dialog.show(childFragmentManager, "RoomMicSeatConfirmDialogFragment")
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Compares the functionDelegate references of two flow collectors, so adapters for the same
     * kind on the same fragment compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    /**
     * Names the method this adapter stands for: render for kind 0, handleEffect otherwise, bound
     * to this fragment instance.
     */
    override val functionDelegate: Function<*>
        get() {
            return when (kind) {
                0 -> AdaptedFunctionReference(
                    2,
                    fragment,
                    RoomManagementFragment::class.java,
                    "render",
                    "render(Llive/vopa/room/settings/main/RoomManagementContacts\$UiState;)V",
                    4,
                )
                else -> AdaptedFunctionReference(
                    2,
                    fragment,
                    RoomManagementFragment::class.java,
                    "handleEffect",
                    "handleEffect(Llive/vopa/room/settings/main/RoomManagementContacts\$Effect;)V",
                    4,
                )
            }
        }

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
