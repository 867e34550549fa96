/*
 * Each class keeps the arguments its body needs in constructor fields, and run forwards them to
 * the matching request body or view-model member. Bodies started in a scope extend GoldCoinsLaunch
 * (Function2 of scope and continuation), and blocks for launchLatest extend GoldCoinsBlock
 * (Function1 of a continuation). Both end in start. start wraps run in a suspend lambda and
 * invokes it with the caller's continuation. It returns that call's result: Unit when the body
 * finishes without suspending, or the coroutine suspension marker when it suspends.
 */
package live.vopa.me.wallet.vm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.UiEvent
import live.vopa.me.wallet.vm.confirmCoinSale as confirmCoinSaleBody
import live.vopa.me.wallet.vm.loadAgentCountries as loadAgentCountriesBody
import live.vopa.me.wallet.vm.loadBuyerUserInfo as loadBuyerUserInfoBody
import live.vopa.me.wallet.vm.loadRechargePackages as loadRechargePackagesBody
import live.vopa.me.wallet.vm.loadShippingAgents as loadShippingAgentsBody
import live.vopa.me.wallet.vm.loadWalletInfo as loadWalletInfoBody
import live.vopa.me.wallet.vm.loadWalletOverview as loadWalletOverviewBody
import live.vopa.me.wallet.vm.queryWalletDetail as queryWalletDetailBody
import live.vopa.me.wallet.vm.saveCoinMerchantProfile as saveCoinMerchantProfileBody

/*
 * The coroutine bodies GoldCoinsViewModel's Java code starts, as Java names them. Those it
 * launches take (scope, continuation); those it hands to launchLatest are suspend blocks taking
 * only the continuation. Each runs its request body (the GoldCoinsViewModel extensions beside
 * this file). The completion argument is unused: launch supplies its own.
 */

@Suppress("UNCHECKED_CAST")
private fun start(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

/** A body launchLatest is given: a suspend block of its own. */
abstract class GoldCoinsBlock : Function1<Continuation<Unit>, Any?> {
    // The request a block stands for; it runs on whatever continuation invoke receives.
    abstract suspend fun run()
    override fun invoke(completion: Continuation<Unit>): Any? = start({ run() }, completion)
}

/** A body the view model launches in its scope. */
abstract class GoldCoinsLaunch : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The body of a coroutine launched in the view model's scope; the scope argument of invoke is
     * not passed on.
     */
    abstract suspend fun run()
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = start({ run() }, completion)
}

/** launchLatest's job: runs the block it was given. */
class `GoldCoinsViewModel$launchLatest$job$1`(completion: Continuation<*>?, private val block: Function1<*, *>) :
    GoldCoinsLaunch() {
    /**
     * block is held as Function1<*, *>. Calling it as a suspend () -> Unit passes this job's
     * continuation as its only argument, so a GoldCoinsBlock handed to launchLatest runs as the
     * job's body.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() = (block as suspend () -> Unit)()
}

class `GoldCoinsViewModel$sendEffect$1`(private val vm: GoldCoinsViewModel, private val effect: UiEvent, completion: Continuation<*>?) :
    GoldCoinsLaunch() {
    /**
     * Sends the effect from inside its own coroutine, through the view model's member sendEffect.
     */
    override suspend fun run() = vm.sendEffect(effect)
}

class `GoldCoinsViewModel$sendRechargeEffect$1`(private val vm: GoldCoinsViewModel, private val effect: UiEvent, completion: Continuation<*>?) :
    GoldCoinsLaunch() {
    /**
     * Same as sendEffect$1, but through sendRechargeEffect.
     */
    override suspend fun run() = vm.sendRechargeEffect(effect)
}

class `GoldCoinsViewModel$confirmCoinSale$1`(
    private val vm: GoldCoinsViewModel, private val amount: Long, private val code: String, private val remark: String,
    completion: Continuation<*>?,
) : GoldCoinsLaunch() {
    /**
     * amount, code and remark reach the body in the order the constructor takes them.
     */
    override suspend fun run() = vm.confirmCoinSaleBody(amount, code, remark)
}

class `GoldCoinsViewModel$loadShippingAgents$1`(
    private val vm: GoldCoinsViewModel, private val keyword: String, private val country: String, private val page: Int,
    private val isRefresh: Boolean, completion: Continuation<*>?,
) : GoldCoinsLaunch() {
    override suspend fun run() = vm.loadShippingAgentsBody(country, keyword, page, isRefresh)
}

class `GoldCoinsViewModel$saveCoinMerchantProfile$1`(private val vm: GoldCoinsViewModel, private val contact: String, completion: Continuation<*>?) :
    GoldCoinsLaunch() {
    override suspend fun run() = vm.saveCoinMerchantProfileBody(contact)
}

class `GoldCoinsViewModel$loadAgentCountries$1`(private val vm: GoldCoinsViewModel, completion: Continuation<*>?) : GoldCoinsBlock() {
    override suspend fun run() = vm.loadAgentCountriesBody()
}

class `GoldCoinsViewModel$loadBuyerUserInfo$2`(private val vm: GoldCoinsViewModel, private val input: String, completion: Continuation<*>?) :
    GoldCoinsBlock() {
    override suspend fun run() = vm.loadBuyerUserInfoBody(input)
}

/**
 * The body receives this same list object, not a copy, so later changes by the caller are visible
 * to it.
 */
class `GoldCoinsViewModel$loadRechargePackages$1`(
    private val vm: GoldCoinsViewModel, private val packages: java.util.ArrayList<Any>, completion: Continuation<*>?,
) : GoldCoinsBlock() {
    override suspend fun run() = vm.loadRechargePackagesBody(packages)
}

class `GoldCoinsViewModel$loadWalletInfo$1`(private val vm: GoldCoinsViewModel, completion: Continuation<*>?) : GoldCoinsBlock() {
    override suspend fun run() = vm.loadWalletInfoBody()
}

class `GoldCoinsViewModel$loadWalletOverview$1`(private val vm: GoldCoinsViewModel, completion: Continuation<*>?) : GoldCoinsBlock() {
    override suspend fun run() = vm.loadWalletOverviewBody()
}

class `GoldCoinsViewModel$queryWalletDetail$1`(
    private val vm: GoldCoinsViewModel, private val walletType: String, private val page: Int, private val isRefresh: Boolean,
    completion: Continuation<*>?,
) : GoldCoinsBlock() {
    /**
     * page and isRefresh pass through unchanged. For example, a page-1 refresh of the diamond tab
     * reaches the body as ("diamond", 1, true).
     */
    override suspend fun run() = vm.queryWalletDetailBody(walletType, page, isRefresh)
}
