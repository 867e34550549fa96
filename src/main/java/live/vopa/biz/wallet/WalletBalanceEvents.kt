/*
 * Turns the "live_bus_user_balance" event-bus channel into a Flow of Boolean signals, with one
 * forever-observer per collector that is removed when collection stops.
 */
package live.vopa.biz.wallet

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun observeWalletBalanceRefreshes(): Flow<Boolean> = callbackFlow {
    val liveData = LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
    // trySend never suspends, so a value the channel cannot accept is dropped.
    val observer = Observer<Boolean> { value -> trySend(value) }
    liveData.observeForever(observer)
    awaitClose { liveData.removeObserver(observer) }
}
