package unnamed

import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus

/**
 * The last IM connection status the client reported; ConnectionStatusListenerImpl feeds it.
 */
class ConnectionStatusDispatcher {
    @Volatile
    var status: ConnectionStatus = ConnectionStatus.UNCONNECTED
        private set

    fun dispatch(newStatus: ConnectionStatus) {
        status = newStatus
    }

    fun isConnected(): Boolean = status == ConnectionStatus.CONNECTED
}
