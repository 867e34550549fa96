/*
 * Connects a login fragment to its view model's flows. In state mode it applies the loading flag
 * and the agreement checkbox. In effect mode it routes each LoginEffect to navigation, Google
 * sign-in, H5 pages opened through ARouter, toasts or a ban prompt dialog. Equality and hash come
 * from an adapted reference to the fragment's render or handleEffect method, so collectors for the
 * same fragment and mode compare equal.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import live.vopa.feature.login.LoginFragment
import live.vopa.feature.login.R

/** The placeholder host of the app's H5 pages, as in H5Urls. */
private const val H5_HOST = "https://h5-app.example/"

/**
 * Mode picks the cast: 0 treats each value as LoginState, any other mode as LoginEffect, so each collector
 * must be attached only to the matching flow or the cast throws.
 */
class LoginFragmentCollector(
    val fragment: LoginFragment,
    // 0 collects UI states, any other value collects one-off effects
    val mode: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as LoginState
                val loading = state.isLoading
                val agreed = state.agreementAccepted
                fragment.setLoading(loading)
                // While loading, the actions view is disabled and dimmed to 0.56 alpha; it is
                // fully opaque otherwise.
                fragment.binding.actionsView.isEnabled = !state.isLoading
                fragment.binding.actionsView.alpha = if (state.isLoading) 0.56f else 1.0f
                // The checkbox is written only when it differs from the state, so a tick that
                // already matches is left untouched.
                if (fragment.binding.cbTerms.isChecked != agreed) {
                    fragment.binding.cbTerms.isChecked = agreed
                }
            }
            else -> {
                // The when works on the effect objects and types named below; any effect not
                // listed falls through to the else branch and is ignored.
                when (val effect = value as LoginEffect) {
                    ToPhoneEffect ->
                        fragment.findNavController().navigate(R.id.actionLoginToPhone, null, null)
                    ToEmailEffect ->
                        fragment.findNavController().navigate(R.id.actionLoginToEmail, null, null)
                    OpenSupportEffect -> fragment.startGoogleSignIn()
                    NavigateHome -> NavActions.navigateHome(fragment)
                    // A new Google account completes its profile first.
                    NavigateOnboarding -> fragment.findNavController().navigate(R.id.loginProfileFragment)
                    PrivacyPolicyEffect -> {
                        // The privacy page is the protocol/user-privacy path of the H5 host.
                        val title = fragment.getString(R.string.login_privacy_policy)
                        openWeb(H5_HOST + "protocol/user-privacy", title)
                    }
                    UserAgreementEffect -> {
                        val title = fragment.getString(R.string.login_user_agreement)
                        openWeb(H5_HOST + "protocol/user-agreement", title)
                    }
                    is ToastEffect -> {
                        val message = effect.message
                        // Blank or whitespace-only messages produce no toast.
                        if (!message.isBlank()) {
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    is ShowBanPromptEvent -> {
                        val message = effect.message
                        val detail = effect.unsealTimeText
                        // The prompt shows only for a non-blank message and only when no dialog
                        // with this tag is already attached to the child manager, so repeated ban
                        // events do not stack dialogs.
                        if (!message.isBlank() &&
                            fragment.childFragmentManager.findFragmentByTag("login_ban_prompt_dialog") == null
                        ) {
                            val childFragmentManager = fragment.childFragmentManager
                            BanDialogs.showPromptDialog(childFragmentManager, message, detail, null, "login_ban_prompt_dialog", 56)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /** The app's H5 page (ARouter route of the base module) with [url] and [title]. */
    private fun openWeb(url: String, title: String) {
        // requireContext throws if the fragment is no longer attached when the effect arrives.
        ARouter.getInstance().build("/moduleBase/H5Activity")
            .withString("url", url).withString("title", title).navigation(fragment.requireContext())
    }

    /**
     * Compares the delegates, so equality holds for any FlowCollector that is also a
     * FunctionAdapter with an equal function reference.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        when (mode) {
            0 -> AdaptedFunctionReference(
                2, fragment, LoginFragment::class.java, "render",
                "render(Llive/vopa/feature/login/entry/LoginContract\$UiState;)V", 4,
            )
            else -> AdaptedFunctionReference(
                2, fragment, LoginFragment::class.java, "handleEffect",
                "handleEffect(Llive/vopa/feature/login/entry/LoginContract\$Effect;)V", 4,
            )
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
