/*
 * Wraps each ConnectionListener in a UtilCode network-status adapter that passes on only
 * reconnects, and keeps the listener-to-adapter pairs so that unregistering removes the same
 * adapter instance that was registered.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils

/** Tells [ConnectionListener]s when the device is back online (through UtilCode's network receiver). */
object NetworkStatusMonitor {
    /**
     * Keyed by the caller's listener, so the adapter made at registration can be found again when
     * the listener is unregistered.
     */
    private val adapters = HashMap<ConnectionListener, NetworkUtils.OnNetworkStatusChangedListener>()

    @JvmStatic
    fun registerNetworkStatusChangedListener(listener: ConnectionListener) {
        // A listener already registered is skipped, so it gets one onConnected per reconnect and
        // not one per registration.
        if (adapters.containsKey(listener)) return
        val adapter = object : NetworkUtils.OnNetworkStatusChangedListener {
            // Disconnects are dropped; listeners hear only about the network coming back.
            override fun onDisconnected() = kotlin.Unit
            override fun onConnected(networkType: NetworkUtils.NetworkType) = listener.onConnected()
        }
        adapters[listener] = adapter
        NetworkUtils.registerNetworkStatusChangedListener(adapter)
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: ConnectionListener) {
        // An unknown or already removed listener finds no adapter, so nothing is unregistered.
        adapters.remove(listener)?.let { NetworkUtils.unregisterNetworkStatusChangedListener(it) }
    }
}

/** The name the singing room uses for [NetworkStatusMonitor]. */
typealias NetworkStatus = NetworkStatusMonitor
