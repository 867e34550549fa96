/*
 * Plays gift effect animations as a full-screen overlay that a tap can shrink into a draggable
 * floating window. Items reach dispatchItem either directly from enqueueAnimation or one at a time
 * through playNextFromQueue, from the layout's own RoomGiftAnimationQueue or the room's shared
 * one. dispatchItem picks how to play each item by its type, and splits a RoomGiveGiftModel into
 * per-gift BlindAnimEvents that run one after another through pendingEvents. A run ends through
 * posted callbacks that clear the views and state and then pull the next item; each is guarded by
 * playGeneration, so a callback from a torn-down run does nothing. enqueueAnimation and
 * stopPlayback hand their view work to the main thread when called from another thread.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import java.util.ArrayDeque
import live.vopa.base.R
import live.vopa.base.bean.BlindAnimEvent
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.event.LuckyGiftHighMultiplierEvent
import live.vopa.base.event.RoomGiftEvent
import live.vopa.base.event.ShowBlindGiftLuckAnim
import live.vopa.base.manager.RoomGiftAnimationQueue
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.VisualEventQueue
import live.vopa.base.utils.GiftEffectSoundPlayer
import live.vopa.room.home.effect.RoomCpGiftEffectView
import unnamed.AnimFileLoader
import unnamed.AppUtils3
import unnamed.AuthSession
import unnamed.CoroutineLauncher
import unnamed.CpGiftEffectItem
import unnamed.EffectPlayListener
import unnamed.LayoutNewGiftAnimBinding
import unnamed.OnPlayListener
import unnamed.PlaybackQueueState
import unnamed.bt1
import unnamed.q31

class NewGiftAnimLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds every playing view. Scaling and translating this one container is what turns the whole
     * effect into the floating window.
     */
    private lateinit var animContainer: FrameLayout
    /**
     * Shared player for MP4 and SVGA style effects. It is created once and kept across runs;
     * clearAnimations stops it but never removes it.
     */
    private lateinit var effectPlayer: EffectPlayerView

    /**
     * True from the moment a gift starts until clearState runs. It blocks playNextFromQueue from
     * starting a second item, and the touch handlers only react while it is set.
     */
    private var playing = false
    private var playbackStartedListener: ((Any) -> Unit)? = null
    private var playbackIdleListener: (() -> Unit)? = null
    /**
     * Invoked when an item has an unknown type or its gift has no playable media; it receives the
     * item being dropped.
     */
    internal var playbackFailedListener: ((Any) -> Unit)? = null
    /**
     * Asked before each item leaves the queue. Returning false holds playback, and a null gate
     * lets it through.
     */
    private var playbackGate: (() -> Boolean)? = null
    private var queueStateListener: ((PlaybackQueueState) -> Unit)? = null
    /**
     * Nothing shown here changes it from true, so the animationEnabled checks always apply.
     */
    private var checkEffectSwitch = true
    // Whether gift effects may play (set from the room's effect switch).
    @Volatile @JvmField
    var animationEnabled: Boolean = true
    // The layout's own queue; null: the room's shared one.
    @JvmField
    var animQueue: RoomGiftAnimationQueue<Any>? = null
    // While set, nothing more is taken from the queue.
    @JvmField
    var isSuppressed = false
    /**
     * Set only for CpGiftEffectItem effects. onInterceptTouchEvent reads its interactive view so
     * that touches on it are left to the child.
     */
    internal var currentHolder: CpGiftEffectItem.Holder? = null
    internal var currentItem: Any? = null
    internal var currentBlindEvent: BlindAnimEvent? = null
    /**
     * Set when the current RoomGiveGiftModel carries blind_Box_gift. It makes costly blind gifts
     * (price above 10000) play the two luck asset files instead of their own effect.
     */
    private var isBlindBox = false

    /**
     * Scratch objects reused on every ACTION_DOWN so that hit testing allocates nothing.
     */
    private val tmpRect = Rect()
    private val tmpLocation = IntArray(2)
    /**
     * lastItem, lastFromSelf and playedCount are reported through notifyQueueState. playedCount
     * counts items started since the queue last went idle and empty.
     */
    private var lastItem: Any? = null
    private var lastFromSelf: Boolean? = null
    private var playedCount = 0

    // Bumped whenever the current playback is torn down, so stale callbacks can tell they are outdated.
    internal var playGeneration = 0L

    /**
     * Blind events of the current RoomGiveGiftModel, played in order by showNextBlindEvent. The
     * queue is cleared by resetAll and stopPlayback.
     */
    private val pendingEvents = ArrayDeque<BlindAnimEvent>(20)

    // ════════════════════════════════════════════════════════════
    // 悬浮窗
    // ════════════════════════════════════════════════════════════

    private val minimizedScale = 1f / 3f
    /**
     * Length in ms of both the minimize and the restore animations.
     */
    private val animDurationMs = 300L
    /**
     * Lazy because context-based configuration is only needed once a touch arrives.
     */
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * True while the container is shown at minimizedScale as a floating window; touches then drag
     * it or restore it.
     */
    private var floating = false
    private var isDragging = false
    private var touchConsumed = false
    /**
     * Corner radius read by the container's outline provider. It is 0 at full size and 16dp while
     * floating.
     */
    var windowRadius = 0f
    /**
     * The raw down position is used to test the touch slop. The last raw position gives the
     * per-move delta while dragging.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    /**
     * Top-left of the floating window in container translation. NaN means no position has been
     * chosen yet, so moveToMinimized computes the default corner.
     */
    private var posX = Float.NaN
    private var posY = Float.NaN

    /**
     * The outline provider reads windowRadius lazily. invalidateOutline makes it rebuild the
     * outline, and clipping stays off at radius 0 so the full-size effect is not clipped.
     */
    private fun setGiftWindowRadius(radius: Float) {
        windowRadius = radius
        animContainer.clipToOutline = radius > 0f
        animContainer.invalidateOutline()
    }

    init {
        if (!isInEditMode) {
            // The effect switch starts from the session value; only 1 counts as enabled.
            animationEnabled = AuthSession.getOpenEffect() == 1
            val binding: LayoutNewGiftAnimBinding = q31.c(
                LayoutInflater.from(context), R.layout.layout_new_gift_anim, this, true
            )
            animContainer = FrameLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
                // A pivot at 0,0 makes scaling shrink toward the top-left. translationX and
                // translationY are then exactly the top-left corner of the floating window, which
                // isTouchInside and clampPosition rely on.
                pivotX = 0f
                pivotY = 0f
                clipChildren = true
                clipToPadding = true
                // Hidden until something plays. The play methods make it visible, and
                // clearAnimations hides it again.
                visibility = View.GONE
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, windowRadius)
                    }
                }
            }
            effectPlayer = EffectPlayerView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
            }
            // Added after the inflated layout, so the effects draw above the other children.
            animContainer.addView(effectPlayer)
            addView(animContainer)
        }
    }

    // ════════════════════════════════════════════════════════════
    // 输入处理
    // ════════════════════════════════════════════════════════════

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When nothing plays, touches pass straight to the children beneath and any stale consumed
        // flag is dropped.
        if (!playing) {
            touchConsumed = false
            return false
        }
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // getGlobalVisibleRect gives coordinates relative to the root view. Offsetting by the
            // root's screen location makes them comparable with rawX and rawY.
            val holderView = currentHolder?.interactiveView as View?
            val isInteractiveOverlay = !floating &&
                    holderView != null && holderView.isShown && holderView.isEnabled &&
                    holderView.getGlobalVisibleRect(tmpRect).let {
                        if (!it) false
                        else {
                            val loc = tmpLocation
                            holderView.rootView.getLocationOnScreen(loc)
                            tmpRect.offset(loc[0], loc[1])
                            tmpRect.contains(ev.rawX.toInt(), ev.rawY.toInt())
                        }
                    }
            // The layout intercepts only on DOWN, when the touch lands inside the container and
            // not on the CP overlay's interactive view. Later events in the same gesture reuse
            // that decision.
            touchConsumed = !isInteractiveOverlay && isTouchInside(ev.x, ev.y)
        }
        return touchConsumed
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!playing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A touch outside the (possibly shrunken) window is refused, so the gesture goes
                // elsewhere.
                if (!isTouchInside(event.x, event.y)) {
                    touchConsumed = false
                    return false
                }
                touchConsumed = true
                isDragging = false
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!touchConsumed) return false
                val totalDX = event.rawX - downRawX
                val totalDY = event.rawY - downRawY
                // A gesture becomes a drag once it moves more than touchSlop on either axis from
                // the DOWN point. After that, ACTION_UP no longer counts as a tap.
                if (!isDragging &&
                    (Math.abs(totalDX) > touchSlop ||
                            Math.abs(totalDY) > touchSlop)
                ) {
                    isDragging = true
                }
                // Only the floating window moves. The per-event delta is added to the current
                // translation and then clamped, so the window cannot leave the layout. A drag at
                // full size is consumed but moves nothing.
                if (floating && isDragging) {
                    val dx = event.rawX - lastRawX
                    val dy = event.rawY - lastRawY
                    posX = animContainer.translationX + dx
                    posY = animContainer.translationY + dy
                    clampPosition()
                    animContainer.translationX = posX
                    animContainer.translationY = posY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    return true
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A tap toggles the size. A floating window animates back to full size, and its
                // end action forgets the position and radius; a full-size one shrinks.
                if (touchConsumed && !isDragging) {
                    if (floating) {
                        floating = false
                        animContainer.animate().cancel()
                        animContainer.animate()
                            .scaleX(1f).scaleY(1f)
                            .translationX(0f).translationY(0f)
                            .setDuration(animDurationMs)
                            .withEndAction { resetWindowPosition() }
                            .start()
                    } else {
                        moveToMinimized()
                    }
                }
                touchConsumed = false
                isDragging = false
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                touchConsumed = false
                isDragging = false
                return true
            }
        }
        return true
    }

    /**
     * Hit test against the transformed container. With width 1080, height 1920, scale 1/3 and
     * translation (672, 830), the hit box is x 672..1032 and y 830..1470. A scale of 0 or below
     * counts as 1.
     */
    private fun isTouchInside(x: Float, y: Float): Boolean {
        val sx = animContainer.scaleX.takeIf { it > 0f } ?: 1f
        val tx = animContainer.translationX
        val ty = animContainer.translationY
        val right = tx + width * sx
        val bottom = ty + height * sx
        return x in tx..right && y in ty..bottom
    }

    private fun moveToMinimized() {
        // Before layout the size is 0 and no target can be computed, so the call retries after the
        // next layout pass.
        if (width == 0 || height == 0) {
            post { moveToMinimized() }
            return
        }
        // The default spot is the bottom corner on the end side. With width 1080, height 1920,
        // margin 48 px and bottom margin 450 px, LTR gives posX = 1080 − 360 − 48 = 672 and posY =
        // 1920 − 640 − 450 = 830; RTL gives posX = 48.
        if (posX.isNaN() || posY.isNaN()) {
            val margin = CoroutineLauncher.dp2px(16f)
            val bottomMargin = CoroutineLauncher.dp2px(150f)
            val targetWidth = width * minimizedScale
            val targetHeight = height * minimizedScale
            posX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) margin
            else width - targetWidth - margin
            posY = height - targetHeight - bottomMargin
            clampPosition()
        }
        floating = true
        setGiftWindowRadius(CoroutineLauncher.dp2px(16f))
        animContainer.apply {
            animate().cancel()
            animate().scaleX(minimizedScale).scaleY(minimizedScale)
                .translationX(posX).translationY(posY)
                .setDuration(animDurationMs)
                .start()
        }
    }

    /**
     * maxX and maxY are the largest offsets at which the scaled window still fits. For width 1080,
     * maxX = 1080 − 360 = 720. coerceAtLeast guards the bound against going negative.
     */
    private fun clampPosition() {
        val targetWidth = width * minimizedScale
        val targetHeight = height * minimizedScale
        val maxX = (width - targetWidth).coerceAtLeast(0f)
        val maxY = (height - targetHeight).coerceAtLeast(0f)
        posX = AppUtils3.coerceInFloat(posX, 0f, maxX)
        posY = AppUtils3.coerceInFloat(posY, 0f, maxY)
    }

    // ════════════════════════════════════════════════════════════
    // 队列调度
    // ════════════════════════════════════════════════════════════

    internal fun playNextFromQueue() {
        // Only one item runs at a time. Suppression and a gate returning false leave items queued
        // for a later call.
        if (playing || isSuppressed) return
        if (playbackGate?.invoke() == false) return
        val queue = animQueue ?: RoomManager.getRoomAnimQueue()
        // An empty queue means the run is over, so any floating window state is dropped and
        // listeners see the final counts.
        val entry = queue.pollEntry() ?: run {
            resetTransform()
            notifyQueueState()
            return
        }
        val item = entry.item
        val fromSelf = entry.fromSelf
        lastItem = item
        lastFromSelf = fromSelf
        playedCount++
        notifyQueueState()
        dispatchItem(item)
    }

    /**
     * Dispatches on the runtime type. Every branch either starts playing or posts the step that
     * moves on, so the queue keeps draining.
     */
    private fun dispatchItem(item: Any?) {
        if (item == null) return
        // Items queued before the switch was turned off are skipped here; lucky high-multiplier
        // events still play. Inside a running gift model the next blind event is taken; otherwise
        // the next queued item is taken. Both are posted rather than called inline, so a long run
        // of skips does not deepen the call stack.
        if (checkEffectSwitch && !animationEnabled && item !is LuckyGiftHighMultiplierEvent) {
            if (item is BlindAnimEvent && playing) {
                val generation = playGeneration
                post { if (generation == playGeneration) showNextBlindEvent() }
                return
            }
            post { playNextFromQueue() }
            return
        }
        currentItem = item
        playbackStartedListener?.invoke(item)

        when (item) {
            is RoomGiveGiftModel -> {
                playing = true
                isBlindBox = item.blind_Box_gift != null
                // Gifts are grouped by give_gift_id, and groups play in ascending price of their
                // first gift. For example, ids A(50), B(10), A(50) play [B] and then [A, A].
                item.gift_list.groupBy { it.give_gift_id }.values
                    .sortedWith(compareBy { giftList: List<RoomGiveGiftModel.GiftListBean> -> giftList[0].price })
                    .forEach { giftList ->
                        VisualEventQueue.enqueue(pendingEvents, BlindAnimEvent(giftList), 20, false)
                    }
                showNextBlindEvent()
            }
            is BlindAnimEvent -> {
                currentBlindEvent = item
                val giftBean = item.gift_list[0]
                // For a blind box gift priced over 10000, the two asset files play at once under
                // the same generation. Only the first one carries the event.
                if (isBlindBox && giftBean.price > 10000) {
                    val generation = playGeneration
                    playAnimFile("blind_gift_luck.mp4", item, generation)
                    playAnimFile("blind_gift_luck_show.mp4", null, generation)
                } else {
                    playBlindEvent(item)
                }
            }
            is CpGiftEffectItem -> {
                currentBlindEvent = null
                playSpecialGift(item.gift)
            }
            is RoomGiveGiftModel.GiftListBean -> {
                currentBlindEvent = null
                playSpecialGift(item)
            }
            // A gift of a room's gift broadcast (5019) plays its effect.
            is RoomGiftEvent -> {
                currentBlindEvent = null
                playSpecialGift(item.gift)
            }
            is String -> {
                currentBlindEvent = null
                playSpecialGift(RoomGiveGiftModel.GiftListBean().apply { special = item })
            }
            is LuckyGiftHighMultiplierEvent -> {
                currentBlindEvent = null
                playSpecialGift(RoomGiveGiftModel.GiftListBean().apply { special = item.animationUrl.orEmpty() })
            }
            else -> {
                playbackFailedListener?.invoke(item)
                val generation = playGeneration
                post {
                    if (generation == playGeneration) {
                        clearAnimations()
                        clearState()
                        playNextFromQueue()
                    }
                }
            }
        }
    }

    // ════════════════════════════════════════════════════════════
    // 盲盒事件调度
    // ════════════════════════════════════════════════════════════

    internal fun showNextBlindEvent() {
        // An empty pendingEvents ends the whole gift model. The posted teardown then clears views
        // and state and pulls the next queued item, unless the generation moved on in between.
        val event = pendingEvents.poll()
        if (event == null) {
            val generation = playGeneration
            post {
                if (generation == playGeneration) {
                    clearAnimations()
                    clearState()
                    playNextFromQueue()
                }
            }
            return
        }
        dispatchItem(event)
    }

    private fun playBlindEvent(event: BlindAnimEvent) {
        val gift = event.gift_list[0]
        // A gift whose special resolves to no media type is skipped by moving on to the next blind
        // event, without tearing down the run.
        val mediaType = MediaTypeResolver.resolveMediaType(gift.special)
        if (mediaType != EffectPlayerView.MediaType.NONE) {
            playGiftEffect(gift, false)
        } else {
            val generation = playGeneration
            post {
                if (generation == playGeneration) {
                    showNextBlindEvent()
                }
            }
        }
    }

    /**
     * Each call adds a fresh AnimView that plays once. clearAnimations removes it later, because
     * only effectPlayer is kept.
     */
    private fun playAnimFile(fileName: String, event: BlindAnimEvent?, generation: Long) {
        val animView = AnimView(context).apply {
            setLoop(1)
            setScaleType(ScaleType.CENTER_CROP)
            layoutParams = RelativeLayout.LayoutParams(-1, -1)
        }
        animContainer.visibility = View.VISIBLE
        animView.visibility = View.VISIBLE
        animContainer.addView(animView)
        AnimFileLoader.playFromAssets(
            fileName, animView,
            OnPlayListener(generation, this, animView, event)
        )
    }

    /**
     * Sets playing itself, because these items arrive straight from the queue.
     */
    private fun playSpecialGift(gift: RoomGiveGiftModel.GiftListBean) {
        playing = true
        if (gift.is_luck == 1) {
            bt1.b().f(ShowBlindGiftLuckAnim())
        }
        // With no playable media, the item is reported as failed and the run ends through the same
        // guarded teardown as unknown types.
        val mediaType = MediaTypeResolver.resolveMediaType(gift.special)
        if (mediaType != EffectPlayerView.MediaType.NONE) {
            // Lucky high-multiplier effects play in the centered square mode; all others fill the
            // layout.
            playGiftEffect(gift, currentItem is LuckyGiftHighMultiplierEvent)
        } else {
            currentItem?.let { playbackFailedListener?.invoke(it) }
            val generation = playGeneration
            post {
                if (generation == playGeneration) {
                    clearAnimations()
                    clearState()
                    playNextFromQueue()
                }
            }
        }
    }

    /**
     * For a CpGiftEffectItem, the overlay from its factory goes into the container above
     * effectPlayer, starting INVISIBLE. It is kept as currentHolder for hit testing.
     */
    private fun playGiftEffect(gift: RoomGiveGiftModel.GiftListBean, centerSquare: Boolean) {
        animContainer.visibility = View.VISIBLE
        (currentItem as? CpGiftEffectItem)?.let {
            val holder = it.effectFactory.invoke()
            val overlay: View = holder.effectView as RoomCpGiftEffectView
            currentHolder = holder
            overlay.visibility = View.INVISIBLE
            animContainer.addView(overlay, FrameLayout.LayoutParams(-1, -1))
        }
        effectPlayer.let { player ->
            val generation = playGeneration
            // The delay is delay_shock seconds converted to ms, and applies only when is_shock is
            // 1 and the media is MP4 or SVGA; for example, delay_shock 2 gives 2000. Any other
            // case, including a missing config, gives −1.
            val delay = gift.special_config?.let { config ->
                if (config.is_shock == 1) {
                    when (MediaTypeResolver.resolveMediaType(gift.special)) {
                        EffectPlayerView.MediaType.MP4,
                        EffectPlayerView.MediaType.SVGA ->
                            config.delay_shock * 1000L
                        else -> -1L
                    }
                } else -1L
            } ?: -1L
            // The listener is bound to the current generation, so callbacks from this playback can
            // be told apart once clearAnimations has bumped it.
            player.setListener(EffectPlayListener(generation, this, delay))
            player.play(
                gift.special, gift.sound_url,
                if (centerSquare) EffectPlayerView.DisplayMode.CENTER_SQUARE
                else EffectPlayerView.DisplayMode.FILL,
                gift.size,
                isAliensCharm = (gift.category_id == 30 &&
                        MediaTypeResolver.resolveMediaType(gift.special) == EffectPlayerView.MediaType.MP4)
            )
        }
    }

    // ════════════════════════════════════════════════════════════
    // 公共 API
    // ════════════════════════════════════════════════════════════

    fun enqueueAnimation(
        item: Any?,
        fromSelf: Boolean,
        priority: RoomGiftAnimationQueue.Priority = RoomGiftAnimationQueue.Priority.NORMAL,
        timestamp: Long? = null
    ) {
        // With effects off, new items are dropped at once, except lucky high-multiplier events.
        // This check can run on any thread, which is why animationEnabled is volatile.
        if (checkEffectSwitch && !animationEnabled && item !is LuckyGiftHighMultiplierEvent) {
            return
        }
        if (item is RoomGiveGiftModel) {
            item.gift_list?.forEach { bean ->
                GiftEffectSoundPlayer.preload(bean.sound_url)
            }
        } else if (item is RoomGiveGiftModel.GiftListBean) {
            GiftEffectSoundPlayer.preload(item.sound_url)
        }
        val queue = animQueue ?: RoomManager.getRoomAnimQueue()
        // An idle layout with an empty queue starts a new run, so the reported count starts again
        // from zero.
        if (!playing && !queue.isNotEmpty) {
            playedCount = 0
        }
        // Fast path: on the main thread, while idle, with the gate open and nothing queued, the
        // item plays at once without passing through the queue.
        if (Looper.myLooper() == Looper.getMainLooper() &&
            !playing && playbackGate?.invoke() != false && !queue.isNotEmpty) {
            lastItem = item
            lastFromSelf = fromSelf
            playedCount++
            notifyQueueState()
            dispatchItem(item)
            return
        }
        // A missing or non-positive timestamp is replaced with the current time. A null item
        // returns here, after the fast-path check.
        val enqueueTime = timestamp?.takeIf { it > 0L } ?: System.currentTimeMillis()
        queue.offer(item ?: return, fromSelf, priority, enqueueTime)
        notifyQueueState()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            playNextFromQueue()
            return
        }
        post { playNextFromQueue() }
    }

    /**
     * Bumping playGeneration first invalidates every posted callback and player listener of the
     * current run.
     */
    fun clearAnimations() {
        playGeneration += 1L
        currentHolder = null
        effectPlayer.stop()
        // The loop runs backwards, so removing a child does not shift the indices still to visit.
        for (i in animContainer.childCount - 1 downTo 0) {
            val child = animContainer.getChildAt(i)
            if (child !== effectPlayer) {
                resetView(child)
                animContainer.removeViewAt(i)
            }
        }
        animContainer.visibility = View.GONE
    }

    /**
     * With no own queue, this empties the queue returned by RoomManager.getRoomAnimQueue(). It
     * leaves the layout idle at full size.
     */
    fun resetAll() {
        removeCallbacks(pendingRunnable)
        (animQueue ?: RoomManager.getRoomAnimQueue()).clear()
        pendingEvents.clear()
        clearAnimations()
        clearState()
        resetTransform()
        notifyQueueState()
    }

    fun stopPlayback() {
        // Set before the thread hop so that enqueueAnimation on any thread starts dropping
        // non-lucky items at once. animationEnabled is volatile for this reason.
        animationEnabled = false
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { stopPlayback() }
            return
        }
        removeCallbacks(pendingRunnable)
        (animQueue ?: RoomManager.getRoomAnimQueue()).removeAll { it !is LuckyGiftHighMultiplierEvent }
        pendingEvents.clear()
        if (currentItem is LuckyGiftHighMultiplierEvent) {
            notifyQueueState()
            return
        }
        clearAnimations()
        clearState()
        resetTransform()
        playbackIdleListener?.invoke()
        playNextFromQueue()
    }

    // Starts playing the queued gift animations. Main thread only; off-thread callers post it.
    fun startGiftAnimation() = playNextFromQueue()

    /**
     * The gate is read on every queue pull and in enqueueAnimation's fast path.
     */
    fun setPlaybackGate(gate: (() -> Boolean)?) {
        playbackGate = gate
    }

    fun setPlaybackStartedListener(listener: ((Any) -> Unit)?) {
        playbackStartedListener = listener
    }

    fun setPlaybackIdleListener(listener: (() -> Unit)?) {
        playbackIdleListener = listener
    }

    fun setPlaybackFailedListener(listener: ((Any) -> Unit)?) {
        playbackFailedListener = listener
    }

    /**
     * Pushes the current state at once, so a new listener does not wait for the next change.
     */
    fun setPlaybackQueueStateListener(listener: ((PlaybackQueueState) -> Unit)?) {
        queueStateListener = listener
        notifyQueueState()
    }

    /**
     * Sends a snapshot of the last started item, the items started in this run and the queue's
     * pending count.
     */
    private fun notifyQueueState() {
        val l = queueStateListener ?: return
        val queue = animQueue ?: RoomManager.getRoomAnimQueue()
        l.invoke(PlaybackQueueState(lastItem, lastFromSelf, playedCount, queue.pendingCount()))
    }

    override fun onDetachedFromWindow() {
        // Drops all queued items and playback before detaching, so posted work finds nothing left
        // to play.
        resetAll()
        super.onDetachedFromWindow()
    }

    // ════════════════════════════════════════════════════════════
    // 状态清理
    // ════════════════════════════════════════════════════════════

    internal fun clearState() {
        playing = false
        isBlindBox = false
        currentBlindEvent = null
        currentItem = null
        lastItem = null
        lastFromSelf = null
        touchConsumed = false
        isDragging = false
    }

    /**
     * Runs after the restore animation. Clearing the stored position makes the next minimize use
     * the default corner again.
     */
    private fun resetWindowPosition() {
        posX = Float.NaN
        posY = Float.NaN
        setGiftWindowRadius(0f)
    }

    /**
     * Looping is set to 0 before stopping an AnimView. The view is hidden before clearAnimations
     * removes it.
     */
    private fun resetView(view: View) {
        view.animate().cancel()
        view.clearAnimation()
        if (view is AnimView) {
            view.setLoop(0)
            view.stopPlay()
        }
        view.visibility = View.GONE
    }

    /**
     * Puts the container back at full size at the origin with square corners, and drops any
     * half-finished gesture.
     */
    private fun resetTransform() {
        touchConsumed = false
        isDragging = false
        floating = false
        posX = Float.NaN
        posY = Float.NaN
        animContainer.animate().cancel()
        animContainer.scaleX = 1f
        animContainer.scaleY = 1f
        animContainer.translationX = 0f
        animContainer.translationY = 0f
        setGiftWindowRadius(0f)
    }

    private val pendingRunnable = Runnable {}
}
