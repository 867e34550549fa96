/*
 * Bridges two flows to a CpIntroductionDialogFragment. With kind 0 each value is cast to
 * CpIntroductionUiState and rendered; with any other kind it is cast to CpIntroductionEffect, and
 * only Dismiss is acted on. Equality and hashing go through functionDelegate, so two collectors
 * for the same fragment and kind compare equal.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.cp.introduction.CpIntroductionDialogFragment

class CpIntroductionCollector(
    val fragment: CpIntroductionDialogFragment,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as CpIntroductionUiState
                fragment.render(state)
            }

            else -> {
                val effect = value as CpIntroductionEffect
                when (effect) {
                    CpIntroductionEffect.Dismiss -> {
                    val hostView: FragmentActivity = fragment.activity ?: return
                    // dismissNow commits at once without allowing state loss, so it is skipped
                    // once the fragment manager has saved its state or the fragment is already
                    // being removed.
                    if (
                        fragment.parentFragmentManager.isStateSaved ||
                        fragment.isRemoving
                    ) {
                        return
                    }

                    fragment.dismissNow()

                    // The host activity is captured before dismissing, and guard is invoked only
                    // while that activity is still alive and its own fragment manager can still
                    // accept transactions.
                    if (hostView.isFinishing) {
                        return
                    }
                    if (hostView.isDestroyed) {
                        return
                    }

                    if (hostView.supportFragmentManager.isStateSaved) {
                        return
                    }

                    CpInvitationHelper.guard?.invoke(
                        hostView,
                        null,
                    )
                    }
                }
            }
        }
    }

    /**
     * Compares only the adapted function references, which are built from the fragment, the method
     * name and its signature, so kind matters only through which reference it selects.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> AdaptedFunctionReference(
                2,
                fragment,
                CpIntroductionDialogFragment::class.java,
                "render",
                "render(Llive/vopa/cp/introduction/CpIntroductionContacts\$UiState;)V",
                4,
            )
            else -> AdaptedFunctionReference(
                2,
                fragment,
                CpIntroductionDialogFragment::class.java,
                "handleEffect",
                "handleEffect(Llive/vopa/cp/introduction/CpIntroductionContacts\$Effect;)V",
                4,
            )
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
