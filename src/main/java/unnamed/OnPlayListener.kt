package unnamed

import android.view.View
import android.view.ViewGroup
import com.tencent.qgame.animplayer.AnimView
import live.vopa.base.bean.BlindAnimEvent
import live.vopa.base.widget.NewGiftAnimLayout

/**
 * Follows one blind-box luck clip played from the assets (NewGiftAnimLayout.playAnimFile). When it
 * ends or fails its view goes; the clip that carries [event] then moves on to the next blind
 * event. A clip of an earlier playback ([generation] no longer current) changes nothing.
 */
class OnPlayListener(
    private val generation: Long,
    private val layout: NewGiftAnimLayout,
    private val animView: AnimView,
    private val event: BlindAnimEvent?,
) : AnimCallback {
    override fun onStart() = Unit

    override fun onFinished() = done()

    override fun onFailed() = done()

    private fun done() {
        if (generation != layout.playGeneration) return
        animView.visibility = View.GONE
        (animView.parent as? ViewGroup)?.removeView(animView)
        if (event != null) layout.showNextBlindEvent()
    }
}
