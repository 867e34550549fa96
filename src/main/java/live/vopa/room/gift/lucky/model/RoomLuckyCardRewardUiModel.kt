package live.vopa.room.gift.lucky.model

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Serializable so it can be stored in a Bundle or Intent. An iconRes of 0 means no fallback
 * drawable.
 */
data class RoomLuckyCardRewardUiModel(
    val rewardKey: String,
    /** Reward icon URL. */
    val iconUrl: String?,
    @DrawableRes
    val iconRes: Int = 0,
    val validDays: Int,
    val rewardName: String,
    /** Status text shown for the reward. */
    val grantStatusText: String = "",
    val firstDrawIndex: Int,
    /** Reward quantity. */
    val quantity: Int = 1,
) : Serializable
