package unnamed

import android.view.View
import live.vopa.me.setting.SettingActivity

/**
 * The version number of the settings screen: [clicks] taps, each within a second of the last,
 * open the log viewer; the screen keeps the time of the last tap.
 */
class VersionClickListener(private val activity: SettingActivity, private val clicks: Int) : View.OnClickListener {
    private var count = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        count = if (now - activity.lastClickTime <= 1000) count + 1 else 1
        activity.lastClickTime = now
        if (count >= clicks) {
            count = 0
            ListHashUtils.navigate("/moduleBase/LogListActivity")
        }
    }
}
