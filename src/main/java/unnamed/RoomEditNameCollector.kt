/*
 * Adapts a RoomEditNameDialogFragment to a FlowCollector, where type decides what each emitted
 * value means. Type 0 treats the value as a UiState and renders it; any other type treats it as an
 * Effect and acts on it. getFunctionDelegate describes the same choice as a reference to the
 * fragment's render or handleEffect. equals and hashCode compare those references, so two
 * collectors for the same fragment and type are equal.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import live.vopa.base.R
import live.vopa.room.settings.details.RoomEditNameDialogFragment

class RoomEditNameCollector(
    private val fragment: RoomEditNameDialogFragment,
    private val type: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        when (type) {
            // The cast throws ClassCastException if the flow emits anything other than the type
            // this collector was built for.
            0 -> fragment.render(value as RoomTextEditContacts.UiState)
            else -> {
                when (value as RoomTextEditContacts.Effect) {
                    // Success shows a toast, sets RESULT_OK on the host activity when there is
                    // one, and then closes. Dismiss only closes and leaves the activity result
                    // untouched.
                    RoomTextEditContacts.Effect.Success -> {
                        showToast(fragment.getString(R.string.motify_success))
                        fragment.activity?.setResult(Activity.RESULT_OK)
                        fragment.close()
                    }
                    RoomTextEditContacts.Effect.Dismiss -> fragment.close()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * A new reference is built on each access, so equality depends on AdaptedFunctionReference
     * comparing receiver, owner, name and signature rather than identity.
     */
    override val functionDelegate: Function<*>
        get() = when (type) {
            0 -> AdaptedFunctionReference(
                2,
                fragment,
                RoomEditNameDialogFragment::class.java,
                "render",
                "render(Llive/vopa/room/settings/details/RoomTextEditContacts\$UiState;)V",
                4,
            )
            else -> AdaptedFunctionReference(
                2,
                fragment,
                RoomEditNameDialogFragment::class.java,
                "handleEffect",
                "handleEffect(Llive/vopa/room/settings/details/RoomTextEditContacts\$Effect;)V",
                4,
            )
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
