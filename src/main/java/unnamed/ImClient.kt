package unnamed

import android.app.Application
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient

/**
 * The app's entry to the IM kit: initialises it once for a data centre and app key, connects with
 * a token and tells whether the client is connected.
 */
object ImClient {
    @JvmField
    val statusDispatcher = ConnectionStatusDispatcher()

    /** Only the first call initialises; the navigation server must be set before the kit starts. */
    fun init(application: Application, config: ImInitConfig) {
        val state = ImClientManager.state
        synchronized(state.lock) {
            if (state.initialized) return
            RongIMClient.setServerInfo(config.areaCode.naviServer, null)
            IMCenter.init(application, config.appKey, false)
            state.initialized = true
        }
    }

    fun connect(token: String, callback: RongIMClient.ConnectCallback) {
        IMCenter.getInstance().connect(token, callback)
    }

    fun isConnected(): Boolean = statusDispatcher.isConnected()
}
