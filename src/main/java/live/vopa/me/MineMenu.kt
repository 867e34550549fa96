package live.vopa.me

import android.content.Intent
import live.vopa.cp.CpHostActivity
import unnamed.H5Urls
import unnamed.JumpUtils
import unnamed.Router

/**
 * Where a tap on an entry of the Me tab's menu grid leads, by the entry's id: 1 the guild's H5
 * page, 2 the CP page (CpHostActivity, the viewer's own CP), 3 the language page, 4 the settings.
 */
internal fun MineFragment.onMenuClick(id: Int) {
    when (id) {
        1 -> Router.build("/moduleBase/H5Activity")
            .withString("url", H5Urls.sociatyUrl)
            .withString("title", getString(live.vopa.base.R.string.my_sociaty))
            .navigation()
        2 -> startActivity(Intent(requireContext(), CpHostActivity::class.java))
        3 -> JumpUtils.jumpToPager("/moduleMe/LanguagesActivity")
        4 -> JumpUtils.jumpToPager("/moduleMe/SettingActivity")
    }
}
