package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.net.State
import live.vopa.me.setting.SettingActivity

/**
 * The account cancellation's result: once the server has cancelled it the session ends and the
 * app goes to login; an error shows its message.
 */
class CacheSizeEventCollector(private val activity: SettingActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Loading<*> -> activity.setLoadingVisible(value.show)
            is State.Success<*> -> {
                ToastUtils2.show(activity.getString(R.string.setting_account_cancelled))
                DataLogger.INSTANCE.logout()
            }
            is State.Error -> ToastUtils2.show(value.e.message)
        }
    }
}
