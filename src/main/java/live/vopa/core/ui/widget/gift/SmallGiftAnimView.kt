package live.vopa.core.ui.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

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

    /** Puts the row back to its idle look (hidden, unmoved, opaque), ready for the next gift. */
    fun readyToUse() {
        visibility = INVISIBLE
        translationX = 0f
        alpha = 1f
    }

    /** The layout hosting this row. */
    var callback: unnamed.GiftAnimCallback? = null

    /** Stops what the row shows and puts it back to its idle look. */
    fun release() {
        animate().cancel()
        readyToUse()
    }
}
