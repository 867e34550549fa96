package live.vopa.base.h5

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.launch
import live.vopa.base.event.ShowNativeGameEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonUtils2
import unnamed.i

/**
 * Opens the native game an H5 page (H5Activity, or a WebDialogFragment such as the room's banner
 * page) asks for (its "newGame" message, ShowNativeGameEvent: the game's route, such as
 * /moduleGame/CrystalGameMainPageDialogFragment, and its id) over the screen under the page, once
 * that screen is in front again; the page closes itself.
 */
object NativeGameOpener {
    /** Listens from the first H5 page or web dialog on (a second call does nothing). */
    fun listen() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNativeGame(event: ShowNativeGameEvent) {
        val host = ActivityUtils.getActivityList().firstOrNull { it is FragmentActivity && it !is H5Activity && !it.isFinishing }
            as? FragmentActivity ?: return
        host.lifecycleScope.launch {
            host.withResumed {
                val postcard = ARouter.getInstance().build(event.path).withString("game_id", event.game_id)
                CommonUtils2.showDialogFragmentOnce(postcard.navigation(), host.supportFragmentManager)
            }
        }
    }
}
