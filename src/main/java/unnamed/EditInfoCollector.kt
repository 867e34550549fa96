/*
 * Collects the edit-profile screen's flows for the activity, picking what each value means by
 * mode. In mode 0 each value is UI state and rebinds the avatar; in any other mode it is an effect
 * that shows messages or flags the avatar as under review. equals and hashCode go through the
 * function delegate, a reference to the activity's render or handleEffect method picked by mode,
 * so two collectors that call the same method on the same activity compare equal.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.me.edit.EditInfoNewActivity

class EditInfoCollector(
    @JvmField val activity: EditInfoNewActivity,
    @JvmField val mode: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * The casts throw ClassCastException if a value of the wrong type is emitted for the mode.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val s = value as EditInfoUiState
                activity.getBinding().avatarFrame.bindAvatar(s.avatarUrl, null)
            }
            else -> {
                val event = value as EditInfoEffect
                // Effect types other than the two below are ignored.
                when (event) {
                    is EditInfoMessageEffect -> ApplySkin.showMessage(event.message)
                    is EditInfoAvatarResultEffect -> {
                        val message = event.message
                        // The loaded profile is marked under review before any message is shown;
                        // when activity.userHome is null, only the message step runs.
                        if (event.underReview) {
                            val header = activity.userHome
                            if (header != null) {
                                header.setVerifyHeadPicture(1)
                            }
                        }
                        if (!message.isNullOrBlank()) {
                            ApplySkin.showMessage(message)
                        }
                    }
                }
            }
        }
    }

    override fun equals(
        other: Any?,
    ): Boolean {
        return when (mode) {
            // Both modes apply the same rule; only the delegate they compare differs.
            0 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    /**
     * A new reference is built on each call; AdaptedFunctionReference compares by receiver, owner
     * class, name and signature, so equal collectors also share a hash code.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (mode) {
            0 -> AdaptedFunctionReference(2, activity, EditInfoNewActivity::class.java, "render", "render(Llive/vopa/me/edit/avatar/EditInfoContacts\$UiState;)V", 4)
            else -> AdaptedFunctionReference(2, activity, EditInfoNewActivity::class.java, "handleEffect", "handleEffect(Llive/vopa/me/edit/avatar/EditInfoContacts\$Effect;)V", 4)
        }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
