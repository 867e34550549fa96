/*
 * Feeds a PhoneLoginFragment from a flow. With kind 0, each value is a LoginUiState pushed into
 * the phone and password fields, the country code, the buttons and the password masking. With any
 * other kind, each value is a LoginEffect that navigates, shows a toast or opens the country-code
 * or ban dialog. Field text is written back only when it differs from the state, so input the user
 * just typed is not reset. equals and hashCode compare the bound render or handleEffect reference,
 * so two collectors for the same fragment and kind are equal.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.feature.login.R
import live.vopa.feature.login.phone.PhoneLoginFragment
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateProvider

class PhoneLoginCollector(
    val fragment: PhoneLoginFragment,
    val kind: Int,
) : ValueEmitter<Any>, FunctionDelegateProvider {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // A value of the wrong type for this kind throws ClassCastException.
                val state = value as LoginUiState
                fragment.setLoading(state.isSubmitting)
                val binding = fragment.binding
                // setText would move the cursor, so it runs only on a mismatch, and the cursor is
                // then put at the end; for phone "123" it lands at 3.
                if (binding.etPhone.text?.toString() != state.phone) {
                    binding.etPhone.setText(state.phone)
                    binding.etPhone.setSelection(state.phone.length)
                }
                if (binding.etPassword.text?.toString() != state.password) {
                    binding.etPassword.setText(state.password)
                    binding.etPassword.setSelection(state.password.length)
                }
                binding.tvCountryCode.text = state.countryCode
                // The clear button hides for blank input, so a whitespace-only phone counts as
                // empty.
                binding.btnClearPhone.visibility = if (
                    state.phone.isBlank()
                ) View.GONE else View.VISIBLE
                // While submitting, both buttons are disabled and Continue dims to 0.56 alpha.
                val enabled = !state.isSubmitting
                binding.btnContinue.isEnabled = enabled
                binding.btnContinue.alpha = if (state.isSubmitting) 0.56f else 1f
                binding.btnEmailLogin.isEnabled = enabled
                // The cursor is read before the transformation swap and put back after it, clamped
                // to the text length; a -1 from no selection becomes 0.
                val selection = binding.etPassword.selectionStart.coerceAtLeast(0)
                binding.etPassword.transformationMethod = if (state.isPasswordVisible) {
                    null
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                binding.etPassword.setSelection(
                    selection.coerceAtMost(binding.etPassword.text?.length ?: 0)
                )
            }
            else -> {
                when (val effect = value as LoginEffect) {
                    // If the nav back stack has nothing to pop, the hosting activity is finished
                    // instead.
                    RequestCodeEvent -> if (!fragment.findNavController()
                            .popBackStack()
                    ) {
                        fragment.requireActivity().finish()
                    }

                    // ClearInputEvent and NavigateOnboarding navigate by action id, while
                    // NavigateHome goes through NavActions.
                    ClearInputEvent -> fragment.findNavController()
                        .navigate(R.id.actionLoginToEmail, null, null)

                    NavigateHome -> NavActions.navigateHome(fragment)
                    NavigateOnboarding -> fragment.findNavController()
                        .navigate(R.id.actionPhoneLoginToProfile)

                    LoginEffect.ShowCountryCodePicker -> {
                        val actionHandler = fragment.actionHandler
                        val childFragmentManager = fragment.childFragmentManager
                        val onCountryCodeSelected = CountryCodeSelectedAction(fragment, 6)
                        // the picker is only shown while the fragment manager can still commit
                        if (!childFragmentManager.isStateSaved && !childFragmentManager.isDestroyed) {
                            val dialog = CountryCodeDialog()
                            dialog.listener = CountryCodePickerListener(18, onCountryCodeSelected, actionHandler)
                            dialog.show(childFragmentManager, "login_phone_country_code_selector")
                        }
                    }

                    is ShowErrorEffect -> effect.message.takeIf { !it.isBlank() }
                        ?.let { message ->
                            Toast.makeText(
                                fragment.requireContext(),
                                message,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }

                    is ShowBanPromptEvent -> {
                        // Only a non-blank message opens the ban prompt, and the tag check keeps a
                        // second prompt from stacking over one already shown.
                        val message = effect.message
                        val unsealTime = effect.unsealTimeText
                        if (!message.isBlank() &&
                            fragment.childFragmentManager.findFragmentByTag("login_ban_prompt_dialog") == null
                        ) {
                            BanDialogs.showPromptDialog(
                                fragment.childFragmentManager, message, unsealTime, null,
                                "login_ban_prompt_dialog", 8,
                            )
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

    /**
     * Kind 0 binds render and any other kind binds handleEffect on this fragment, giving the
     * identity used by equals and hashCode.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            fragment,
            PhoneLoginFragment::class.java,
            "render",
            "render(Llive/vopa/feature/login/phone/PhoneLoginContract\$UiState;)V",
            4
        )
        else -> AdaptedFunctionReference(
            2,
            fragment,
            PhoneLoginFragment::class.java,
            "handleEffect",
            "handleEffect(Llive/vopa/feature/login/phone/PhoneLoginContract\$Effect;)V",
            4
        )
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
