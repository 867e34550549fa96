package unnamed

import live.vopa.game.crystal.CrystalGameMainPageDialogFragment

/**
 * Ends a single draw on the crystal main page once its reward was shown (or the reward icon was
 * tapped): the page goes idle, and with auto mode on the next draw starts.
 */
class SingleGiftRunnable(private val page: CrystalGameMainPageDialogFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        if (page.view == null) return
        page.idle = true
        page.updateIdleViews()
        page.updateLevelView()
        if (page.autoChange10) page.startDraw(1)
    }
}
