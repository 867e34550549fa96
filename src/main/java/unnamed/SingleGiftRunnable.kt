package unnamed

import live.vopa.game.crystal.CrystalGameMainPageDialogFragment

/**
 * Kind 1 (posted as the draw animation starts): shows the draw's result, a single reward on the
 * page itself, several in the result dialog. Kind 0 ends a single draw once its reward was shown
 * (or the reward icon was tapped): the page goes idle, and with auto mode on the next draw starts.
 */
class SingleGiftRunnable(private val page: CrystalGameMainPageDialogFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (page.view == null) return
        if (kind == 1) {
            val result = page.lotteryResult
            // The server has not answered yet (a failed draw makes the page idle): look again soon.
            if (result == null && !page.idle) {
                page.handler.postDelayed(this, 300L)
                return
            }
            if (result != null && !result.rewards.isNullOrEmpty()) {
                // A single reward shows on the page, which ends the draw itself later.
                if (page.showSingleReward(page.pendingCount)) return
                page.lotteryResult = null
                AppHelper2.withChildFragmentManager(page, DispatchingFunction(6, page, result))
            }
        }
        page.idle = true
        page.updateIdleViews()
        page.updateLevelView()
        if (page.autoChange10) page.startDraw(1)
    }
}
