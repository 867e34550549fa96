/*
 * One FlowCollector class serves two flows of RoomEditPlayDialogFragment, chosen by kind: 0 passes
 * each state to updateUi, and any other value handles one-off effects. A save success shows a
 * toast, sets the activity result and dismisses the dialog, and a dismiss effect only dismisses
 * it. equals and hashCode compare through getFunctionDelegate, which references the fragment's
 * render or handleEffect method. Two collectors of the same kind on the same fragment are
 * therefore equal.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.room.settings.details.RoomEditPlayDialogFragment

class RoomEditPlayFlowCollector(
    val fragment: RoomEditPlayDialogFragment,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The state goes to updateUi, although the delegate reference below names render.
            0 -> fragment.updateUi(value as RoomEditPlayState)
            else -> {
                val effect = value as RoomEditPlayEffect
                if (effect == SaveSuccessEffect) {
                    // The success toast comes first. Then result -1, Activity.RESULT_OK, is set on
                    // the host activity if there is one, and only then is the dialog dismissed.
                    ToastUtils3.show(fragment.getString(live.vopa.base.R.string.motify_success))
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        activity.setResult(-1)
                    }
                    fragment.dismissDialog()
                } else if (effect == DismissEffect) {
                    fragment.dismissDialog()
                } else {
                    // Any effect other than the two handled ones is reported as an unmatched
                    // when-branch.
                    ErrorReporter.throwNoWhenBranchMatched()
                    return
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val fallback = false
        // Both branches are the same, so equality rests only on the delegates, and it can match
        // any FlowCollector that is also a FunctionAdapter.
        when (kind) {
            0 -> {
                if (other is FlowCollector<*> && other is FunctionAdapter) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return fallback
            }
            else -> {
                if (other is FlowCollector<*> && other is FunctionAdapter) {
                    return getFunctionDelegate() == other.getFunctionDelegate()
                }
                return fallback
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            // A fresh reference is created on each call, so equals and hashCode depend on value
            // equality of the references.
            0 -> AdaptedFunctionReference(2, fragment, RoomEditPlayDialogFragment::class.java, "render", "render(Llive/vopa/room/settings/details/RoomTextEditContacts\$UiState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, RoomEditPlayDialogFragment::class.java, "handleEffect", "handleEffect(Llive/vopa/room/settings/details/RoomTextEditContacts\$Effect;)V", 4)
        }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
