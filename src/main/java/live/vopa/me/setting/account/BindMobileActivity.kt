/*
 * Screen for binding a mobile number; the toolbar back, the country-code row and the start button
 * each get a BindMobileClickListener with its own index. initView normalizes the stored country
 * code, shows it after "+", and writes the normalized value back to AuthSession before observing
 * two MeViewModel sources with BindMobileStateHandler.
 */
package live.vopa.me.setting.account

import androidx.activity.viewModels
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.databinding.BindMobileActivityBinding
import live.vopa.me.viewmodel.MeViewModel
import unnamed.AuthSession
import unnamed.BindMobileClickListener
import unnamed.BindMobileStateHandler
import unnamed.ObserverWrapper as ValueObserver

class BindMobileActivity : BaseViewBindActivity<BindMobileActivityBinding>(BindMobileActivityBinding::inflate) {

    val viewModel: MeViewModel by viewModels()

    override fun initData() {}

    override fun initListener() {
        binding.toolbar.onBackClickListener = BindMobileClickListener(this, 0)
        binding.layoutCountryCode.setOnClickListener(BindMobileClickListener(this, 1))
        binding.btnStart.setOnClickListener(BindMobileClickListener(this, 2))
    }

    override fun initView() {
        val normalizePhoneCountryCode = normalizePhoneCountryCode(AuthSession.getUserPhoneCode())
        binding.mccTv.setText("+$normalizePhoneCountryCode")
        // Storing the normalized code means later reads get digits only, or "1" when nothing
        // usable was stored.
        AuthSession.setUserPhoneCode(normalizePhoneCountryCode)
        viewModel.getLazyLiveData().observe(this, ValueObserver(BindMobileStateHandler(this, 0), 0))
        viewModel.lazyThird.value.observe(this, ValueObserver(BindMobileStateHandler(this, 1), 0))
    }

    companion object {
        // Keeps only the digits of the code and falls back to "1" when none remain
        @JvmStatic fun normalizePhoneCountryCode(str: String?): String {
            val filter: String? =
                str?.filter { Character.isDigit(it) }
            val str = filter ?: ""
            // Examples: "+44" gives "44"; null, "" and "+" all give "1".
            return if (str.isBlank()) "1" else str
        }
    }
}
