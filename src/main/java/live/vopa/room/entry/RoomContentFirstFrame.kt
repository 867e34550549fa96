package live.vopa.room.entry

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
    /** The room page's form (RoomHomeFactory): the wait runs in [lifecycleOwner]'s scope. */
    constructor(
        frameLayout: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        shouldWait: () -> Boolean,
        isContentReady: () -> Boolean,
        onStart: () -> Unit,
        onReady: () -> Unit
    ) : this(frameLayout, shouldWait, isContentReady, onStart, onReady) {
        this.lifecycleOwner = lifecycleOwner
    }

    private var lifecycleOwner: LifecycleOwner? = null

    var job: Job? = null

    /** Once a job is stored, later calls do nothing; the job ends with the owner's lifecycle. */
    fun start() {
        if (job != null) return
        val owner = lifecycleOwner ?: return
        job = owner.lifecycleScope.launch(start = CoroutineStart.LAZY) { awaitContent() }.also { it.start() }
    }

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
