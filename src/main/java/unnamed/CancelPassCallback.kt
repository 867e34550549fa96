package unnamed

import live.vopa.base.R
import live.vopa.me.activity.CancelTwoPassActivity

/**
 * The cancel-second-password screen's result handlers: kind 0, the code was sent (lock the send
 * button and count down); kind 1, the second password was removed (say so and close).
 */
class CancelPassCallback(
    @JvmField val activity: CancelTwoPassActivity,
    @JvmField val kind: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            activity.startCountdown()
        } else {
            ToastUtils2.t(activity.getString(R.string.cancel_success))
            activity.finish()
        }
    }
}
