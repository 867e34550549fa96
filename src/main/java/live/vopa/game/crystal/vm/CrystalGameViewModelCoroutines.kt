/*
 * Adapts suspend lambdas to the two-argument function shape a coroutine start takes, a scope plus
 * a continuation, with one subclass per crystal request that captures the view model and the
 * call's arguments. The aliased imports point each lambda at the package's top-level extension,
 * since a member of the same name on CrystalGameViewModel would win over an extension.
 */
package live.vopa.game.crystal.vm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.game.crystal.vm.buyCrystal as buyCrystalBody
import live.vopa.game.crystal.vm.buyCrystalPrice as buyCrystalPriceBody
import live.vopa.game.crystal.vm.getCrystalInfo as getCrystalInfoBody
import live.vopa.game.crystal.vm.getCrystalLotteryGoods as getCrystalLotteryGoodsBody
import live.vopa.game.crystal.vm.getCrystalLotteryHelpTips as getCrystalLotteryHelpTipsBody
import live.vopa.game.crystal.vm.getCrystalLotteryPrizeGoods as getCrystalLotteryPrizeGoodsBody
import live.vopa.game.crystal.vm.getCrystalNotifyInfo as getCrystalNotifyInfoBody
import live.vopa.game.crystal.vm.getCrystalRankList as getCrystalRankListBody
import live.vopa.game.crystal.vm.getCrystalRecordList as getCrystalRecordListBody
import live.vopa.game.crystal.vm.getUserCrystalInfo as getUserCrystalInfoBody

/**
 * The coroutine bodies CrystalGameViewModel launches on its viewModelScope: each runs the suspend
 * request of the same name (the extension functions beside it), whose flow fills one state flow.
 */
open class CrystalGameViewModelCoroutine(private val body: suspend () -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * On the JVM, a suspend () -> Unit is a function from a Continuation to Any?, returning either
     * its result or the suspension marker. The cast calls it that way and hands that value back as
     * invoke's own. The cast is unchecked because generic function types are erased at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function1<Continuation<Unit>, Any?>).invoke(continuation)
}

/**
 * num is captured and passed to the buyCrystal extension when the coroutine starts.
 */
class `CrystalGameViewModel$buyCrystal$1`(vm: CrystalGameViewModel, num: Int, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.buyCrystalBody(num) })

class `CrystalGameViewModel$buyCrystalPrice$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.buyCrystalPriceBody() })

class `CrystalGameViewModel$getCrystalInfo$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalInfoBody() })

/**
 * page is captured for the lottery goods extension.
 */
class `CrystalGameViewModel$getCrystalLotteryGoods$1`(vm: CrystalGameViewModel, page: Int, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalLotteryGoodsBody(page) })

class `CrystalGameViewModel$getCrystalLotteryHelpTips$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalLotteryHelpTipsBody() })

class `CrystalGameViewModel$getCrystalLotteryPrizeGoods$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalLotteryPrizeGoodsBody() })

class `CrystalGameViewModel$getCrystalNotifyInfo$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalNotifyInfoBody() })

class `CrystalGameViewModel$getCrystalRankList$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalRankListBody() })

/**
 * Captures both page and gameCode; the extension receives them in that order.
 */
class `CrystalGameViewModel$getCrystalRecordList$1`(vm: CrystalGameViewModel, page: Int, gameCode: String, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getCrystalRecordListBody(page, gameCode) })

class `CrystalGameViewModel$getUserCrystalInfo$1`(vm: CrystalGameViewModel, c: Continuation<*>?) :
    CrystalGameViewModelCoroutine({ vm.getUserCrystalInfoBody() })
