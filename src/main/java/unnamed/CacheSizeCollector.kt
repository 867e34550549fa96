package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.bean.VersionInfoBean
import live.vopa.base.net.State
import live.vopa.me.setting.SettingActivity

/**
 * The version check of the settings screen: a newer version (is_update 1) opens the update
 * dialog, held in the screen's helper; otherwise the app is the newest version. Loading toggles
 * the screen's spinner.
 */
class CacheSizeCollector(private val activity: SettingActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Loading<*> -> activity.setLoadingVisible(value.show)
            is State.Success<*> -> {
                val info = value.data as? VersionInfoBean
                if (info != null && info.is_update == 1) {
                    activity.helper?.dismiss()
                    activity.helper = UpdateDialog(activity, info).also { it.show() }
                } else {
                    ToastUtils2.show(activity.getString(R.string.is_the_new_version))
                }
            }
            is State.Error -> ToastUtils2.show(value.e.message)
        }
    }
}
