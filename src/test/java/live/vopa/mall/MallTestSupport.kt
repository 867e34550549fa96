package live.vopa.mall

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import live.vopa.base.net.State
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The answer (Success or Error) that [flow] gets for the request [request] starts. The mall's
 * flows end at Loading(false) (or keep an older answer), so the states set from now on are
 * recorded as they are set (an unconfined collector runs inside each set).
 */
fun <T> answerOf(flow: StateFlow<State<T>>, request: () -> Unit): State<T> {
    val seen = ArrayList<State<T>>()
    val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.drop(1).collect { seen.add(it) } }
    request()
    val end = System.currentTimeMillis() + 30_000
    while (seen.none { it is State.Success || it is State.Error } && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    job.cancel()
    val answer = seen.firstOrNull { it is State.Success || it is State.Error }
    assertTrue("no answer: $seen", answer != null)
    return answer!!
}

/** The data of a Success answer (an Error fails with its exception). */
@Suppress("UNCHECKED_CAST")
fun <T> awaitAnswer(flow: StateFlow<State<T>>, request: () -> Unit): T? {
    val answer = answerOf(flow, request)
    assertTrue("${(answer as? State.Error)?.e}", answer is State.Success)
    return (answer as State.Success<T>).data
}
