package live.vopa.me.wallet.vm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The coroutine bodies DiamondsViewModel's Java code starts, as Java names them: launchLatest's
 * job (scope, continuation) runs the suspend block it was given; the blocks run the request
 * bodies beside this file. The completion argument is unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

/** A body launchLatest is given: a suspend block of its own. */
abstract class DiamondsBlock : Function1<Continuation<Unit>, Any?> {
    abstract suspend fun run()
    override fun invoke(completion: Continuation<Unit>): Any? = start({ run() }, completion)
}

class `DiamondsViewModel$launchLatest$job$1`(completion: Continuation<*>?, private val block: Function1<*, *>) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        start({ (block as suspend () -> Unit)() }, completion)
}

class `DiamondsViewModel$confirmExchange$1`(private val vm: DiamondsViewModel, private val amount: String, completion: Continuation<*>?) :
    DiamondsBlock() {
    override suspend fun run() = vm.confirmExchangeCollect(amount)
}

class `DiamondsViewModel$exchangePreview$1`(private val vm: DiamondsViewModel, private val amount: String, completion: Continuation<*>?) :
    DiamondsBlock() {
    override suspend fun run() = vm.exchangePreviewCollect(amount)
}

class `DiamondsViewModel$loadDiamondDetail$1`(private val vm: DiamondsViewModel, completion: Continuation<*>?) : DiamondsBlock() {
    override suspend fun run() = vm.loadDiamondDetailCollect()
}

class `DiamondsViewModel$loadDiamondRule$1`(private val vm: DiamondsViewModel, completion: Continuation<*>?) : DiamondsBlock() {
    override suspend fun run() = vm.loadDiamondRuleCollect()
}
