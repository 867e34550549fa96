package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.game.crystal.CrystalGameBuyDialogFragment
import live.vopa.game.crystal.CrystalGameBuyDialogFragment.Companion.updateTotal
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment
import live.vopa.game.crystal.bean.CrystalBuyPrice

/**
 * Collects the crystal buy setting (the view model's lotteryGoods, which buyCrystalPrice fills):
 * on the main page is_open 0 marks the game as over (a draw then toasts instead of offering a
 * purchase); the buy dialog recomputes its total.
 */
class LotteryGoodsCollector private constructor(
    private val page: CrystalGameMainPageDialogFragment?,
    private val buyDialog: CrystalGameBuyDialogFragment?,
) : FlowCollector<Any?> {
    constructor(page: CrystalGameMainPageDialogFragment) : this(page, null)
    constructor(buyDialog: CrystalGameBuyDialogFragment) : this(null, buyDialog)

    override suspend fun emit(value: Any?) {
        if (value !is State.Success<*>) return
        val setting = value.data as? CrystalBuyPrice
        page?.gameOver = setting?.is_open == 0
        buyDialog?.updateTotal()
    }
}
