/*
 * Shows one room-join welcome banner at a time from a queue. Callers add RoomUserJoinModel entries
 * to joinQueue and call showNext. showNext takes the head entry, picks a background URL and lays
 * out the background and text for either a fixed-size banner or a stretched background. It then
 * builds the colored welcome text and passes the URL to the AvatarFrameView with a callback keyed
 * by showToken. animEnded blocks a second entry from starting while one is showing. The welcome
 * animation's end calls finish, which hides the view, while reset (also run on detach) drops the
 * queue and invalidates pending callbacks.
 */
package live.vopa.base.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.ArrayDeque

import live.vopa.base.R
import live.vopa.base.bean.RoomUserJoinModel
import live.vopa.core.ui.widget.avatar.AvatarFrameView

import org.json.JSONObject

import unnamed.ActionDispatcher
import unnamed.CenterOffset
import unnamed.ConstraintParams
import unnamed.CoroutineLauncher
import unnamed.DispatchRunnable4
import unnamed.ThrowHelper
import unnamed.ViewBindingHolder
import unnamed.ViewFinder

class WelcomeAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), Animation.AnimationListener {

    /**
     * Holds the inflated root, the AvatarFrameView background (read back as contentView), the
     * welcome TextView (titleView) and the text FrameLayout (containerView); each use casts back
     * to the concrete type.
     */
    @JvmField val binding: ViewBindingHolder
    /**
     * FIFO of pending joins; showNext polls the head, and java.util.ArrayDeque rejects null
     * elements.
     */
    val joinQueue = ArrayDeque<RoomUserJoinModel>()
    /**
     * False only between a showNext that found a usable URL and the following finish or reset.
     */
    var animEnded = true
        private set
    /**
     * Null in the layout editor, so every use goes through a safe call.
     */
    @JvmField val welcomeAnim: Animation?
    // Incremented on every show and reset so stale load callbacks can be told apart
    @JvmField var showToken = DEFAULT_TOKEN

    init {
        // Inflated with attachToRoot false and then added, so the layout root becomes this view's
        // single child.
        val view = LayoutInflater.from(context).inflate(R.layout.room_view_welcome_anim_view, this, false)
        addView(view)
        // Look up the required child views, reporting the first one that is missing
        var missingId = R.id.welcome_effect_bg
        val effectView = ViewFinder.findById(missingId, view) as AvatarFrameView?
        var welcomeText: TextView? = null
        var textContainer: FrameLayout? = null
        if (effectView != null) {
            missingId = R.id.welcome_text
            welcomeText = ViewFinder.findById(missingId, view) as TextView?
            if (welcomeText != null) {
                missingId = R.id.welcome_text_container
                textContainer = ViewFinder.findById(missingId, view) as FrameLayout?
            }
        }
        if (effectView == null || welcomeText == null || textContainer == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Throwing here even after the helper guarantees the branch never falls through, so
            // the three views are non-null below.
            throw NullPointerException()
        }
        binding = ViewBindingHolder(view as ConstraintLayout, effectView, welcomeText, textContainer)
        // The listener routes the animation's end to finish.
        welcomeAnim = if (!isInEditMode) {
            AnimationUtils.loadAnimation(
                context,
                R.anim.room_anim_set_welcome
            ).apply {
                setAnimationListener(this@WelcomeAnimView)
            }
        } else {
            null
        }
        animEnded = true
        (binding.contentView as AvatarFrameView).setImageScaleType(true)
        // INVISIBLE rather than GONE, so the view keeps its layout space while idle.
        visibility = View.INVISIBLE
    }

    /**
     * Unlike finish, this empties the queue, cancels the animation and releases the background
     * instead of suspending it.
     */
    fun reset() {
        joinQueue.clear()
        showToken++
        clearAnimation()
        welcomeAnim?.cancel()
        (binding.contentView as AvatarFrameView).release()
        (binding.titleView as TextView).isSelected = false
        alpha = 1f
        visibility = View.INVISIBLE
        animEnded = true
    }

    /**
     * Leaves joinQueue untouched and restores alpha and visibility for the next entry; the
     * runnable is posted, so it runs after this call returns.
     */
    fun finish() {
        clearAnimation()
        (binding.contentView as AvatarFrameView).suspendPlayback()
        (binding.titleView as TextView).isSelected = false
        alpha = 1f
        visibility = View.INVISIBLE
        animEnded = true
        post(DispatchRunnable4(this, 16))
    }

    fun showNext() {
        // While an entry is showing, a second call returns at once; the entry stays queued.
        if (!animEnded) return

        val model = joinQueue.poll() ?: return
        val joinSpecial = model.special?.join
        val specialBgUrl = joinSpecial?.url
        val fallbackBgUrl = model.background?.trim()?.takeIf { it.isNotEmpty() }
        // A special join URL wins even when blank; e.g. no special and background " a.png " gives
        // "a.png", while both missing gives "" and the entry is dropped.
        val url = specialBgUrl ?: fallbackBgUrl.orEmpty()
        if (url.isEmpty()) {
            // A dropped entry leaves animEnded true and posts the same runnable as finish.
            post(DispatchRunnable4(this, 16))
            return
        }

        animEnded = false
        val showType = model.special?.join?.show_type
        // Join effects whose show_type isn't 1 use the wide banner layout
        val isSpecialAnimation = joinSpecial != null && (showType == null || showType != 1)

        val backgroundView = binding.contentView as AvatarFrameView
        // A join effect gets a fixed 226x52 dp box pinned to the parent's left/start; otherwise
        // width and height 0 stretch it between left and right parent constraints (0 and -1 match
        // ConstraintLayout's parent and unset ids).
        backgroundView.layoutParams = (backgroundView.layoutParams as ConstraintParams).apply {
            if (isSpecialAnimation) {
                width = resources.getDimensionPixelSize(R.dimen.dp_226)
                height = resources.getDimensionPixelSize(R.dimen.dp_52)
                leftToLeft = 0
                rightToRight = -1
                startToStart = 0
                endToEnd = -1
            } else {
                width = 0
                height = 0
                leftToLeft = 0
                rightToRight = 0
                startToStart = -1
                endToEnd = -1
            }
        }
        // Text margins follow the layout choice, so the text stays within the banner or the wide
        // background.
        binding.containerView.layoutParams = (binding.containerView.layoutParams as ConstraintParams).apply {
            if (isSpecialAnimation) {
                leftMargin = resources.getDimensionPixelSize(R.dimen.dp_48)
                rightMargin = resources.getDimensionPixelSize(R.dimen.dp_72)
            } else {
                leftMargin = resources.getDimensionPixelSize(R.dimen.dp_74)
                rightMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
            }
        }

        val nickname = model.nickname?.trim().orEmpty()
        val welcome = context.getString(R.string.is_coming)
        val nameColor = context.getColor(R.color.color_D075FF)
        // The color field may hold a JSON config with the vertical text offset
        val colorConfig = model.special?.join?.color?.trim().orEmpty()
        // E.g. {"offsetCenterY":6} gives 6; malformed JSON or a value not starting with "{" gives
        // 0.
        val offset = colorConfig.takeIf { it.startsWith("{") }?.let {
            runCatching { CenterOffset(JSONObject(it).optInt("offsetCenterY", 0)) }
                .getOrElse { CenterOffset(0) }
        } ?: CenterOffset(0)
        val fullText = buildString {
            append(nickname)
            if (nickname.isNotEmpty() && welcome.isNotEmpty()) append(' ')
            append(welcome)
        }
        // Since fullText always ends with welcome, e.g. "Ann" and "joined" give "Ann joined" and
        // welcomeStart 4; an empty nickname gives 0.
        val welcomeStart = fullText.length - welcome.length
        val spannableWelcome = SpannableStringBuilder(fullText).apply {
            if (isNotEmpty()) {
                // -1 is opaque white; the second span recolors only the welcome suffix with
                // nameColor, so the nickname and space stay white.
                setSpan(ForegroundColorSpan(-1), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (welcomeStart >= 0 && welcome.isNotEmpty()) {
                setSpan(ForegroundColorSpan(nameColor), welcomeStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        (binding.titleView as TextView).apply {
            // A marquee scrolls only while the TextView is selected, so it stays still here; -1
            // repeats forever.
            isSelected = false
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            setHorizontallyScrolling(true)
            setSingleLine(true)
            text = spannableWelcome
        }
        binding.containerView.translationY = CoroutineLauncher.dpToPx(offset.offsetY).toFloat()

        // The callback carries this token, so a load that completes after a reset or a newer show
        // holds an older value.
        val token = ++showToken
        (binding.titleView as TextView).visibility = View.INVISIBLE
        backgroundView.visibility = View.VISIBLE
        // The view is laid out but fully transparent while the background loads.
        alpha = 0f
        visibility = View.VISIBLE
        backgroundView.setSource(url, ActionDispatcher(token, this, 7) as (Boolean) -> Unit)
    }


    override fun onAnimationEnd(animation: Animation?) {
        finish()
    }

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onDetachedFromWindow() {
        // Reset runs before detaching so queued entries and in-flight load callbacks do not
        // outlive the window.
        reset()
        super.onDetachedFromWindow()
    }
    companion object {
        const val DEFAULT_TOKEN = 0
    }
}
