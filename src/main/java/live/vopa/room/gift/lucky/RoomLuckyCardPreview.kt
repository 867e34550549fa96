package live.vopa.room.gift.lucky

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RoomLuckyCardPreview(
    owner: LifecycleOwner,
    private val rewardsFlow: Flow<List<Any?>>,
    private val drawingState: Flow<Boolean>
) {
    init {
        // Collect rewards and drawing state only while the owner is at least STARTED
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate child coroutines, because collectLatest suspends until its flow
                // completes; collected in sequence, drawing state would wait on rewards.
                launch {
                    // A newer list cancels any showRewards call still running.
                    rewardsFlow.collectLatest(::showRewards)
                }
                launch {
                    drawingState.collectLatest(::showDrawing)
                }
            }
        }
    }

    private suspend fun showDrawing(show: Boolean) {
    }

    private suspend fun showRewards(rewards: List<Any?>) {
    }
}
