package unnamed

import android.view.View
import live.vopa.base.R
import live.vopa.me.activity.CancelTwoPassActivity

/**
 * The cancel-second-password screen's buttons. Kind 0 (send code): the captcha dialog, whose page
 * sends the SMS code (type 5, as the second-password code requests); its confirmation starts the
 * countdown. Kind 1 (confirm): the typed code removes the second password.
 */
class CancelPassClickListener(
    @JvmField val activity: CancelTwoPassActivity,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.dialog = CaptchaDialog2(activity, 5, activity.getString(R.string.submit), ViewDispatcher(activity, 0))
            activity.dialog!!.show()
            return
        }
        val code = activity.binding.etCode.text.toString().trim()
        if (code.length < 4) {
            ToastUtils2.t(activity.getString(R.string.input_verify_code))
            return
        }
        activity.viewModel.deleteSecondPassword(AuthSession.getUserPhone(), code, AuthSession.getUserPhoneCode())
    }
}
