/*
 * Holds the recipients, pits, quantity, category and request settings of a gift tab submission as
 * a Parcelable, so it can pass through Bundles.
 */
package live.vopa.room.gift.tab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftTabSubmissionCommand(
    val userIds: String,
    val pits: String,
    val number: String,
    val userCount: Int,
    val isAll: Boolean,
    val categoryId: Int,
    val giftRequestType: Int,
    val selectedCategoryPosition: Int,
    val scene: String?,
    val upgradeGiftId: String?,
) : Parcelable
