package unnamed

import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Thread pools by the pool type codes of utilcode's ThreadUtils: -1 single, -2 cached, -4 IO,
 * -8 CPU, a positive number a fixed pool of that many threads. executor hands out utilcode's
 * shared pools; newExecutor makes a pool of the kind for one owner alone.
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

    @JvmStatic
    fun newExecutor(type: Int): ExecutorService {
        val cpus = Runtime.getRuntime().availableProcessors()
        return when (type) {
            -1 -> Executors.newSingleThreadExecutor()
            -2 -> Executors.newCachedThreadPool()
            -4 -> Executors.newFixedThreadPool(2 * cpus + 1)
            -8 -> Executors.newFixedThreadPool(cpus + 1)
            else -> Executors.newFixedThreadPool(type)
        }
    }
}
