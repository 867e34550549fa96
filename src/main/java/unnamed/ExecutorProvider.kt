package unnamed

import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.ExecutorService

/**
 * Thread pools by the pool type codes of utilcode's ThreadUtils: -1 single, -2 cached, -4 IO,
 * -8 CPU, a positive number a fixed pool of that many threads.
 */
object ExecutorProvider {
    @JvmStatic
    fun executor(type: Int): ExecutorService = when (type) {
        -1 -> ThreadUtils.getSinglePool()
        -2 -> ThreadUtils.getCachedPool()
        -4 -> ThreadUtils.getIoPool()
        -8 -> ThreadUtils.getCpuPool()
        else -> ThreadUtils.getFixedPool(type)
    }
}
