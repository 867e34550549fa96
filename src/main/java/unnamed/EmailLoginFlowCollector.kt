/*
 * One FlowCollector class serves two flows of EmailLoginFragment, chosen by kind: 0 collects UI
 * states, and any other value collects one-off effects. A state disables and dims the login button
 * while loading. Effects navigate back, navigate home, show a toast, or open a ban prompt dialog.
 * equals and hashCode go through getFunctionDelegate, which returns a reference to the fragment's
 * render or handleEffect method. As a result, two collectors of the same kind on the same fragment
 * compare equal.
 */
package unnamed

import android.widget.Toast
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.feature.login.email.EmailLoginFragment

class EmailLoginFlowCollector(
    val fragment: EmailLoginFragment,
    val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A kind-0 collector must only receive LoginState values; anything else throws
                // ClassCastException.
                val state = value as LoginState
                fragment.setLoading(state.isLoading)
                val loading = state.isLoading
                (fragment.binding as EmailLoginBinding).loginButton.setEnabled(!loading)
                (fragment.binding as EmailLoginBinding).loginButton.setAlpha(if (loading) 0.56f else 1f)
            }
            else -> {
                val effect = value as LoginEffect
                if (effect == NavigateBackEffect) {
                    NavActions.navigateBack(fragment)
                } else if (effect == NavigateHomeEffect) {
                    NavActions.navigateHome(CpRelationParser.toHost(fragment))
                } else if (effect is ShowMessageAction) {
                    val message = effect.message
                    if (!StringUtils2.isEmptyText(message)) {
                        // A duration of 0 is Toast.LENGTH_SHORT, and an empty message shows no
                        // toast.
                        Toast.makeText(fragment.requireContext(), message, 0).show()
                    }
                } else if (effect is ShowBanPromptEffect) {
                    val title = effect.title
                    val content = effect.content
                    // The tag lookup stops a second prompt from stacking while one is already
                    // shown. An empty title shows nothing.
                    if (!StringUtils2.isEmptyText(title) && fragment.childFragmentManager.findFragmentByTag("login_ban_prompt_dialog") == null) {
                        val childFragmentManager = fragment.childFragmentManager
                        BanDialogs.showPromptDialog(childFragmentManager, title, content, null, "login_ban_prompt_dialog", 56)
                    }
                } else {
                    // Any effect type not listed above is reported as an unmatched when-branch.
                    ErrorReporter.throwNoWhenBranchMatched()
                    return
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val fallback = false
        // Both branches are identical, so the result depends only on whether the two function
        // delegates are equal. Any FlowCollector that is also a FunctionAdapter can match.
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
            // A new reference is built on each call. Equality and hash therefore rely on value
            // comparison of the references, not on identity.
            0 -> AdaptedFunctionReference(2, fragment, EmailLoginFragment::class.java, "render", "render(Llive/vopa/feature/login/email/EmailLoginContract\$UiState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, EmailLoginFragment::class.java, "handleEffect", "handleEffect(Llive/vopa/feature/login/email/EmailLoginContract\$Effect;)V", 4)
        }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
