package unnamed

import android.graphics.PointF
import android.view.View
import live.vopa.room.gift.model.RoomLuckyGiftLaunchSource
import org.libpag.PAGImageView

/**
 * One lucky-gift launch for RoomLuckyGiftLaunchOverlay: a projectile for each state, from [source],
 * drawn with the full PAG animation or the countdown image.
 */
data class RoomLuckyGiftLaunchSummary(
    val states: List<RoomLuckyGiftLaunchState>,
    val source: RoomLuckyGiftLaunchSource,
    val fullyAnimationUrl: String?,
    val countdownUrl: String,
)

/** One projectile of a launch: it flies to the seat of the receiver [userId]. */
data class RoomLuckyGiftLaunchState(val userId: String)

/** A queued projectile: its launch, where it flies, and the overlay generation and retry it was queued with. */
data class RoomLuckyGiftLaunchHost(
    val summary: RoomLuckyGiftLaunchSummary,
    val state: RoomLuckyGiftLaunchState,
    val targetInWindow: () -> PointF?,
    val canContinue: (RoomLuckyGiftLaunchState?, PointF) -> Boolean,
    val generation: Int,
    val retry: Int,
)

/** What a projectile shows: [view] in the overlay, and its PAG player when it has one. */
class LaunchVisual(val view: View, val pagView: PAGImageView?)

/** Whether a URL can be played as a PAG animation: an http(s) address of a .pag file. */
fun String?.isUsableUrl(): Boolean {
    val url = this?.trim().orEmpty()
    return (url.startsWith("http://") || url.startsWith("https://")) && url.substringBefore('?').endsWith(".pag", ignoreCase = true)
}
