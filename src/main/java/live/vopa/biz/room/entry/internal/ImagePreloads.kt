package live.vopa.biz.room.entry.internal

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Image preloads of the room entry preloader (RoomEntryPreLoader calls it RoomImagePreloadAwaiter). */
internal object ImagePreloads {

    /**
     * Runs start (which begins a Glide preload) on the main thread, where Glide requests start.
     * When the caller is cancelled (the preload's time limit ran out) after the preload began,
     * stop clears it again, also on the main thread.
     */
    suspend fun awaitPreload(start: () -> Unit, stop: () -> Unit) {
        var started = false
        try {
            withContext(Dispatchers.Main.immediate) {
                start()
                started = true
            }
        } catch (e: CancellationException) {
            if (started) withContext(NonCancellable + Dispatchers.Main) { stop() }
            throw e
        }
    }
}
