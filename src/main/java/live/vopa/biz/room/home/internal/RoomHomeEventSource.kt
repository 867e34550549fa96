package live.vopa.biz.room.home.internal

import androidx.lifecycle.Observer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import live.vopa.base.manager.RoomManager

import unnamed.ConnectionListener
import unnamed.MessageBus
import unnamed.NetworkMonitor
import unnamed.RoomConnected

internal class RoomHomeEventSource : ConnectionListener {
    private var listener: ((Any) -> Unit)? = null

    fun events(): Flow<Any> = callbackFlow {
        // Both LiveData observers forward through this listener into the flow. trySend does not
        // suspend, and its result is ignored.
        listener = { event ->
            trySend(event)
        }
        MessageBus.getDefault().register(this@RoomHomeEventSource)
        val luckyObserver = Observer<Any> { payload ->
            listener?.invoke(payload)
        }
        val bannerObserver = Observer<Any> { payload ->
            listener?.invoke(payload)
        }
        // observeForever is not bound to a lifecycle, so only the removals in awaitClose stop
        // these observers.
        RoomManager.receiveLuckyGiftActivityEvent.observeForever(luckyObserver)
        RoomManager.roomBannerChanged.observeForever(bannerObserver)
        NetworkMonitor.registerNetworkStatusChangedListener(this@RoomHomeEventSource)
        emitInitialState()

        // Runs when the collector cancels. Every registration made above must be undone here.
        awaitClose {
            MessageBus.getDefault().unregister(this@RoomHomeEventSource)
            NetworkMonitor.unregisterNetworkStatusChangedListener(this@RoomHomeEventSource)
            RoomManager.receiveLuckyGiftActivityEvent.removeObserver(luckyObserver)
            RoomManager.roomBannerChanged.removeObserver(bannerObserver)
        }
    }

    /** The network came back: passed on like any other event. */
    override fun onConnected() {
        listener?.invoke(RoomConnected)
    }

    /** Lucky-gift activity events queued before the flow was collected go out first. */
    private fun emitInitialState() {
        while (true) listener?.invoke(RoomManager.pollLuckyGiftActivityEvent() ?: return)
    }
}
