package unnamed

import live.vopa.base.R
import live.vopa.me.activity.SettingSecondLevelPasswordActivity

/**
 * Observes the second-level password screen's "password saved" live data (kind 0): any value
 * means the new password was set, so the screen says so and closes.
 */
class LazySecondHandler(
    @JvmField val activity: SettingSecondLevelPasswordActivity,
    @JvmField val kind: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(value: Any?) {
        activity.dismissLoading()
        ToastUtils2.t(activity.getString(R.string.password_set_success))
        activity.finish()
    }
}
