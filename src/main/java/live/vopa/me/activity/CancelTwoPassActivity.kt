/*
 * A screen for verifying the second password by code. It shows the user's phone, wires send and
 * confirm buttons to CancelPassClickListener, and feeds two view-model sources to
 * CancelPassCallback through CallbackObserver. startCountdown disables the send button and starts
 * a timer. onDestroy dismisses any captcha dialog and cancels the timer.
 */
package live.vopa.me.activity

import androidx.activity.viewModels
import live.vopa.base.BaseVBActivity
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.CallbackObserver
import unnamed.CancelTwoPasswordBinding as CancelPassBinding
import unnamed.CancelPassCallback
import unnamed.CancelPassClickListener
import unnamed.CaptchaDialog2
import unnamed.MultiTargetCountDownTimer
import unnamed.UserManager2

//修改密码二次密码验证验证码
class CancelTwoPassActivity : BaseVBActivity<CancelPassBinding>(R.layout.me_activity_cancel_two_password) {

    val viewModel: MeViewModel by viewModels()
    @JvmField var dialog: CaptchaDialog2? = null
    var countDownTimer: MultiTargetCountDownTimer? = null

    override fun initView() {
        binding.phoneText.text = UserManager2.getUserPhone()
        // The two observers are built the same way and differ only in the index passed to
        // CancelPassCallback, which is 0 or 1.
        viewModel.lazyFourth.value.observe(this, CallbackObserver(CancelPassCallback(this, 0), 2))
        viewModel.lazySixth.value.observe(this, CallbackObserver(CancelPassCallback(this, 1), 2))
    }

    override fun initListener() {
        binding.btnSendCode.setOnClickListener(CancelPassClickListener(this, 0))
        binding.btnConfirm.setOnClickListener(CancelPassClickListener(this, 1))
    }

    fun startCountdown() {
        // The button stays unclickable, shown at half opacity, until something else re-enables it.
        binding.btnSendCode.isClickable = false
        binding.btnSendCode.alpha = 0.5F
        countDownTimer = MultiTargetCountDownTimer(this, 2).apply { start() }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        // Cancelling and clearing the timer stops it from running against a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
