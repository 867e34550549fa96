package live.vopa.room.gift.combo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository
import unnamed.GiftTabErrorKind
import unnamed.toGiftTabErrorKind

/** One answer to a combo send: "success", "insufficientBalance", "noGiftSelected" or "systemError". */
class ComboSendResult(val type: String)

/**
 * A combo tap's send, through the room's gift-send request ([RoomRepository.giveGift]) to
 * [receiverId] (one id or a comma-separated list); [anonymous] sends with type 1. The combo's id, number and start time are not sent.
 */
@Suppress("UNUSED_PARAMETER")
fun RoomRepository.giveGift(
    giftId: String,
    receiverId: String,
    roomId: String,
    count: Int,
    comboId: Int,
    sequence: Int,
    timestamp: Long,
    item: Any?,
    source: Int,
    anonymous: Boolean,
): Flow<ComboSendResult> {
    if (giftId.isBlank()) return flow { emit(ComboSendResult("noGiftSelected")) }
    return giveGift(receiverId, giftId, roomId, "", count.toString(), source, 0, "", 4, if (anonymous) 1 else 0)
        .mapNotNull { state ->
            when (state) {
                is State.Success -> ComboSendResult("success")
                is State.Error -> ComboSendResult(
                    if (state.e.toGiftTabErrorKind() == GiftTabErrorKind.SERVER) "insufficientBalance" else "systemError",
                )
                else -> null
            }
        }
}
