/*
 * Spins the mainCard view while a draw is in progress and otherwise auto-scrolls the reward list
 * when it holds more than four rewards. The init block collects the combined rewards and drawing
 * flows only while the owner is at least STARTED. collectLatest cancels whichever suspending
 * display method is running each time either flow emits. Both display methods suspend until
 * cancelled and undo their effects in finally blocks, so cancellation is what switches between
 * them. currentIndex survives these restarts.
 */
package live.vopa.room.gift.lucky

import android.animation.ObjectAnimator
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import live.vopa.room.gift.lucky.adapter.RoomLuckyCardRewardAdapter
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel as LuckyGiftCardRewardVo

import unnamed.LiveRoomDialogLuckyGiftCardBinding
import unnamed.StateFlowFactory
import unnamed.awaitLayout

class RoomLuckyCardPreview(
    private val binding: LiveRoomDialogLuckyGiftCardBinding,
    owner: LifecycleOwner
) : DefaultLifecycleObserver {

    private var currentIndex = 0
    private val rewardAdapter = RoomLuckyCardRewardAdapter(false)
    private val rewardsFlow = StateFlowFactory.create(emptyList<LuckyGiftCardRewardVo>())
    private val drawingState = StateFlowFactory.create(false)

    init {
        binding.rewardList.adapter = rewardAdapter
        setupLayout(0)
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission from either flow restarts the block below, which reads the rewards
                // from rewardsFlow.value at that moment.
                combine(rewardsFlow, drawingState) { _, isDrawing -> isDrawing }
                    .collectLatest { isDrawing ->
                        if (isDrawing) {
                            showDrawing(isDrawing)
                        } else {
                            showRewards(rewardsFlow.value)
                        }
                    }
            }
        }
    }

    fun setupLayout(remainCount: Int) {
        // Cleared so a width from an earlier list is not kept; showRewards recomputes it only for
        // lists of more than four items.
        rewardAdapter.itemWidth = 0
        val context = binding.root.context
        binding.rewardList.layoutManager = when {
            // Four or fewer items fit one row of a four-column grid; more items use a horizontal
            // list that showRewards scrolls.
            remainCount <= 4 -> GridLayoutManager(context, 4)
            else -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    suspend fun showDrawing(useAnimation: Boolean) = with(binding.mainCard) {
        // With false the method returns at once instead of suspending.
        if (!useAnimation) return@with

        val animator = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 360f).apply {
            duration = 900L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        animator.start()
        // Spins until the collecting coroutine is cancelled.
        try {
            awaitCancellation()
        } finally {
            animator.cancel()
            // Returns the card to its unrotated pose, because cancel leaves it at its current
            // angle.
            rotationY = 0f
        }
    }

    suspend fun showRewards(rewards: List<LuckyGiftCardRewardVo>) {
        // Four or fewer rewards fit in the grid, so there is nothing to scroll.
        if (rewards.size <= 4) return

        // The item width is derived from the laid-out list width.
        binding.rewardList.awaitLayout()
        with(rewardAdapter) {
            // A quarter of the width shows four items at once, so 1000 px gives 250; coerceAtLeast
            // keeps a zero-width list at 1.
            itemWidth = (binding.rewardList.width / 4).coerceAtLeast(1)
            notifyDataSetChanged()
        }
        try {
            while (true) {
                delay(1800L)
                // With six rewards, the index runs from 1 to 5 with smooth scrolls and then wraps
                // to 0, which jumps back without animating.
                currentIndex = (currentIndex + 1) % rewards.size
                if (currentIndex == 0) {
                    binding.rewardList.scrollToPosition(0)
                } else {
                    binding.rewardList.smoothScrollToPosition(currentIndex)
                }
            }
        } finally {
            // Halts any smooth scroll still running when the loop is cancelled.
            binding.rewardList.stopScroll()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding.rewardList.adapter = null
    }

}
