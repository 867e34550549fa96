package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment
import live.vopa.game.crystal.CrystalGameResultDialogFragment
import live.vopa.game.crystal.bean.LotteryGoodResult

/**
 * Collects a crystal draw's result (the view model's notifyInfo, which getCrystalLotteryGoods
 * fills). The main page keeps it for the end of the draw animation and reloads the balance; a
 * failed draw makes the page idle again. The result dialog, opened without a result, shows it.
 */
class NotifyInfoCollector private constructor(
    private val page: CrystalGameMainPageDialogFragment?,
    private val resultDialog: CrystalGameResultDialogFragment?,
) : FlowCollector<Any?> {
    constructor(page: CrystalGameMainPageDialogFragment) : this(page, null)
    constructor(resultDialog: CrystalGameResultDialogFragment) : this(null, resultDialog)

    override suspend fun emit(value: Any?) {
        if (value is State.Error) {
            page?.let {
                it.idle = true
                it.updateIdleViews()
            }
            return
        }
        if (value !is State.Success<*>) return
        val result = value.data as? LotteryGoodResult
        page?.let {
            it.lotteryResult = result
            it.viewModel.getUserCrystalInfo()
        }
        if (resultDialog != null && result != null) {
            resultDialog.result = result
            resultDialog.showResult()
        }
    }
}
