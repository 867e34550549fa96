package unnamed

import android.content.res.AssetManager
import android.view.View
import live.vopa.room.gift.animation.LuckyGiftMarqueeView
import org.libpag.PAGFile

/**
 * Loads the lucky-gift marquee PAG from the assets off the main thread and hands it to the view
 * on its thread. A result whose generation is no longer the view's current one (reset or a newer
 * load came in between) is dropped. kind is the merged task's case number; 2 is this load.
 */
class PagLoadTask(
    private val view: LuckyGiftMarqueeView,
    private val assets: AssetManager,
    private val generation: Long,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val file = runCatching { PAGFile.Load(assets, ASSET) }
            .onFailure { AppLogger.log("LuckyGiftMarquee", "PAG load failed: $ASSET (case $kind)", it) }
            .getOrNull()
            ?.takeIf { it.duration() > 0L }
        view.post {
            if (generation != view.taskGeneration) return@post
            view.pagLoading = false
            if (file == null) {
                view.pagLoadFailed = true
                view.pagRequested = false
                view.pendingRepeats = 0
                view.visibility = View.INVISIBLE
            } else {
                view.pagFile = file
                if (view.pagRequested) view.showPag()
            }
        }
    }

    private companion object {
        /** The lucky-gift PAG the app ships in its assets (the one the combo overlay plays too). */
        const val ASSET = "ic_lucky_combo.pag"
    }
}
