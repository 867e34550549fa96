/*
 * Shows whether the signed-in account has a phone number and an email bound, as two items whose
 * clicks go to RouterClickListener with indices 0 and 1. showBindingStatus reads AuthSession's
 * user info each time it runs, from initData and again from every onResume, so a binding made on
 * another screen shows once this one returns.
 */
package live.vopa.me.setting.account

import live.vopa.base.R as BaseR
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.R
import live.vopa.me.databinding.AccountFragmentBinding
import unnamed.AuthSession
import unnamed.RouterClickListener

class AccountActivity :
    BaseViewBindActivity<AccountFragmentBinding>(AccountFragmentBinding::inflate) {

    override fun initData() {
        showBindingStatus()
    }

    override fun initListener() {
        binding.phoneItem.setOnClickListener(RouterClickListener(0))
        binding.emailItem.setOnClickListener(RouterClickListener(1))
    }

    override fun initView() {
        binding.phoneItem.setTitle(getString(BaseR.string.phone_number_simply))
        binding.emailItem.setTitle(getString(BaseR.string.email_simply))
    }

    private fun showBindingStatus() {
        // With no user info, mobile and email are both null, so both items show the not-bound
        // text.
        val authUserInfo: AuthLoginUserInfo? = AuthSession.getUserInfo()
        val mobile: String? = authUserInfo?.mobile
        val email: String? = authUserInfo?.email

        if (!mobile.isNullOrEmpty()) {
            val number: String? = authUserInfo?.telCode
            // Keeps only digits, so spaces, dashes or a leading "+" in the stored number are
            // dropped before the comparison.
            val digitsOnly = mobile.filter { it.isDigit() }

            val cleanedCountryCode = number?.filter { it.isDigit() } ?: ""
            var formattedPhone = digitsOnly

            // Drop a country code that is repeated at the start of the number
            if (cleanedCountryCode.isNotEmpty() && formattedPhone.startsWith(cleanedCountryCode)) {
                // The prefix is removed only if digits remain: code "44" with "441234" gives
                // "1234", but a number equal to "44" stays as it is.
                if (formattedPhone.length > cleanedCountryCode.length) {
                    formattedPhone =
                        formattedPhone.removePrefix(cleanedCountryCode)
                }
            }

            // With a code the text reads "+44 1234"; with a null or digit-free telCode only the
            // digits are shown.
            val displayText = if (cleanedCountryCode.isNotEmpty()) {
                val sb = StringBuilder()
                sb.append("+")
                sb.append(cleanedCountryCode)
                sb.append(" ")
                sb.append(formattedPhone)
                sb.toString()
            } else {
                formattedPhone
            }

            binding.phoneItem.setValue(displayText)
            binding.phoneItem.setTextColor("#80FFFFFF")
        } else {
            binding.phoneItem.setValue(getString(R.string.me_account_not_bound))
            binding.phoneItem.setTextColor("#10BBFF")
        }

        if (email.isNullOrEmpty()) {
            binding.emailItem.setValue(getString(R.string.me_account_not_bound))
            binding.emailItem.setTextColor("#10BBFF")
        } else {
            binding.emailItem.setValue(email)
            binding.emailItem.setTextColor("#80FFFFFF")
        }
    }

    override fun onResume() {
        super.onResume()
        showBindingStatus()
    }
}
