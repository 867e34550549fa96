/*
 * Binds an email address to the account in two steps: request a code for a validated address, then
 * submit that address with the code. The request-code click stores the validated address in email
 * and asks the view model to send a code. The submit click checks the stored address and the code
 * field before calling bindEmail. Observers on lazySecond close the screen with a success toast,
 * and lazyFourth starts a countdown.
 */
package live.vopa.me.setting.account

import android.util.Patterns
import androidx.activity.viewModels
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.R
import live.vopa.me.databinding.EmailActivityBinding
import live.vopa.me.viewmodel.MeViewModel
import unnamed.MultiTargetCountDownTimer
import unnamed.ToastUtils2

class EmailActivity : BaseViewBindActivity<EmailActivityBinding>(EmailActivityBinding::inflate) {
    // 绑定邮箱的流程： 1.输入邮箱 -> 2.确认邮箱并填写验证码验证- > 3.成功
    internal var email: String? = null

    private val viewModel: MeViewModel by viewModels()

    private var timer: MultiTargetCountDownTimer? = null

    companion object {
        const val NO_FLAG: Int = 0
    }

    override fun initView() {

        viewModel.lazySecond.value.observe(this) {
            ToastUtils2.show(getString(R.string.me_bind_email_success_prompt))
            finish()
        }
        viewModel.lazyFourth.value.observe(this) {
            timer = MultiTargetCountDownTimer(this, 4)
            timer?.start()
        }
    }

    override fun initListener() {
        binding.toolbar.setOnBackClickListener {
            finish()
        }
        binding.tvRequestCode.setOnClickListener {
            val validEmail = getValidatedEmail()
            // Assigned even when validation fails, so an invalid attempt clears the previously
            // stored address and submit then reports it empty.
            email = validEmail
            if (validEmail != null) {
                viewModel.sendEmailCode(validEmail)
            }
        }
        binding.btnStart.setOnClickListener {
            // Uses the address stored at code request, so edits to the field afterwards are
            // ignored until a code is requested again.
            val currentEmail = email
            val emailCode = binding.etEmailCode.text.toString().trim()
            when {
                currentEmail.isNullOrBlank() -> ToastUtils2.show(getString(R.string.me_bind_email_empty))
                emailCode.isBlank() -> ToastUtils2.show(getString(R.string.me_bind_email_code_empty))
                else -> viewModel.bindEmail(currentEmail, emailCode)
            }
        }
    }

    override fun initData() {
    }

    private fun getValidatedEmail(): String? {
        val email = binding.etEmail.text.toString().trim()
        return when {
            email.isEmpty() -> {
                ToastUtils2.show(getString(R.string.me_bind_email_hint))
                null
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                ToastUtils2.show(getString(R.string.me_bind_email_invalid))
                null
            }

            else -> email
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
