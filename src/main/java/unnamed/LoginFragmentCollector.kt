package unnamed

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import live.vopa.biz.R.string
import live.vopa.core.web.WebPresentation
import live.vopa.feature.login.LoginFragment
import live.vopa.feature.login.R

/**
 * Mode picks the cast: 0 treats each value as UiState, any other mode as Effect, so each collector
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
                val state = value as LoginContract.UiState
                val loading = state.isLoading
                val agreed = state.isAgreed
                fragment.showLoading(loading)
                fragment.binding.actionsView.isEnabled = !state.isLoading
                // While loading, the actions view is disabled and dimmed to 56% opacity; it
                // returns to full opacity once loading ends.
                fragment.binding.actionsView.alpha = if (state.isLoading) 0.56f else 1.0f
                if (fragment.binding.agreementCheck.isChecked != agreed) {
                    fragment.binding.agreementCheck.isChecked = agreed
                }
            }
            else -> {
                val effect = value as LoginContract.Effect
                val linkProvider = fragment.linkProvider
                when (effect) {
                    LoginContract.Effect.OpenPhoneLogin ->
                        NavExt.findNavController(fragment).navigate(R.id.actionLoginToPhone, null, null)
                    LoginContract.Effect.OpenEmailLogin ->
                        NavExt.findNavController(fragment).navigate(R.id.actionLoginToEmail, null, null)
                    LoginContract.Effect.ProceedLogin -> fragment.proceedLogin()
                    LoginContract.Effect.NavigateBack -> NavActions.navigateBack(NavExt.findNavController(fragment))
                    LoginContract.Effect.Close -> NavActions.close(fragment)
                    LoginContract.Effect.OpenPrivacyPolicy -> {
                        val provider = linkProvider.value
                        // The privacy page URL is the protocol/user-privacy path with the
                        // provider's query parameters appended.
                        val url = UrlUtils.appendQuery(
                            provider.buildUrl("protocol/user-privacy"),
                            provider.queryProvider(),
                        )
                        val title = ResUtils.getString(string.biz_web_privacy_policy_title, null)
                        WebRouter.openWeb(fragment, url, title, "login_privacy_policy_web", WebPresentation.NATIVE_TOOLBAR)
                    }
                    LoginContract.Effect.OpenUserAgreement -> {
                        val page = linkProvider.value.userAgreement()
                        WebRouter.openWeb(fragment, page.url, page.title, "login_user_agreement_web", WebPresentation.NATIVE_TOOLBAR)
                    }
                    is LoginContract.Effect.ShowToast -> {
                        val message = effect.message
                        // Blank messages are dropped, so an empty toast never appears.
                        if (!message.isBlank()) {
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    is LoginContract.Effect.ShowBanPrompt -> {
                        val message = effect.message
                        val detail = effect.detail
                        // The tag lookup keeps at most one ban prompt open: a repeat effect while
                        // it is showing is ignored, as is a blank message.
                        if (!message.isBlank() &&
                            fragment.childFragmentManager.findFragmentByTag("login_ban_prompt_dialog") == null
                        ) {
                            val childFragmentManager = fragment.childFragmentManager
                            PromptDialogs.showPrompt(childFragmentManager, message, detail, null, "login_ban_prompt_dialog", 56)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Equality and hash go by the adapted fragment method reference, so two collectors on the same
     * fragment and mode compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        when (mode) {
            // Mode 0 stands for fragment.render, any other mode for fragment.handleEffect;
            // equality compares these names and descriptors, so they must keep matching the
            // fragment's methods.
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
