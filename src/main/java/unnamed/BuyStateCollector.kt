package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment
import live.vopa.game.crystal.bean.CrystalUserInfo

/**
 * The crystal main page's collector of the user's crystal info (the view model's buyState, which
 * getUserCrystalInfo fills): keeps it, shows the crystal balance and refreshes the level picture.
 */
class BuyStateCollector(private val page: CrystalGameMainPageDialogFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is State.Success<*>) return
        val info = value.data as? CrystalUserInfo ?: return
        page.userInfo = info
        page.binding.slAddCrystalCount.text = (info.balance ?: 0).toString()
        page.updateLevelView()
    }
}
