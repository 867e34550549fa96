/*
 * Runs the screen for setting or changing a second-level password, either by verifying the user's
 * phone with an SMS code or by entering the old password and then a new one. updateViewState picks
 * the current step from the session's user info and the isForgetPassword flag, and stores it in
 * mode. onClick sends that step's input to MeViewModel. The results come back through the three
 * state flows collected in initView. mode, isForgetPassword and the three password strings are
 * shared between these methods, so they must be kept consistent with the visible step.
 */
package live.vopa.me.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.base.BaseVBActivity
import live.vopa.base.R as BaseR
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.ActivityObserver
import unnamed.AuthSession
import unnamed.CaptchaDialog
import unnamed.CaptchaResultListener
import unnamed.CodeStateCollector
import unnamed.LazySecondHandler
import unnamed.ObserverWrapper
import unnamed.PasswordStateCollector
import unnamed.PhoneVerifyBinding
import unnamed.SecondPasswordCollector
import unnamed.ToastUtils2

class SettingSecondLevelPasswordActivity :
    BaseVBActivity<PhoneVerifyBinding>(R.layout.me_setting_activity_second_level_password),
    View.OnClickListener {


    val viewModel: MeViewModel by viewModels()

    /**
     * These three strings start empty; onClick only reads them, sending oldPassword in mode 1 and
     * comparing newPassword with confirmPassword in mode 3.
     */
    var oldPassword = ""
    var newPassword = ""
    var confirmPassword = ""


    /**
     * Holds the latest captcha dialog so that onDestroy can dismiss it; each code request replaces
     * it with a new one.
     */
    @JvmField var dialog: CaptchaDialog? = null

    // 0: verify phone, 1: enter old password, 3: enter new password
    @JvmField var mode: Byte = 0
    /**
     * When true, updateViewState shows the phone-verification step even if a second password
     * exists; onBackPressed clears it instead of closing the screen.
     */
    var isForgetPassword = false

    override val isLogListPage get() = true

    override fun initListener() {
        binding.requestCodeText.setOnClickListener(this)
        binding.startButton.setOnClickListener(this)
        binding.forgetPasswordText.setOnClickListener(this)

        val input = binding.verificationCodeInput
        input.setOnCompleteListener(ActivityObserver(26, this, input))
    }

    override fun initView() {
        updateViewState()
        binding.toolbar.setTitleSize(18F)
        // mask the middle digits of the phone number
        val phone = AuthSession.getUserPhone()
        // Characters 3 through 6 are replaced, so 12345678901 becomes 123****8901; an empty phone
        // leaves the text blank.
        binding.phoneNumberText.text = if (!TextUtils.isEmpty(phone)) {
            StringBuilder(phone).replace(3, 7, "****").toString()
        } else ""

        viewModel.lazySecond.value.observe(this, ObserverWrapper(LazySecondHandler(this, 0), 10))



        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same block would never start.
        lifecycleScope.launchWhenCreated {
            viewModel.smsCodeState.collect(CodeStateCollector(this@SettingSecondLevelPasswordActivity
            ))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.secondPasswordState.collect(
                SecondPasswordCollector(this@SettingSecondLevelPasswordActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.passwordState.collect(
                PasswordStateCollector(this@SettingSecondLevelPasswordActivity))
        }
    }

    /**
     * Call again whenever isForgetPassword changes, because the chosen branch decides mode, the
     * title and which groups are visible.
     */
    fun updateViewState() {
        val info = AuthSession.getUserInfo()
        // A user whose secondPassword is 0 always starts with phone verification (mode 0).
        if (info != null && info.secondPassword == 0) {
            //检测验证码

            mode = 0
            binding.toolbar.setTitle(getString(BaseR.string.check_phone))
            show(binding.oldPassGroup)
            hide(binding.phoneGroup)
            hide(binding.passwordErrorHint)
            show(binding.phoneBg)
            show(binding.phoneCodeBg)


        } else if (isForgetPassword) {
            mode = 0
            binding.toolbar.setTitle(getString(BaseR.string.check_phone))
            show(binding.oldPassGroup)
            hide(binding.phoneGroup)

            show(binding.phoneBg)
            show(binding.phoneCodeBg)


        } else {

            // Also taken when getUserInfo returns null, so a missing session falls to old-password
            // entry.
            mode = 1
            hide(binding.oldPassGroup)
            show(binding.phoneGroup)
            hide(binding.passwordErrorHint)
            hide(binding.phoneBg)
            hide(binding.phoneCodeBg)
            binding.toolbar.setTitle(getString(BaseR.string.exchange_password))
            binding.infoDescText.text = getString(BaseR.string.input_old_password)
        }
    }

    /**
     * The first back press in forget mode only re-evaluates the step; a later press closes the
     * activity.
     */
    override fun onBackPressed() {
        if (isForgetPassword) {

            isForgetPassword = false
            updateViewState()
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_forget_password -> {
                isForgetPassword = true
                updateViewState()
            }

            // Builds the captcha dialog from the session's phone and phone code; the verification
            // code itself is requested by the listener.
            R.id.tv_request_code -> {
                val phoneCode = AuthSession.getUserPhoneCode()
                val phone = AuthSession.getUserPhone()
                dialog = CaptchaDialog(
                    this,
                    phoneCode,
                    phone,
                    CaptchaResultListener(25, this, phone, phoneCode, false))


                dialog!!.show()
            }

            R.id.btn_start -> {
                // The step is chosen by comparing the toolbar title, not mode, so both
                // phone-verification branches of updateViewState end up here.
                if (binding.toolbar.toolbarTitle == getString(BaseR.string.check_phone)) {
                    val code = binding.codeEdit.text.toString()

                    if (TextUtils.isEmpty(code)) {
                        ToastUtils2.t(getString(BaseR.string.input_verify_code))
                        return
                    }
                    // Codes shorter than 4 characters are rejected before any request; for example
                    // "123" shows the format toast.
                    if (code.length < 4) {
                        ToastUtils2.t(getString(BaseR.string.very_code_form_is_wrong))
                        return;
                    }
                    viewModel.checkSmsCode(AuthSession.getUserPhone(), code,
                        AuthSession.getUserPhoneCode())
                } else if (mode.toInt() == 1) {
                    // An empty old password is ignored without any message.
                    if (oldPassword.isNotEmpty()) {
                        viewModel.settingSecondPasswordCheckOldPassword(oldPassword)
                    }
                } else if (mode.toInt() == 3) {
                        // Both fields must match and be non-empty; "abc" against "abd" shows the
                        // mismatch toast and sends nothing.
                        if (newPassword.isNotEmpty() && newPassword == confirmPassword) {
                            viewModel.settingPassword(AuthSession.getUserPhone(), newPassword,
                                AuthSession.getUserPhoneCode())
                        } else ToastUtils2.t(getString(BaseR.string.password_is_not_same))
                }
            }
        }
    }


    override fun onDestroy() {
        // Dismisses a captcha dialog that may still be showing before the activity is destroyed.
        if (dialog != null) dialog!!.dismiss()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Writes visibility only when it differs from VISIBLE.
         */
        @JvmStatic fun show(view: View) {
            if (view.visibility != View.VISIBLE) view.visibility = View.VISIBLE
        }

        /**
         * Uses INVISIBLE, so hidden views keep their layout space.
         */
        @JvmStatic fun hide(view: View) {
            if (view.visibility != View.INVISIBLE) view.visibility = View.INVISIBLE
        }
    }

}
