package unnamed

import kotlin.Unit
import live.vopa.me.setting.account.BindMobileActivity

/**
 * BindMobileActivity's observers of MeViewModel: kind 0 follows the loading flag (lazyLiveData)
 * with the loading dialog; kind 1 gets true on lazyThird once the phone is bound and the profile
 * refreshed, and closes the screen.
 */
class BindMobileStateHandler(private val activity: BindMobileActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            activity.setLoadingVisible(value == true)
        } else if (value == true) {
            activity.finish()
        }
    }
}
