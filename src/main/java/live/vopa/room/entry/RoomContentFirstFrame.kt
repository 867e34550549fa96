package live.vopa.room.entry

import android.view.View
import unnamed.awaitNextFrame

/**
 * onStart always runs; onReady runs at most once, and only if the content became ready while
 * waiting was still wanted.
 */
class RoomContentFirstFrame(
    private val platformView: View,
    private val shouldWait: () -> Boolean,
    private val isContentReady: () -> Boolean,
    private val onStart: () -> Unit,
    private val onReady: () -> Unit
) {
    suspend fun awaitContent() {
        onStart()
        // The first check happens only after one frame.
        platformView.awaitNextFrame()
        // Checks once per frame until the content is ready or waiting is no longer wanted.
        while (shouldWait()) {
            if (isContentReady()) {
                onReady()
                return
            }
            platformView.awaitNextFrame()
        }
    }
}
