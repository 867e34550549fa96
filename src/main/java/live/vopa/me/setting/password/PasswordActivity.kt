/*
 * Lets the user set a first account password or change an existing one. The mode comes from the
 * session's isPassword flag, where any nonzero value means change mode, and updateModeUi switches
 * the title, labels, button text and old-password field to match. On a button tap the fields are
 * trimmed and checked locally before PwdViewModel.accountPassword is called. initData starts
 * collectors on the view model's password and settings state flows and then requests the account
 * settings. The companion's saveLoginInfo copies the phone number and phone code from a password
 * result into the session and local storage.
 */
package live.vopa.me.setting.password

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import live.vopa.base.bean.password.PasswordBean
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.R
import live.vopa.me.databinding.AccountPasswordActivityBinding
import live.vopa.me.viewmodel.PwdViewModel
import unnamed.AuthSession
import unnamed.KeyValueStore
import unnamed.PasswordSettingsCollector
import unnamed.PasswordStateCollector2
import unnamed.ToastUtils2

class PasswordActivity : BaseViewBindActivity<AccountPasswordActivityBinding>(AccountPasswordActivityBinding::inflate) {

    val viewModel: PwdViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Read once when the activity is built; missing user info counts as 0, which means set mode.
     */
    var hasPassword = AuthSession.getUserInfo()?.isPassword ?: 0

    override fun initView() {
        updateModeUi(hasPassword != 0)
    }

    override fun initListener() {
        binding.btnStart.setOnClickListener {
            val oldPassword = binding.etOldPassword.text.toString().trim()
            val newPassword = binding.etPassword.text.toString().trim()
            val confirmPassword = binding.etConfirmPassword.text.toString().trim()
            val isChangeMode = hasPassword != 0

            // The checks run in order and stop at the first failure, so only one toast appears;
            // for example a new password "abc12" fails the length rule and the confirm field is
            // never checked.
            val isValid = when {
                isChangeMode && !validatePassword(R.string.me_account_password_old_hint, oldPassword) -> false
                !validatePassword(R.string.me_account_password_new_hint, newPassword) -> false
                !validatePassword(R.string.me_account_password_confirm_input_hint, confirmPassword) -> false
                newPassword != confirmPassword -> {
                    ToastUtils2.show(getString(R.string.me_account_password_confirm_failed))
                    false
                }

                else -> true
            }
            if (!isValid) return@setOnClickListener

            when {
                isChangeMode -> {
                    viewModel.accountPassword(oldPassword, newPassword, confirmPassword)
                }

                else -> {
                    // Set mode sends an empty old password.
                    viewModel.accountPassword("", newPassword, confirmPassword)
                }
            }
        }
    }

    override fun initData() {
        // 通过Flow观察ViewModel中的状态变化
        lifecycleScope.launchWhenCreated { viewModel.passwordState.collect(PasswordStateCollector2(this@PasswordActivity)) }
        lifecycleScope.launchWhenCreated { viewModel.settingsState.collect(PasswordSettingsCollector(this@PasswordActivity)) }
        // Issued only after both collectors have been launched.
        viewModel.accountSettings()
    }

    fun updateModeUi(isChangeMode: Boolean) {
        binding.toolbar.setTitle(
            getString(
                if (isChangeMode) {
                    R.string.me_account_password_change_title
                } else {
                    R.string.me_account_password_set_title
                }
            )
        )

        binding.tvOldPasswordLabel.isVisible = isChangeMode
        binding.etOldPassword.isVisible = isChangeMode
        binding.tvPasswordLabel.text = getString(
            if (isChangeMode) {
                R.string.me_account_password_new_label
            } else {
                R.string.me_account_password_password_label
            }
        )
        binding.tvConfirmPasswordLabel.text = getString(
            if (isChangeMode) {
                R.string.me_account_password_confirm_new_label
            } else {
                R.string.me_account_password_confirm_label
            }
        )
        binding.btnStart.text = getString(
            if (isChangeMode) {
                R.string.me_account_password_confirm_change
            } else {
                R.string.me_account_password_confirm_set
            }
        )
    }

    /**
     * An empty value shows the hint string passed in, while a non-empty value that fails the
     * pattern shows the general rule tip instead.
     */
    fun validatePassword(titleResId: Int, value: String): Boolean {
        return when (value) {
            "" -> {
                ToastUtils2.show(getString(titleResId))
                false
            }

            else -> if (passwordPattern.matches(value)) {
                true
            } else {
                ToastUtils2.show(getString(R.string.me_account_password_rule_tip))
                false
            }
        }
    }

    companion object {
        /**
         * The whole value must be 6 to 18 ASCII letters or digits: "abc123" passes, while
         * "abc_123" or a 19-character value fails.
         */
        private val passwordPattern = Regex("^[A-Za-z0-9]{6,18}$")

        /**
         * Does nothing for a null result. The mobile is always copied into the session user, even
         * when null or empty, but it is stored under "UserPhone" and the phone code is updated
         * only when they are non-empty.
         */
        fun saveLoginInfo(result: PasswordBean?) {
            result?.let { res ->
                AuthSession.updateUserInfo { it.copy(mobile = res.mobile) }
                if (res.mobile.isNullOrEmpty().not()) {
                    KeyValueStore.getInstance("VoPa_Phone").put("UserPhone", res.mobile, true)
                }
                if (res.telCode.isNullOrEmpty().not()) AuthSession.setUserPhoneCode(res.telCode)
            }
        }
    }
}
