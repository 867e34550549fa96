/*
 * Connects a PublishChatFragment to a flow. With kind 0, the sessions and unread count of each
 * ConversationUiState go to the fragment's chat list renderer. With any other kind, each
 * PublishChatEffect leads to a toast, a posted RoomInputMenuEvent or an invitation. Identity for
 * equals and hashCode is the bound render or handleEffect reference chosen by kind.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.base.event.RoomInputMenuEvent
import live.vopa.room.home.conversation.PublishChatFragment
import org.greenrobot.eventbus.EventBus

class PublishChatCollector(
    val fragment: PublishChatFragment,
    val kind: Int,
) : ValueEmitter<Any>, FunctionDelegateProvider {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val state = value as ConversationUiState
                fragment.chatListRenderer.render(state.sessions, state.unread)
            }
            else -> {
                val effect = value as PublishChatEffect
                when (effect) {
                    is ShowToast -> ToastUtils2.show(effect.message)
                    // The event goes to the default EventBus, so only its subscribers react.
                    OpenInputMenu -> EventBus.getDefault().post(RoomInputMenuEvent())
                    OpenInvitation -> {
                        // requireActivity and viewLifecycleOwner throw if the fragment is detached
                        // or has no view.
                        val activity = fragment.requireActivity()
                        val owner = fragment.viewLifecycleOwner
                        // The invitation opens only when the activity is alive, its fragment
                        // manager has not saved state, and both the activity and view lifecycles
                        // are at least RESUMED; failing any check drops the effect silently.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (!activity.supportFragmentManager.isStateSaved) {
                                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                                    owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                                ) {
                                    // A null fallbackNavigator makes this a no-op.
                                    CpInvitationHelper.fallbackNavigator?.invoke(activity, owner)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ValueEmitter<*> && other is FunctionDelegateProvider &&
            functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            fragment,
            PublishChatFragment::class.java,
            "render",
            "render(Llive/vopa/room/home/conversation/PublishChatContacts\$UiState;)V",
            4
        )
        else -> AdaptedFunctionReference(
            2,
            fragment,
            PublishChatFragment::class.java,
            "handleEffect",
            "handleEffect(Llive/vopa/room/home/conversation/PublishChatContacts\$Effect;)V",
            4
        )
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
