package live.vopa.core.ui.widget.gift

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the small gift animation (three of them stand in SmallGiftAnimLayout). So far only
 * the types its callers name are here.
 */
class SmallGiftAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** How a row is drawn; GiftContent carries one. */
    enum class Style { NORMAL }

    /**
     * The image slots of a lucky-gift row: the sender's avatar at both ends of the row, the gift
     * picture between them, and the avatar of the batch user currently shown.
     */
    enum class MediaSlot { SENDER_AVATAR, GIFT_PICTURE, SENDER_AVATAR_END, BATCH_USER_AVATAR }

    private val avatarView = ImageView(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val giftView = ImageView(context)
    private val numberView = TextView(context)

    init {
        val size = (36 * resources.displayMetrics.density).toInt()
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(avatarView, LinearLayout.LayoutParams(size, size))
            addView(texts)
            addView(giftView, LinearLayout.LayoutParams(size, size))
            addView(numberView)
        })
        visibility = INVISIBLE
    }

    /**
     * Shows one gift: the texts of [content], the images [loadMedia] puts into the sender's avatar
     * and the gift picture; the row slides in, stays about 2.5 s, then fades back to idle.
     */
    fun play(content: GiftContent, loadMedia: (MediaSlot, Int, ImageView) -> kotlin.Unit) {
        animate().cancel()
        titleView.text = content.title
        subtitleView.text = content.subtitle
        numberView.text = content.giftNumber?.let { "x$it" }
        loadMedia(MediaSlot.SENDER_AVATAR, 0, avatarView)
        loadMedia(MediaSlot.GIFT_PICTURE, 0, giftView)
        alpha = 1f
        translationX = -(if (width > 0) width else resources.displayMetrics.widthPixels).toFloat()
        visibility = VISIBLE
        animate().translationX(0f).setStartDelay(0).setDuration(300).withEndAction {
            animate().alpha(0f).setStartDelay(2500).setDuration(300).withEndAction { readyToUse() }
        }
    }

    /** Puts the row back to its idle look (hidden, unmoved, opaque), ready for the next gift. */
    fun readyToUse() {
        visibility = INVISIBLE
        translationX = 0f
        alpha = 1f
    }

    /** The layout hosting this row. */
    var callback: unnamed.GiftAnimCallback? = null

    /** The animator now running this row; its end listener clears it if it is still this one. */
    var currentAnimator: Animator? = null

    /** Which animation of this row runs now, so a listener of an older one can tell it ended. */
    var animationId = 0

    /** Whether the row is free for the next gift. */
    var isIdle = true

    /** Stops what the row shows and puts it back to its idle look. */
    fun release() {
        animate().cancel()
        readyToUse()
    }
}
