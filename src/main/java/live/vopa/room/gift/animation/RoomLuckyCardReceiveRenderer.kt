/*
 * Plays lucky-card receive events one at a time over a card overlay. Callers add events to
 * pendingEvents and then call playNextLuckyCardReceive, which takes the oldest event whenever busy
 * is false. Each play fades the card in, flips the icon to a coin, and after a fixed delay flies
 * it onto the container's center, then fades out and starts the next event. Animation callbacks
 * and the coroutine compare their captured generation with the current one, so anything left over
 * from a replaced or reset play does nothing. Stop and destroy both reset, which drops the queued
 * events.
 */
package live.vopa.room.gift.animation

import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.ArrayDeque
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vopa.base.event.LuckyCardReceiveEvent
import live.vopa.room.R
import unnamed.RoomEntryAnchor
import unnamed.RoomGiftLuckyCardLayoutBinding
import unnamed.awaitLayout

internal class RoomLuckyCardReceiveRenderer(
    private val binding: RoomGiftLuckyCardLayoutBinding,
    private val container: View,
    private val entryView: View,
    private val lifecycleOwner: LifecycleOwner,
    private val entryAnchor: RoomEntryAnchor
) : DefaultLifecycleObserver {

    /**
     * Nothing drains this FIFO queue automatically, so an added event plays only once
     * playNextLuckyCardReceive is called.
     */
    val pendingEvents = ArrayDeque<LuckyCardReceiveEvent>()

    private var job: Job? = null
    private var generation = 0
    /**
     * busy is true from dequeue until the play ends or is abandoned. A call made in between
     * returns at once, and its event waits in the queue.
     */
    private var busy = false

    private val cardLocation = IntArray(2)
    private val containerLocation = IntArray(2)

    /**
     * The icon's card image before any flip swaps it for the coin, restored at the start of each play.
     */
    private val cardDrawable = binding.cardIcon.drawable

    /**
     * Tapping the card opens the lucky card list; onDestroy removes this listener.
     */
    init {
        binding.cardIcon.setOnClickListener {
            entryAnchor.openLuckyCardList()
        }
    }

    fun playNextLuckyCardReceive() {
        if (busy) {
            return
        }

        val nextEvent = pendingEvents.pollFirst() ?: return
        busy = true
        val playGeneration = generation + 1
        generation = playGeneration

        val cardLayout = binding.cardLayout
        val cardIcon = binding.cardIcon
        val countText = binding.countText

        // Stops animations left over from an earlier play on these reused views. A cancelled
        // ViewPropertyAnimator does not run its end actions.
        cardLayout.animate().cancel()
        cardIcon.animate().cancel()
        countText.text = cardLayout.context.getString(
            R.string.room_lucky_card_received_format,
            nextEvent.cardCount
        )
        countText.alpha = 1F
        cardLayout.isVisible = true
        cardLayout.alpha = 0F
        cardLayout.scaleX = 0.82F
        cardLayout.scaleY = 0.82F
        cardIcon.alpha = 1F
        cardIcon.setImageDrawable(cardDrawable)
        cardIcon.rotation = 0F
        cardIcon.rotationY = 0F
        cardIcon.scaleX = 1F
        cardIcon.scaleY = 1F
        cardIcon.translationX = 0F
        cardIcon.translationY = 0F

        cardLayout.animate()
            .alpha(1F)
            .scaleX(1F)
            .scaleY(1F)
            .setDuration(220L)
            .withEndAction {
                rotateLuckyCardForReward(playGeneration, cardIcon)
            }
            .start()

        // After the reveal has been shown, fly the card to the entry unless a newer play took over.
        job = lifecycleOwner.lifecycleScope.launch {
            // The 1470 ms delay counts from the start of the 220 ms reveal, so the fly begins
            // about 1250 ms after the card is fully shown.
            delay(1470L)
            if (playGeneration != generation) {
                return@launch
            }

            if (!cardLayout.isAttachedToWindow) {
                cardLayout.isGone = true
                if (playGeneration == generation) {
                    busy = false
                    playNextLuckyCardReceive()
                }
                return@launch
            }

            flyLuckyCardToEntry(playGeneration, cardLayout, cardIcon)
        }
    }

    private suspend fun flyLuckyCardToEntry(
        playGeneration: Int,
        cardLayout: View,
        cardIcon: ImageView
    ) {
        // Suspends until the container lays out when either view has no size yet or has a layout
        // pending, so the positions read below are current.
        if (
            container.width <= 0 ||
            container.height <= 0 ||
            cardIcon.width <= 0 ||
            cardIcon.height <= 0 ||
            container.isLayoutRequested ||
            cardIcon.isLayoutRequested
        ) {
            container.awaitLayout()
        }
        // These checks run again after the suspension, because a newer play or a reset may have
        // started, or the views may have detached. Only a still-current play releases busy and
        // moves on to the next event.
        if (
            playGeneration != generation ||
            !cardIcon.isAttachedToWindow ||
            !container.isAttachedToWindow ||
            cardIcon.width <= 0 ||
            cardIcon.height <= 0 ||
            container.width <= 0 ||
            container.height <= 0
        ) {
            cardLayout.isGone = true
            if (playGeneration == generation) {
                busy = false
                playNextLuckyCardReceive()
            }
            return
        }

        cardIcon.getLocationOnScreen(cardLocation)
        container.getLocationOnScreen(containerLocation)
        // Both centers are in screen coordinates, so their difference is the translation that
        // moves the icon's center onto the container's center.
        val iconCenterX = cardLocation[0] + cardIcon.width / 2F
        val iconCenterY = cardLocation[1] + cardIcon.height / 2F
        val containerCenterX = containerLocation[0] + container.width / 2F
        val containerCenterY = containerLocation[1] + container.height / 2F
        // Shrink the icon to the container's size, but never below 5%.
        var scale = min(
            container.width.toFloat() / cardIcon.width.toFloat(),
            container.height.toFloat() / cardIcon.height.toFloat()
        )
        // Example: a 48×48 container and a 120×96 icon give min(0.4, 0.5) = 0.4. A container 4 px
        // wide gives about 0.033, which is raised to 0.05.
        if (scale < 0.05F) {
            scale = 0.05F
        }
        binding.countText.animate().alpha(0F).setDuration(220L).start()
        cardLayout.alpha = 1F

        cardIcon.animate().cancel()
        cardIcon.animate()
            .translationX(containerCenterX - iconCenterX)
            .translationY(containerCenterY - iconCenterY)
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(900L)
            .withEndAction {
                cardLayout.animate()
                    .alpha(0F)
                    .withEndAction {
                        cardLayout.isGone = true
                        // A stale callback only hides the card, because busy and the queue belong
                        // to the newer play.
                        if (playGeneration != generation) {
                            return@withEndAction
                        }

                        entryView.animate().cancel()
                        entryView.scaleX = 1F
                        entryView.scaleY = 1F
                        busy = false
                        playNextLuckyCardReceive()
                    }
                    .start()
            }
            .start()
    }

    private fun rotateLuckyCardForReward(
        playGeneration: Int,
        cardIcon: ImageView
    ) {
        if (playGeneration != generation) {
            return
        }

        cardIcon.rotationY = 0F
        cardIcon.animate()
            .rotationY(360F)
            .withEndAction {
                if (playGeneration != generation) {
                    return@withEndAction
                }

                // After a full turn the icon is back at its starting angle and shows the coin. The
                // card image returns only at the next play.
                cardIcon.rotationY = 0F
                cardIcon.setImageResource(R.drawable.ic_room_lucky_card_coin)
            }
            .start()
    }

    /**
     * Cancels the pending fly coroutine and all three card animations, hides the card, clears busy
     * and the queue, and restores the entry view's scale. The generation bump makes any callback
     * still pending return early.
     */
    fun reset() {
        generation++
        job?.cancel()
        job = null
        binding.cardLayout.animate().cancel()
        binding.cardIcon.animate().cancel()
        binding.countText.animate().cancel()
        binding.cardLayout.isGone = true
        busy = false
        pendingEvents.clear()
        entryView.animate().cancel()
        entryView.scaleX = 1F
        entryView.scaleY = 1F
    }

    override fun onStop(owner: LifecycleOwner) {
        reset()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        reset()
        binding.cardIcon.setOnClickListener(null)
    }
}
