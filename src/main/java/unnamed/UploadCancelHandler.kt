package unnamed

import android.os.CancellationSignal
import java.util.concurrent.atomic.AtomicReference

/**
 * R8-merged cancellation handlers. Kind 1: a cancelled customized-gift upload drops its pending
 * continuation (so a late result resumes nothing) and cancels the upload through [signal].
 */
class UploadCancelHandler(private val kind: Int, private val pending: AtomicReference<*>, private val signal: CancellationSignal) :
    (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> {
                pending.set(null)
                signal.cancel()
            }
            else -> throw IllegalStateException("UploadCancelHandler kind $kind")
        }
    }
}
