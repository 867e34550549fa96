package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The coroutine dispatchers repositories and hosts pick from: IO work, CPU work, main thread. */
object DispatcherHolder {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    @JvmField val main: MainCoroutineDispatcher = Dispatchers.Main
}
