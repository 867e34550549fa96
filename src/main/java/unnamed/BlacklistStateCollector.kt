/*
 * A flow collector that handles the blacklist screen's emissions in one of two modes picked by
 * kind. Kind 0 treats each value as a BlacklistUpdate and pushes its items, enabled flag, refresh
 * state, toolbar button and loading indicator into RoomBlacklistFragment. Any other kind treats
 * each value as a one-shot BlacklistEffect: it shows a toast, opens the remove-confirm dialog, or
 * pops the blacklist destination. equals and hashCode compare collectors by functionDelegate, a
 * reference to the fragment's render or handleEffect, so two collectors for the same fragment and
 * mode are equal. A value of the wrong type for the mode fails the cast with ClassCastException.
 */
package unnamed

import android.widget.Button
import kotlin.Pair
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.room.R as RoomR
import live.vopa.room.settings.blacklist.RoomBlacklistFragment

class BlacklistStateCollector(
    val fragment: RoomBlacklistFragment,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                // In state mode every value must be a BlacklistUpdate, or the cast throws.
                val updateType = value as BlacklistUpdate
                val other = updateType.other
                // A non-null processingId disables the rows, refresh layout and toolbar button and
                // shows loading; null turns all of them back on.
                val cachedOwner = updateType.processingId
                val actionTapSeat = fragment.binding
                val blacklistAdapter = fragment.adapter
                if (blacklistAdapter != null) {
                    blacklistAdapter.submitItems(other.items)
                }
                val blacklistAdapter2 = fragment.adapter
                if (blacklistAdapter2 != null) {
                    val needToggle = cachedOwner == null
                    // The adapter is notified only when the flag actually flips, and the "enabled"
                    // payload goes to every row from 0 to itemCount.
                    if (blacklistAdapter2.enabled != needToggle) {
                        blacklistAdapter2.enabled = needToggle
                        blacklistAdapter2.notifyItemRangeChanged(
                            0,
                            blacklistAdapter2.itemCount,
                            "enabled"
                        )
                    }
                }
                // The refresh state comes from the update plus whether no operation is pending.
                actionTapSeat.refreshLayout.setState(NavActions.refreshStateOf(other, cachedOwner == null))
                NavActions.bindListState(
                    actionTapSeat.toolbar,
                    other,
                    actionTapSeat.contentList,
                    R.string.no_dislike_people
                )
                (actionTapSeat.toolbar.button as Button).setEnabled(cachedOwner == null)
                // Loading is the inverse of the enabled state set above, so both always change
                // together.
                fragment.setLoading(cachedOwner != null)
            }

            else -> {
                val roomBlacklistContacts_Effect = value as BlacklistEffect
                // A null or blank message falls back to messageRes, e.g. message "  " shows
                // getString(messageRes).
                if (roomBlacklistContacts_Effect is ToastEffect2) {
                    val str = roomBlacklistContacts_Effect.message
                    ToastUtils2.show(
                        (if (str != null) {
                            if (str.isBlank().not()) str else null
                        } else null)
                            ?: fragment.getString(
                                roomBlacklistContacts_Effect.messageRes
                            )
                    )
                } else if (roomBlacklistContacts_Effect is RemoveConfirmEffect) {
                    val fragmentManager = fragment.childFragmentManager
                    // Nothing is shown when Q() returns true or a dialog with this tag is already
                    // attached, so repeated effects do not stack a second dialog.
                    if (fragmentManager.Q() || !(fragmentManager.findFragmentByTag("RoomBlacklistRemoveDialog") == null)) {
                    } else {
                        // The dialog gets roomId and userId through its arguments bundle rather
                        // than a constructor.
                        val bundle = BundleDecoder.fromBundle(
                            Pair(
                                "roomId",
                                roomBlacklistContacts_Effect.roomId
                            ), Pair(
                                "userId",
                                roomBlacklistContacts_Effect.userId
                            )
                        )
                        val removeBlacklistDialogFragment =
                            RemoveBlacklistDialogFragment()
                        removeBlacklistDialogFragment.arguments = bundle
                        removeBlacklistDialogFragment.show(
                            fragmentManager,
                            "RoomBlacklistRemoveDialog"
                        )
                    }
                } else {
                    // Any effect other than toast, remove-confirm or clear is routed to
                    // unexpectedBranch and ignored.
                    if (roomBlacklistContacts_Effect != ClearBlacklistEffect) {
                        ModeDispatcher.unexpectedBranch()
                        return
                    }
                    val navigator = ArrayIterators.findNavigator(fragment)
                    val currentDestination = navigator.state.currentDestination()
                    // The back stack is popped only while the blacklist fragment is the current
                    // destination, so a late clear effect cannot pop an unrelated screen.
                    if (!(currentDestination == null || currentDestination.destination.id != RoomR.id.roomBlacklistFragment)) {
                        navigator.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Equality ignores kind and fragment directly and relies only on the delegate references
     * comparing equal.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        else -> other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * A new reference is built on every access, pointing at render for kind 0 and at handleEffect
     * otherwise.
     */
    override val functionDelegate: Function<*> get() = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            fragment,
            RoomBlacklistFragment::class.java,
            "render",
            "render(Llive/vopa/room/settings/blacklist/presentation/RoomBlacklistContacts\$UiState;)V",
            4
        )

        else -> AdaptedFunctionReference(
            2,
            fragment,
            RoomBlacklistFragment::class.java,
            "handleEffect",
            "handleEffect(Llive/vopa/room/settings/blacklist/presentation/RoomBlacklistContacts\$Effect;)V",
            4
        )
    }
    /**
     * The hash comes from the same delegate as equals, so equal collectors hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
