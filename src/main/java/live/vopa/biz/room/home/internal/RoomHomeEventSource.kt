package live.vopa.biz.room.home.internal

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import live.vopa.base.manager.RoomManager

import unnamed.BooleanObserver
import unnamed.DispatchingFunction
import unnamed.MessageBus
import unnamed.NetworkMonitor

/** The registering half of [RoomHomeEventDispatcher]: what its events() flow does while collected. */
internal class RoomHomeEventSource(private val dispatcher: RoomHomeEventDispatcher) {

    fun events(): Flow<Any> = callbackFlow {
        // The bus, LiveData and network callbacks all forward through this listener into the flow.
        // trySend does not suspend, and its result is ignored.
        dispatcher.listener = DispatchingFunction(21, dispatcher, this)
        MessageBus.getDefault().register(dispatcher)
        val luckyObserver = BooleanObserver(dispatcher, 0)
        val bannerObserver = BooleanObserver(dispatcher, 1)
        // observeForever is not bound to a lifecycle, so only the removals in awaitClose stop
        // these observers.
        RoomManager.receiveLuckyGiftActivityEvent.observeForever(luckyObserver)
        RoomManager.roomBannerChanged.observeForever(bannerObserver)
        NetworkMonitor.registerNetworkStatusChangedListener(dispatcher)
        // Lucky-gift activity events queued before the flow was collected go out first.
        RoomHomeEventDispatcher.drainLuckyGiftEvents(dispatcher)

        // Runs when the collector cancels. Every registration made above must be undone here.
        awaitClose {
            MessageBus.getDefault().unregister(dispatcher)
            NetworkMonitor.unregisterNetworkStatusChangedListener(dispatcher)
            RoomManager.receiveLuckyGiftActivityEvent.removeObserver(luckyObserver)
            RoomManager.roomBannerChanged.removeObserver(bannerObserver)
            dispatcher.listener = null
        }
    }
}
