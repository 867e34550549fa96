package unnamed

import android.view.ViewGroup
import com.tencent.qgame.animplayer.AnimView

/**
 * The shared player of the room's full-screen effects: they play in [container], the overlay of
 * the room screen that was started last. A screen takes the container over on start and gives it
 * up when it stops.
 */
class EffectAnimManager private constructor() {

    @JvmField
    var container: ViewGroup? = null

    /** Stops the effect clips playing in the container and removes them; the container is kept. */
    fun detach() {
        val host = container ?: return
        for (i in host.childCount - 1 downTo 0) {
            val child = host.getChildAt(i)
            if (child is AnimView) {
                child.setLoop(0)
                child.stopPlay()
                host.removeViewAt(i)
            }
        }
    }

    companion object {
        @Volatile
        private var instance: EffectAnimManager? = null

        @JvmStatic
        fun getInstance(): EffectAnimManager =
            instance ?: synchronized(this) { instance ?: EffectAnimManager().also { instance = it } }
    }
}
