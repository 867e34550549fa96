package live.vopa.core.ui.widget.gift

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import live.vopa.core.ui.R
import live.vopa.core.ui.touch.PassThroughOverlayTouchDispatcher
import unnamed.Content
import unnamed.TouchOverlay

/**
 * The app-wide float-screen banner (GlobalFloatScreenManager shows one event at a time in it). A
 * play binds the event's artwork and the sender's avatar through the caller's media binder, and
 * once the artwork has loaded the banner slides in from the end, stays, and floats away; then the
 * play finishes with COMPLETED. Artwork that fails or takes too long finishes it with
 * MEDIA_LOAD_FAILED. Each play has a token, so callbacks of an earlier play do nothing.
 *
 * Over a game dialog (directTouchInput) the banner takes its taps itself; over an activity it
 * answers the activity's touch overlay, so that only a tap on the banner is taken from the page.
 */
class BigGiftAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class FinishReason { COMPLETED, MEDIA_LOAD_FAILED }

    private val banner: ConstraintLayout
    private val resourceContainer: FrameLayout
    private val avatar: ImageView
    private val sender: TextView
    private val reward: TextView
    private val coin: TextView

    /** Between onAttachedToWindow and onDetachedFromWindow. */
    @JvmField
    var attached = false

    /** No play is running (GlobalFloatScreenManager may move the view then). */
    @JvmField
    var idle = true

    /** The current play is still waiting for its artwork. */
    @JvmField
    var active = false

    /** The media-load timeout of the current play. */
    @JvmField
    var pendingTask: Runnable? = null

    var currentAnimator: Animator? = null

    var directTouchInput = false
        set(value) {
            field = value
            updateTouchOverlay()
        }

    private var token = 0
    private var onFinish: ((FinishReason) -> Any?)? = null
    private var onClick: (() -> Any?)? = null
    private var overlayRegistration: TouchOverlay.Registration? = null
    private var pressedOnBanner = false

    init {
        LayoutInflater.from(context).inflate(R.layout.core_ui_big_gift_anim, this, true)
        banner = findViewById(R.id.core_ui_big_gift_banner)
        resourceContainer = findViewById(R.id.core_ui_big_gift_resource_container)
        avatar = findViewById(R.id.core_ui_big_gift_avatar)
        sender = findViewById(R.id.core_ui_big_gift_sender)
        reward = findViewById(R.id.core_ui_big_gift_reward)
        coin = findViewById(R.id.core_ui_big_gift_coin)
    }

    /**
     * Starts a play: fills the texts and the avatar slot of [content], then lets [mediaBinder] load
     * the avatar image and the artwork (into the resource container) and report whether the
     * artwork loaded. [onFinish] hears how the play ended; [onClick] is the tap on the banner
     * (none when null). Returns false when the view can't play now (not attached); the caller
     * then keeps its event.
     */
    fun play(
        content: Content,
        mediaBinder: (ImageView, FrameLayout, (Boolean) -> Unit) -> Any?,
        onFinish: (FinishReason) -> Any?,
        onClick: (() -> Any?)?,
    ): Boolean {
        if (!attached) return false
        stopPlayback()
        val playToken = token
        idle = false
        active = true
        this.onFinish = onFinish
        this.onClick = onClick
        bindContent(content)
        updateTouchOverlay()
        val timeout = Runnable {
            pendingTask = null
            if (isReady(playToken) && active) {
                active = false
                finish(FinishReason.MEDIA_LOAD_FAILED)
            }
        }
        pendingTask = timeout
        postDelayed(timeout, MEDIA_LOAD_TIMEOUT_MS)
        try {
            mediaBinder(avatar, resourceContainer) { loaded -> post { onMediaLoaded(playToken, loaded) } }
        } catch (e: RuntimeException) {
            stopPlayback()
            return false
        }
        return true
    }

    /** Ends the current play without telling its caller, and clears the banner. */
    fun stopPlayback() {
        token++
        active = false
        idle = true
        pendingTask?.let(::removeCallbacks)
        pendingTask = null
        currentAnimator?.cancel()
        currentAnimator = null
        onFinish = null
        onClick = null
        pressedOnBanner = false
        resetBanner()
        updateTouchOverlay()
    }

    /** Ends the current play and tells its caller why; a second call does nothing. */
    fun finish(reason: FinishReason) {
        if (idle) return
        val callback = onFinish
        stopPlayback()
        callback?.invoke(reason)
    }

    /** The play with this token is still the current one. */
    fun isTokenCurrent(token: Int): Boolean = !idle && token == this.token

    /** The play with this token is current and still waiting for its artwork. */
    fun isReady(token: Int): Boolean = isTokenCurrent(token) && currentAnimator == null

    /** The play with this token is current and the banner is on screen. */
    fun isCurrentAnimation(token: Int): Boolean = isTokenCurrent(token) && attached && banner.isShown

    /**
     * Decides about a touch of the activity below (see PassThroughOverlayTouchDispatcher): a tap
     * on the visible banner is taken and clicks it; everything else passes through.
     */
    fun handleHostTouchEvent(event: MotionEvent): PassThroughOverlayTouchDispatcher.Result {
        val click = onClick
        if (click == null || idle || banner.visibility != VISIBLE) {
            pressedOnBanner = false
            return PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
        }
        val onBanner = isOnBanner(event.rawX, event.rawY)
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedOnBanner = onBanner
                if (onBanner) PassThroughOverlayTouchDispatcher.Result.CONSUME
                else PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
            }
            MotionEvent.ACTION_UP -> {
                if (!pressedOnBanner) return PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
                pressedOnBanner = false
                if (onBanner) click()
                PassThroughOverlayTouchDispatcher.Result.CONSUME
            }
            MotionEvent.ACTION_CANCEL -> {
                val wasPressed = pressedOnBanner
                pressedOnBanner = false
                if (wasPressed) PassThroughOverlayTouchDispatcher.Result.CONSUME
                else PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
            }
            else -> if (pressedOnBanner) PassThroughOverlayTouchDispatcher.Result.CONSUME
            else PassThroughOverlayTouchDispatcher.Result.PASS_THROUGH
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only over a game dialog does the view take touches itself; elsewhere it never blocks
        // the page (the activity's overlay dispatch handles the banner tap).
        if (!directTouchInput || onClick == null || idle) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return isOnBanner(event.rawX, event.rawY)
        if (event.actionMasked == MotionEvent.ACTION_UP && isOnBanner(event.rawX, event.rawY)) {
            performClick()
            onClick?.invoke()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        updateTouchOverlay()
    }

    override fun onDetachedFromWindow() {
        attached = false
        updateTouchOverlay()
        super.onDetachedFromWindow()
    }

    private fun bindContent(content: Content) {
        sender.text = content.sender
        reward.text = content.reward
        coin.text = content.coinAmount
        coin.visibility = if (content.coinAmount.isNullOrEmpty()) GONE else VISIBLE
        coin.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (content.showRewardIcon) R.drawable.gold_coins_icon else 0, 0, 0, 0
        )
        banner.contentDescription = "${content.sender} ${content.reward}"
        // The artwork leaves a round slot for the avatar; the texts start after it.
        val slot = content.avatarSlot
        banner.findViewById<Guideline>(R.id.core_ui_big_gift_avatar_center_x).setGuidelinePercent(slot.centerX)
        banner.findViewById<Guideline>(R.id.core_ui_big_gift_avatar_center_y).setGuidelinePercent(slot.centerY)
        banner.findViewById<Guideline>(R.id.core_ui_big_gift_content_center_y).setGuidelinePercent(slot.centerY)
        banner.findViewById<Guideline>(R.id.core_ui_big_gift_text_start)
            .setGuidelinePercent(slot.centerX + slot.size / 2f + TEXT_GAP)
        val params = avatar.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = slot.size
        avatar.layoutParams = params
        avatar.visibility = INVISIBLE
    }

    /** The artwork of the play with this token has loaded (or failed): start the banner or finish. */
    fun onMediaLoaded(playToken: Int, loaded: Boolean) {
        if (!isTokenCurrent(playToken) || !active) return
        active = false
        pendingTask?.let(::removeCallbacks)
        pendingTask = null
        if (!loaded) {
            finish(FinishReason.MEDIA_LOAD_FAILED)
            return
        }
        startBanner(playToken)
    }

    /** Slides the banner in from the end, holds it, then floats it up while fading out: 5 s. */
    private fun startBanner(playToken: Int) {
        val startX = (width - banner.left).toFloat()
        banner.alpha = 0f
        banner.translationX = startX
        banner.translationY = 0f
        banner.visibility = VISIBLE
        val enter = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(banner, View.TRANSLATION_X, startX, 0f),
                ObjectAnimator.ofFloat(banner, View.ALPHA, 0f, 1f),
            )
            duration = ENTER_MS
            interpolator = DecelerateInterpolator()
        }
        val hold = ValueAnimator.ofFloat(0f, 1f).setDuration(HOLD_MS)
        val exit = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(banner, View.TRANSLATION_Y, 0f, -banner.height * 0.25f),
                ObjectAnimator.ofFloat(banner, View.ALPHA, 1f, 0f),
            )
            duration = EXIT_MS
            interpolator = AccelerateInterpolator()
        }
        val sequence = AnimatorSet()
        sequence.playSequentially(enter, hold, exit)
        sequence.addListener(GiftAnimatorListener(Ref.BooleanRef(), this, playToken))
        currentAnimator = sequence
        sequence.start()
        // The reward line scrolls when it is longer than its room.
        reward.isSelected = true
    }

    private fun resetBanner() {
        banner.animate().cancel()
        banner.visibility = INVISIBLE
        banner.alpha = 1f
        banner.translationX = 0f
        banner.translationY = 0f
        reward.isSelected = false
        resourceContainer.removeAllViews()
        avatar.setImageDrawable(null)
    }

    private fun isOnBanner(rawX: Float, rawY: Float): Boolean {
        val location = IntArray(2)
        banner.getLocationOnScreen(location)
        return rawX >= location[0] && rawX < location[0] + banner.width &&
            rawY >= location[1] && rawY < location[1] + banner.height
    }

    /** Registers this view as the activity's touch overlay while it plays a clickable banner. */
    private fun updateTouchOverlay() {
        val wanted = attached && !directTouchInput && !idle && onClick != null
        val registered = TouchOverlay.viewRef?.get() === this
        if (wanted && !registered) {
            val registration = TouchOverlay.Registration(
                PassThroughOverlayTouchDispatcher { event -> handleHostTouchEvent(event) }
            )
            overlayRegistration = registration
            TouchOverlay.viewRef = WeakReference(this)
            TouchOverlay.dispatcherRef = WeakReference(registration)
        } else if (!wanted && registered) {
            TouchOverlay.viewRef = null
            TouchOverlay.dispatcherRef = null
            overlayRegistration = null
        }
    }

    private companion object {
        const val MEDIA_LOAD_TIMEOUT_MS = 8_000L
        const val ENTER_MS = 360L
        const val HOLD_MS = 4_200L
        const val EXIT_MS = 440L
        const val TEXT_GAP = 0.02f
    }
}
