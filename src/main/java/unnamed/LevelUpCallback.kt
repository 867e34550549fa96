package unnamed

import live.vopa.game.crystal.CrystalGameMainPageDialogFragment

/** Clears the crystal main page's level-up animation view once the animation ends or fails. */
class LevelUpCallback(private val page: CrystalGameMainPageDialogFragment) : AnimCallback {
    override fun onStart() {}

    override fun onFinished() {
        page.binding.upLevelAnimView.removeAllViews()
    }

    override fun onFailed() {
        page.binding.upLevelAnimView.removeAllViews()
    }
}
