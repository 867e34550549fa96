/*
 * Animates lucky-gift projectiles that fly from a resolved start point to a moving end point on
 * top of the room UI. playLuckyGiftLaunch stages each state of a summary into a bounded FIFO with
 * a short stagger, and drainPendingQueue turns queued hosts into flying views while fewer than
 * MAX_ACTIVE_ITEMS are running. Each flight is a bitmap view, a PAG view, or both stacked, driven
 * by a linear ValueAnimator whose frames are laid out by applyLaunchFrame. When a flight ends its
 * view is removed and the queue is drained again. The generation counter is captured by every
 * queued host and coroutine; cancelAll, also run on detach, bumps it so stale work discards
 * itself.
 */
package live.vopa.room.gift.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.ArrayDeque
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.gift.model.RoomLuckyGiftLaunchSource
import org.libpag.PAGImageView
import org.libpag.PAGScaleMode
import unnamed.AnimFileLoader
import unnamed.AnimationCacheUtils
import unnamed.LaunchVisual
import unnamed.MediaFileLease
import unnamed.PagLeaseListener
import unnamed.RoomLuckyGiftLaunchHost
import unnamed.RoomLuckyGiftLaunchState
import unnamed.RoomLuckyGiftLaunchSummary
import unnamed.RunningProjectile
import unnamed.awaitLayout
import unnamed.isUsableUrl

/**
 * The launch layer is an ordered queue, and only [MAX_ACTIVE_ITEMS] flight views are
 * in the View tree at once.
 */
class RoomLuckyGiftLaunchOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * FIFO of launch intents waiting for a free slot; both enqueue paths cap it at
     * MAX_PENDING_ITEMS by dropping the oldest, which may belong to an earlier launch.
     */
    private val pendingQueue = ArrayDeque<RoomLuckyGiftLaunchHost>()
    /**
     * Flights currently animating; its size gates draining, and its entries with a pagView count
     * against MAX_ACTIVE_PAG_DECODERS.
     */
    private val activeItems = mutableListOf<RunningProjectile>()
    /**
     * Jobs started through launchScheduled; each one removes itself on completion, and cancelAll
     * cancels whatever is left.
     */
    internal val scheduledJobs = mutableSetOf<Job>()
    // Reused for every getLocationOnScreen call.
    private val screenLocation = IntArray(2)
    /**
     * Only cancelAll changes this; hosts and coroutines holding an older value drop themselves
     * instead of animating.
     */
    private var generation = 0

    /**
     * Children are not clipped, so projectiles scaled up to 1.82x can draw outside the overlay;
     * the layer itself draws nothing and takes no focus.
     */
    init {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        isFocusable = false
        setWillNotDraw(true)
    }

    fun playLuckyGiftLaunch(
        summary: RoomLuckyGiftLaunchSummary,
        targetInWindow: () -> PointF?,
        canContinue: (RoomLuckyGiftLaunchState?, PointF) -> Boolean,
    ) {
        // An empty summary or a detached overlay produces no flights and schedules nothing.
        if (summary.states.isEmpty() || !isAttachedToWindow) return
        if (summary.source != RoomLuckyGiftLaunchSource.GIFT_ENTRY) {
            // Requests the PAG download early so the file may already be cached when
            // drainPendingQueue checks for it.
            evictCache(summary.fullyAnimationUrl)
        }
        val currentGeneration = generation
        // Before the first layout the overlay has no size, so the call waits for layout and
        // re-enters with the same arguments, unless cancelAll ran meanwhile or the size is still
        // zero.
        if (width <= 0 || height <= 0) {
            launchScheduled {
                awaitLayout()
                if (currentGeneration != generation) return@launchScheduled
                if (width <= 0 || height <= 0) return@launchScheduled
                playLuckyGiftLaunch(summary, targetInWindow, canContinue)
            }
            return
        }

        launchScheduled {
            // Yield once, then enqueue every state with a short stagger between them.
            yield()
            // With 3 states the hosts are enqueued at about 0, 18 and 36 ms; there is no delay
            // after the last one.
            val total = summary.states.size
            summary.states.forEachIndexed { index, state ->
                if (currentGeneration != generation) return@launchScheduled
                val host = RoomLuckyGiftLaunchHost(
                    summary = summary,
                    state = state,
                    targetInWindow = targetInWindow,
                    canContinue = canContinue,
                    generation = currentGeneration,
                    retry = 0,
                )
                if (pendingQueue.size >= MAX_PENDING_ITEMS) pendingQueue.removeFirst()
                pendingQueue.addLast(host)
                // Draining right after each enqueue starts the flight at once when a slot is free.
                drainPendingQueue()

                if (index < total - 1) delay(LAUNCH_FRAME_INTERVAL_MILLIS)
            }
        }
    }

    private fun drainPendingQueue() {
        // Hosts from an older generation are consumed without any effect.
        while (activeItems.size < MAX_ACTIVE_ITEMS && pendingQueue.isNotEmpty()) {
            val host = pendingQueue.removeFirst()
            if (host.generation != generation) continue

            // The overlay's on-screen origin is subtracted from the resolved points to get
            // coordinates local to this view.
            getLocationOnScreen(screenLocation)
            val localInWindow = PointF(
                screenLocation[0].toFloat(),
                screenLocation[1].toFloat(),
            )
            val summary = host.summary
            // targetInWindow gives the start of the path, while canContinue fills finalProposal
            // with the end point and decides whether the flight may start.
            val target = host.targetInWindow()
            val finalProposal = PointF()
            if (target == null || !host.canContinue(host.state, finalProposal)) {
                // The target cannot be resolved yet; retry a limited number of times.
                if (host.generation == generation && host.retry < MAX_TARGET_RETRIES) {
                    launchScheduled {
                        delay(TARGET_RETRY_MILLIS)
                        if (host.generation != generation) return@launchScheduled
                        val retry = host.copy(retry = host.retry + 1)
                        if (pendingQueue.size >= MAX_PENDING_ITEMS) pendingQueue.removeFirst()
                        pendingQueue.addLast(retry)
                        drainPendingQueue()
                    }
                    continue
                }
                // Stale host or retries exhausted: this host is dropped and draining goes on.
                drainPendingQueue()
                continue
            }
            // Start point in local coordinates; the end point is shifted by the same origin below.
            val to = PointF(target.x - localInWindow.x, target.y - localInWindow.y)
            finalProposal.offset(-localInWindow.x, -localInWindow.y)

            val deltaX = finalProposal.x - to.x
            val deltaY = finalProposal.y - to.y
            val distance = hypot(deltaX.toDouble(), deltaY.toDouble()).toFloat()
            // A start and end within 1 px would divide by a near-zero distance, so the apex falls
            // back to the start.
            val apex = if (distance <= 1f) {
                to
            } else {
                // Example at density 2: a 400 px flight gives 400 * 0.46 = 184 px, below the 520
                // px cap, so the apex lies 184 px from the start towards the end.
                val maxLift = min(distance * LAUNCH_MAX_LIFT_RATIO, dp(LAUNCH_APEX_MAX_DP).toFloat())
                PointF(
                    to.x + deltaX / distance * maxLift,
                    to.y + deltaY / distance * maxLift,
                )
            }
            // The control point sits 18% of the way from the start to the apex and is the target
            // of the pop phase.
            val control = PointF(
                lerp(to.x, apex.x, LAUNCH_CONTROL_FORWARD_RATIO),
                lerp(to.y, apex.y, LAUNCH_CONTROL_FORWARD_RATIO),
            )

            // URLs accepted by isUsableUrl are played as PAG, so they are not loaded as a bitmap.
            val countdownUrl = summary.countdownUrl
                .takeIf { it.isNotBlank() && !it.isUsableUrl() }
            val imageView = countdownUrl?.let { url ->
                AppCompatImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    ImageLoader.loadImageWithPlaceholder(this, url, null)
                }
            }
            // GIFT_ENTRY flights never get PAG; other sources use the first usable URL, preferring
            // the full animation over the countdown one.
            val fullPagUrl = when (summary.source) {
                RoomLuckyGiftLaunchSource.GIFT_ENTRY -> null
                else -> listOf(
                    summary.fullyAnimationUrl,
                    summary.countdownUrl,
                ).firstOrNull { it.isUsableUrl() }
            }
            // While a bitmap is available, at most four PAG decoders run at once.
            val activePagCount = activeItems.count { it.pagView != null }
            // Without a bitmap fallback the decoder limit is ignored, so the flight still has
            // something to show.
            val canAttachPag = activePagCount < MAX_ACTIVE_PAG_DECODERS || imageView == null
            val pagUrl = fullPagUrl?.takeIf { canAttachPag }
            val pagView = pagUrl?.let { url ->
                val cacheFile = AnimationCacheUtils.cacheFile(url, "pag")
                // PAG is played only from a non-empty cached file; otherwise this flight shows
                // only the bitmap, if it has one.
                val fileReady = cacheFile.exists() && cacheFile.length() > 0L
                if (fileReady) {
                PAGImageView(context).apply {
                    setScaleMode(PAGScaleMode.Zoom)
                    setRenderScale(LAUNCH_PAG_RENDER_SCALE)
                    setCacheAllFramesInMemory(false)
                    if (cacheFile.exists()) {
                        // The lease is bound to this view and file; the listener is added before
                        // loading, and wellbeingConfig is set to a runnable that detaches it
                        // again.
                        val lease = MediaFileLease(this, cacheFile)
                        setRepeatCount(1)
                        val endListener = PagLeaseListener(lease)
                        addListener(endListener)
                        lease.wellbeingConfig = Runnable { removeListener(endListener) }
                        // The async load result is posted to the view's thread; it plays only when
                        // a file was returned and lease.popupItem is false, and otherwise releases
                        // the lease.
                        setPathAsync(cacheFile.absolutePath) { pagFile -> post { if (pagFile != null && !lease.popupItem) play() else lease.release() } }
                    }
                }
                } else {
                    // Not cached yet: request the file and fall back to the bitmap.
                    AnimFileLoader.preloadPag(url)
                    null
                }
            }

            // Both views share one container so they move and scale together; a single view is
            // used directly.
            val visual = when {
                imageView != null && pagView != null -> {
                    val container = FrameLayout(context).apply {
                        clipChildren = false
                        clipToPadding = false
                        // Add the bitmap first, then PAG to guarantee the expected z-order.
                        addView(
                            imageView,
                            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
                        )
                        addView(
                            pagView,
                            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
                        )
                    }
                    LaunchVisual(container, pagView)
                }

                pagView != null -> LaunchVisual(pagView, pagView)

                imageView != null -> {
                    LaunchVisual(
                        view = imageView,
                        pagView = null,
                    )
                }

                else -> null
            }
            // A host that yields neither view is consumed without a flight.
            if (visual == null) {
                drainPendingQueue()
                continue
            }

            val projectileView = visual.view
            // Square box of 64 dp with the pivot at its centre, so scaling grows the visual around
            // the path point.
            val size = dp(LAUNCH_CONTAINER_DP)
            addView(projectileView, LayoutParams(size, size))
            val half = size / 2f
            projectileView.pivotX = half
            projectileView.pivotY = half
            val finalPoint = PointF()
            // The end point starts at the value resolved before launch and is replaced on each
            // frame where canContinue still succeeds.
            var lastFinalX = finalProposal.x
            var lastFinalY = finalProposal.y
            var lastFinalPointMillis = -1L
            val baseLift = dp(LAUNCH_BASE_LIFT_DP).toFloat()
            val maxLiftPx = dp(LAUNCH_MAX_LIFT_DP).toFloat()
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                // Panel and combo-button flights last 620 ms; every other source lasts 360 ms.
                duration = when (summary.source) {
                    RoomLuckyGiftLaunchSource.BARRAGE_BASE, RoomLuckyGiftLaunchSource.SENDER_SEAT -> LAUNCH_BARRAGE_BASE_DURATION_MILLIS
                    RoomLuckyGiftLaunchSource.PANEL, RoomLuckyGiftLaunchSource.COMBO_BUTTON -> LAUNCH_PANEL_DURATION_MILLIS
                    RoomLuckyGiftLaunchSource.GIFT_ENTRY -> LAUNCH_ENTRY_DURATION_MILLIS
                }
                interpolator = LinearInterpolator()
            }
            animator.addUpdateListener { updated ->
                // Follow the end point while it can be resolved, otherwise keep the last known one.
                if (host.canContinue(host.state, finalPoint)) {
                    lastFinalX = finalPoint.x - localInWindow.x
                    lastFinalY = finalPoint.y - localInWindow.y
                    lastFinalPointMillis = updated.currentPlayTime
                }
                visual.view.applyLaunchFrame(
                    to, control, apex, lastFinalX, lastFinalY, updated.animatedValue as Float, size, baseLift, maxLiftPx,
                )
            }
            val projectile = RunningProjectile(projectileView, visual.pagView, animator)
            // ValueAnimator also calls onAnimationEnd on cancel, which is why cancelAll removes
            // listeners before cancelling.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    activeItems.remove(projectile)
                    projectile.pagView?.pause()
                    removeView(projectile.view)
                    // The freed slot is filled straight away from the pending queue.
                    drainPendingQueue()
                }
            })
            activeItems += projectile
            // Applying frame 0 before starting places the view on the path instead of at the
            // overlay's top-left for the first frame.
            projectileView.applyLaunchFrame(to, control, apex, finalProposal.x, finalProposal.y, 0f, size, baseLift, maxLiftPx)
            animator.start()
        }
    }

    private fun evictCache(url: String?) {
        // Blank or unusable URLs are ignored; a usable one is handed to AnimFileLoader.preloadPag.
        val validUrl = url?.takeIf { it.isUsableUrl() } ?: return
        AnimFileLoader.preloadPag(validUrl)
    }

    private fun launchScheduled(block: suspend () -> Unit) {
        // Without a lifecycle owner the block never runs; with one, it is cancelled when that
        // lifecycle's scope ends.
        val owner = findViewTreeLifecycleOwner() ?: return
        // Starting lazily lets the job be registered and its completion handler attached before
        // the block can run.
        val job = owner.lifecycleScope.launch(start = CoroutineStart.LAZY) { block() }
        scheduledJobs += job
        job.invokeOnCompletion { scheduledJobs -= job }
        job.start()
    }

    /**
     * Always returning false lets touches reach the views beneath the overlay.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    override fun onDetachedFromWindow() {
        cancelAll()
        super.onDetachedFromWindow()
    }

    fun cancelAll() {
        // Bumping the generation first makes queued hosts and pending retry or layout coroutines
        // discard themselves.
        generation += 1
        // Iterates over a copy because completion handlers remove jobs from the set.
        scheduledJobs.toList().forEach { it.cancel() }
        scheduledJobs.clear()
        pendingQueue.clear()
        activeItems.toList().forEach { item ->
            item.animator.removeAllListeners()
            item.animator.cancel()
            item.pagView?.pause()
            removeView(item.view)
        }
        activeItems.clear()
        // Also removes any remaining child views.
        removeAllViews()
    }

    /**
     * Rounds to the nearest pixel: 18 dp at density 2.75 is 49.5 + 0.5, giving 50 px.
     */
    private fun dp(value: Float): Int =
        (value * resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        /** Delay between enqueuing consecutive states of one launch. */
        const val LAUNCH_FRAME_INTERVAL_MILLIS = 18L

        // Minimum height of the final arc above the higher of apex and end point, before the
        // LAUNCH_MAX_LIFT_DP cap.
        const val LAUNCH_BASE_LIFT_DP = 18f

        /**
         * The apex lies on the way from the start to the final point, at 46% of the travel
         * distance but no farther than [LAUNCH_APEX_MAX_DP].
         */
        const val LAUNCH_MAX_LIFT_RATIO = 0.46f
        const val LAUNCH_APEX_MAX_DP = 260f

        /** Upper bound for the arc height of the last flight segment. */
        const val LAUNCH_MAX_LIFT_DP = 56f

        /** Position of the early control point between the start and the apex. */
        const val LAUNCH_CONTROL_FORWARD_RATIO = 0.18f

        // Side length of the square projectile box.
        const val LAUNCH_CONTAINER_DP = 64f

        const val LAUNCH_BARRAGE_BASE_DURATION_MILLIS = 360L
        const val LAUNCH_PANEL_DURATION_MILLIS = 620L
        const val LAUNCH_ENTRY_DURATION_MILLIS = 360L

        // Delay between target retries; with MAX_TARGET_RETRIES a host waits at most about 240 ms.
        const val TARGET_RETRY_MILLIS = 48L
        const val MAX_TARGET_RETRIES = 5

        /** Maximum number of queued launch intents; the oldest one is dropped first. */
        const val MAX_PENDING_ITEMS = 72

        // Maximum number of flights in the view tree at once.
        const val MAX_ACTIVE_ITEMS = 18
        // Limit on concurrently active PAG views, applied only when a bitmap can stand in.
        const val MAX_ACTIVE_PAG_DECODERS = 4
        // PAG frames render at 64% of the view resolution.
        const val LAUNCH_PAG_RENDER_SCALE = 0.64f

        // The fraction is not clamped; values above 1, as produced by the back-eased scale curve,
        // extrapolate past end.
        fun lerp(start: Float, end: Float, fraction: Float): Float =
            (end - start) * fraction + start

        /**
         * Places the projectile for [progress] in 0..1: a pop towards [control], a rise towards
         * [apex], then a quadratic arc from [apex] to the end point.
         */
        fun View.applyLaunchFrame(
            start: PointF,
            control: PointF,
            apex: PointF,
            endX: Float,
            endY: Float,
            progress: Float,
            size: Int,
            baseLift: Float,
            maxLift: Float,
        ) {
            var frameAlpha = 1f
            // Progress splits into pop 0..0.16, rise 0.16..0.38 and flight 0.38..1; each local
            // progress is clamped to 0..1.
            val popProgress = (progress / 0.16f).coerceIn(0f, 1f)
            val riseProgress = ((progress - 0.16f) / 0.22f).coerceIn(0f, 1f)
            val flightProgress = ((progress - 0.38f) / 0.62f).coerceIn(0f, 1f)
            // Ease-in-out cubic, so the flight accelerates in its first half and decelerates in
            // its second.
            val easedFlight = if (flightProgress < 0.5f) {
                4f * flightProgress * flightProgress * flightProgress
            } else {
                val inverse = -2f * flightProgress + 2f
                1f - inverse * inverse * inverse / 2f
            }
            val posX: Float
            val posY: Float
            if (progress <= 0.16f) {
                val inverse = 1f - popProgress
                // Ease-out cubic: the pop and the rise move fast at first and settle at their
                // targets.
                val eased = 1f - inverse * inverse * inverse
                posX = lerp(start.x, control.x, eased)
                posY = lerp(start.y, control.y, eased)
            } else if (progress <= 0.38f) {
                val inverse = 1f - riseProgress
                val eased = 1f - inverse * inverse * inverse
                posX = lerp(control.x, apex.x, eased)
                posY = lerp(control.y, apex.y, eased)
            } else {
                // Example at density 2 (base lift 36, cap 112): apex y 500 and end y 200 give 300
                // * 0.14 + 36 = 78, so the midpoint sits at y 122.
                val lift = min(maxLift, abs(apex.y - endY) * 0.14f + baseLift)
                val midX = (apex.x + endX) / 2f
                val midY = min(apex.y, endY) - lift
                val inverse = 1f - easedFlight
                val startWeight = inverse * inverse
                val midWeight = inverse * 2f * easedFlight
                val endWeight = easedFlight * easedFlight
                // Quadratic Bezier from apex to end, bending through the lifted midpoint.
                posX = midX * midWeight + apex.x * startWeight + endWeight * endX
                posY = midWeight * midY + startWeight * apex.y + endWeight * endY
            }
            val scale = if (progress <= 0.16f) {
                val t = popProgress - 1f
                // Back-ease-out curve that overshoots past 1 before settling, so the scale briefly
                // exceeds 0.86 here and 1.82 in the rise.
                lerp(0.34f, 0.86f, 1.42f * t * t + (2.42f * t * t * t + 1f))
            } else if (progress <= 0.38f) {
                val t = riseProgress - 1f
                lerp(0.86f, 1.82f, 1.42f * t * t + (2.42f * t * t * t + 1f))
            } else {
                // Smoothstep shrink from 1.82 down to 0.28 over the flight.
                lerp(1.82f, 0.28f, (3f - flightProgress * 2f) * (flightProgress * flightProgress))
            }
            val halfSize = size / 2f
            // Offset by half the box so the path point is the view's centre.
            x = posX - halfSize
            y = posY - halfSize
            scaleX = scale
            scaleY = scale
            // Fades in from 0.35 during the pop; over the last 9% of the flight it fades out, for
            // example to 0.5 at flight progress 0.955.
            if (progress <= 0.16f) {
                frameAlpha = lerp(0.35f, 1f, popProgress)
            } else if (flightProgress > 0.91f) {
                frameAlpha = 1f - (flightProgress - 0.91f) / (1f - 0.91f)
            }
            alpha = frameAlpha
        }
    }

}
