package unnamed

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide shared state that AuthSession.sharedStateManager creates once: where changes are
 * broadcast, its cache, whether a refresh is running and when one was last attempted.
 */
class SharedStateManager {
    lateinit var broadcaster: LocalBroadcastManager
    lateinit var cache: StateCache
    lateinit var busy: AtomicBoolean
    lateinit var lastAttempt: Date

    companion object {
        @JvmField var instance: SharedStateManager? = null
    }
}

/** The cache SharedStateManager keeps, sized for [capacity] entries. */
class StateCache(@JvmField val capacity: Int)

/** The in-process broadcaster of a context. */
object Broadcaster {
    @JvmStatic fun of(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
}
