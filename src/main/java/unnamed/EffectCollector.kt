package unnamed

import android.text.format.Formatter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.base.net.State
import live.vopa.me.setting.SettingActivity

/**
 * The settings screen's cache row. kind 0 shows the cache size (a [CacheSizeState]); kind 1 takes
 * the result of a clear: true toasts that it was cleared, false that some of it was left, an error
 * its message.
 */
class EffectCollector(private val activity: SettingActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val bytes = (value as? CacheSizeState)?.bytes
            activity.binding.tvCacheValue.text =
                if (bytes == null) activity.getString(R.string.setting_cache_unknown)
                else Formatter.formatShortFileSize(activity, bytes)
            return
        }
        when (value) {
            is Boolean -> ToastUtils2.show(activity.getString(
                if (value) R.string.setting_cache_cleared else R.string.setting_cache_clear_failed))
            is State.Error -> ToastUtils2.show(value.e.message)
        }
    }
}
