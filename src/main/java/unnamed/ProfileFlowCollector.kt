/*
 * Collects one of two flows for a ProfileFragment, chosen by kind. Kind 0 takes ProfileUiState
 * values and renders them; any other kind takes ProfileEffect values and turns each into a toast,
 * route, chat, room, panel or dialog action. equals and hashCode both go through functionDelegate,
 * a function reference bound to the page that names render or handleEffect, so two collectors
 * built for the same page and kind compare equal.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.base.bean.UserHomeResp
import live.vopa.feature.profile.ProfileFragment

class ProfileFlowCollector(
    val page: ProfileFragment,
    val kind: Int,
) : ValueCollector, FunctionDelegateOwner {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> page.render(value as ProfileUiState)
            else -> {
                val effect = value as ProfileEffect
                if (effect is ShowToastEffect) {
                    Toasts.show(effect.message)
                } else if (effect is NavigateEffect) {
                    RouteNavigator.navigate(effect.route)
                } else if (effect is OpenChatEffect) {
                    // The chat title is the nickname from the view model's current ProfileUiState,
                    // or an empty string when userHome or its nickname is null.
                    val userHome: UserHomeResp? =
                        (page.viewModel.stateHolder.uiState.value as ProfileUiState).userHome
                    PageRouter.openConversation(effect.userId, userHome?.nickname ?: "")
                } else if (effect != NoOpEffect.INSTANCE) {
                    if (effect is EditProfileEffect) {
                        AppRouter.navigate("/moduleMe/EditInfoNewActivity")
                    } else if (effect is ShowPanelEffect) {
                        val activity: FragmentActivity = page.requireActivity()
                        val targetId = effect.targetId
                        // The panel opens only for an activity that is neither finishing nor
                        // destroyed, whose fragment manager's Q() returns false, and only when
                        // panelOpener is set. A targetId that is null, or 0 or below, is passed as
                        // null, while 42 goes through unchanged.
                        if (!activity.isFinishing && !activity.isDestroyed
                            && !activity.supportFragmentManager.Q()
                        ) {
                            ProfileActions.panelOpener?.invoke(
                                activity,
                                if (targetId != null && targetId.toLong() > 0L) targetId else null
                            )
                        }
                    } else if (effect is EnterRoomEffect) {
                        PageRouter.openRoom(effect.roomId.toString(), false)
                    } else if (effect is ShowDialogEffect) {
                        val activity: FragmentActivity = page.requireActivity()
                        val viewLifecycleOwner: LifecycleOwner = page.viewLifecycleOwner
                        ProfileActions.showDialog(activity, viewLifecycleOwner, effect.payload, ActivityAction(activity, 1))
                    } else {
                        // An effect type not matched by any branch above reaches
                        // noWhenBranchMatched.
                        ErrorThrower.noWhenBranchMatched()
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> if (other is ValueCollector && other is FunctionDelegateOwner)
                LoaderCallback.areEqual(functionDelegate, other.functionDelegate) else false
            else -> if (other is ValueCollector && other is FunctionDelegateOwner)
                LoaderCallback.areEqual(functionDelegate, other.functionDelegate) else false
        }
    }

    /**
     * A new reference is built on every read, so equality and hash rest on its bound page, owner
     * class, name and signature rather than on identity.
     */
    override val functionDelegate: CallableFunction
        get() = when (kind) {
            0 -> AdaptedFunctionReference(
                2, page, ProfileFragment::class.java, "render",
                "render(Llive/vopa/feature/profile/presentation/ProfileContacts\$UiState;)V", 4
            )
            else -> AdaptedFunctionReference(
                2, page, ProfileFragment::class.java, "handleEffect",
                "handleEffect(Llive/vopa/feature/profile/presentation/ProfileContacts\$ProfileEffect;)V", 4
            )
        }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
