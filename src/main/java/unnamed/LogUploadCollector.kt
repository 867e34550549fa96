package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.net.State
import live.vopa.me.setting.SettingActivity

/**
 * The log upload of the settings screen: Loading toggles the spinner; Success(1) the logs were
 * uploaded, Success(0) there were none; an error says the upload failed.
 */
class LogUploadCollector(private val activity: SettingActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Loading<*> -> activity.setLoadingVisible(value.show)
            is State.Success<*> -> ToastUtils2.show(activity.getString(
                if (value.data == 1) R.string.setting_log_uploaded else R.string.setting_log_empty))
            is State.Error -> ToastUtils2.show(activity.getString(R.string.setting_log_upload_failed))
        }
    }
}
