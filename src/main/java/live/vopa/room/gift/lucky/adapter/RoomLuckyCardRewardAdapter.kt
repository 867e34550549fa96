/*
 * Binds one RoomLuckyCardRewardUiModel to a reward row built from room_item_lucky_card_reward.
 * Each bind sizes the root from itemWidth, then picks the icon from the URL or the drawable
 * resource. It also fills the duration text and the grant status text, showing each only when it
 * has something to show. The root view must be a LinearLayoutCompat, or the cast throws.
 */
package live.vopa.room.gift.lucky.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel
import unnamed.ErrorLogger

/** Adapter for lucky card reward items. */
class RoomLuckyCardRewardAdapter(
    val showGrantStatus: Boolean,
) : BaseQuickAdapter<RoomLuckyCardRewardUiModel, BaseViewHolder>(R.layout.room_item_lucky_card_reward) {
    /**
     * Pixel width for each row: a positive value forces that width, 0 means MATCH_PARENT, and a
     * negative value keeps the inflated width. It is read only in convert, so rows already bound
     * change only after a rebind.
     */
    var itemWidth: Int = 0

    override fun convert(holder: BaseViewHolder, item: RoomLuckyCardRewardUiModel) {
        val grantStatusText = item.grantStatusText
        val validDays = item.validDays
        val iconUrl = item.iconUrl

        val rootView = holder.itemView
        // If a required child is absent, the error is reported and binding stops for this row, so
        // the row keeps whatever a recycled holder last showed.
        val ivCard = rootView.findViewById<AppCompatImageView?>(R.id.iv_card)
            ?: return reportMissingView(rootView, R.id.iv_card)
        val tvDuration = rootView.findViewById<TextView?>(R.id.tv_duration)
            ?: return reportMissingView(rootView, R.id.tv_duration)
        val tvGrantStatus = rootView.findViewById<TextView?>(R.id.tv_grant_status)
            ?: return reportMissingView(rootView, R.id.tv_grant_status)
        val rootLayout = rootView as LinearLayoutCompat

        // Apply fixed width when specified
        if (itemWidth > 0) {
            // Layout params are reassigned only when the width differs, which avoids requesting a
            // layout on every bind of a row that is already sized.
            if (rootLayout.layoutParams.width != itemWidth) {
                rootLayout.layoutParams = rootLayout.layoutParams.apply {
                    width = itemWidth
                }
            }
        } else if (itemWidth == 0) {
            if (rootLayout.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                rootLayout.layoutParams = rootLayout.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        // A null or blank URL falls back to iconRes. An iconRes of 0 clears the image, so a
        // recycled row does not keep the previous reward's icon.
        if (iconUrl.isNullOrBlank()) {
            val fallbackIcon = item.iconRes
            if (fallbackIcon != 0) {
                ivCard.setImageResource(fallbackIcon)
            } else {
                ivCard.setImageDrawable(null)
            }
        } else {
            ImageLoader.loadImageWithPlaceholder(ivCard, iconUrl, null)
        }

        // The text is always formatted, but it is visible only for a positive day count: with
        // validDays of 0, the label is set and then hidden.
        tvDuration.text = context.getString(R.string.room_lucky_card_days_format, validDays)
        tvDuration.isVisible = validDays > 0

        tvGrantStatus.text = grantStatusText
        // Status appears only when the adapter was built with showGrantStatus and the item carries
        // non-blank text; the default empty text stays hidden.
        tvGrantStatus.isVisible = showGrantStatus && grantStatusText.isNotBlank()
    }

    private fun reportMissingView(rootView: View, id: Int) {
        ErrorLogger.reportError("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
