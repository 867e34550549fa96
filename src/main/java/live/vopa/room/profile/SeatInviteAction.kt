/*
 * When invoked, builds a UserItem from the current user id and the target's profile state, works
 * out the seat layout and the occupied and closed seat numbers, and emits a SeatInviteEvent on
 * micActions. It stops on a fast click, a null or blank target id, or a self target.
 */
package live.vopa.room.profile

import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.manager.RoomManager

internal class SeatInviteAction(private val target: RoomProfileHelper) : () -> Unit {
    override fun invoke() {
        if (ClickUtils.isFastClick()) return
        val targetUserId = target.getUserId() ?: return
        if (targetUserId.isBlank() || target.isSelf()) return

        val actions = target.micActions
        val state = target.stateProvider.invoke()
        val homepage = state.profileHomepage
        val roomUserInfo = state.roomHalfUserInfo
        // An id that does not parse as Int, such as "abc", leaves value null, and then no event is
        // emitted.
        val currentUserNumber = target.currentUserIdProvider()?.toIntOrNull()
        val targetUserNumber = targetUserId.toIntOrNull()
        val value = if (currentUserNumber != null && targetUserNumber != null) {
            // The state's own preview wins; the fallback args preview is used only when that is
            // null.
            val preview = state.profilePreview ?: target.fallbackState.args.profilePreview
            // The display code falls back from homepage to the normalized preview displayCode,
            // then userCode, then "". micRole maps the trimmed, lowercased role: " Owner " gives
            // 3, any unknown role gives 0.
            UserItem(
                userId = currentUserNumber,
                userAccount = targetUserNumber,
                userDisplayCode = homepage?.displayCode
                    ?: preview?.let { profilePreview ->
                        DisplayCodes.normalize(profilePreview.displayCode)
                            ?: DisplayCodes.normalize(profilePreview.userCode)
                    }
                    ?: "",
                userNobleName = target.getNickname(),
                userNobleIcon = target.getAvatarUrl().orEmpty(),
                userNobleLevel = homepage?.rankId?.toInt() ?: 0,
                wealthLevel = homepage?.charmLevel?.toInt() ?: 0,
                rechargeLevel = homepage?.vipLevel ?: 0,
                micRole = when (roomUserInfo?.targetRole?.trim()?.lowercase()) {
                    "manager" -> 1
                    "super_manager" -> 2
                    "owner" -> 3
                    else -> 0
                },
                micRoleName = roomUserInfo?.targetRole.orEmpty(),
                seatListLuckyGift = "",
                seatListLuckyGiftAward = 0L,
                seatListSeatIcon = 0,
                seatListExpireTime = 0L,
                seatListExpireIcon = homepage?.rankInfo?.head_frame_picture
                    ?: preview?.headFrameUrl.orEmpty(),
            )
        } else {
            null
        }

        // Takes the first non-null of seatMode, a positive currentSeatCount, the seatsUserInfo
        // size and the pitListNew seat count.
        val seatLayout = (RoomManager.seatMode.value
            ?: RoomManager.currentSeatCount.takeIf { it > 0 }
            ?: RoomManager.seatsUserInfo.value?.size
            ?: RoomManager.pitListNew?.seats?.size).let {
            // Only exactly 20 selects 20 seats; any other count, or null, gives 10, so 12 gives
            // 10.
            if (it == 20) 20 else 10
        }

        // Seat numbers are 1-based. For seats [user "7", user "0", closed], the occupied set is
        // {1, 3}.
        val occupiedSeatNumbers = RoomProfileHelper.getSeatList()
            .mapIndexedNotNull { index, seat ->
                val safeSeatNumber = index + 1
                when {
                    // A closed seat counts as occupied whatever its user_id.
                    seat?.is_open == "0" -> safeSeatNumber
                    seat?.user_id.isNullOrBlank() || seat?.user_id == "0" -> null
                    else -> safeSeatNumber
                }
            }
            .toSet()

        // Same 1-based numbering, so the example above gives a closed set of {3}.
        val closedSeatNumbers = RoomProfileHelper.getSeatList()
            .mapIndexedNotNull { index, seat ->
                if (seat?.is_open == "0") index + 1 else null
            }
            .toSet()

        if (value != null) {
            actions.emit(
                SeatInviteEvent(
                    value = value,
                    seatCount = seatLayout,
                    occupiedSeatNumbers = occupiedSeatNumbers,
                    closedSeatNumbers = closedSeatNumbers,
                )
            )
        }
    }
}
