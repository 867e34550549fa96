package live.vopa.room.mic.queue

import com.google.gson.Gson
import com.google.gson.JsonElement
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.manager.RoomManager
import unnamed.BaseDialogFragment3
import unnamed.EventBusHub

/** Keys and actions of the seat-action maps the seat picker sends on RoomMicViewModel.rtcFlow. */
object Contents {
    const val JSON_KEY_ACTION = "action"
    const val JSON_KEY_POSITION = "position"
    const val JSON_KEY_USER_ID = "user_id"

    /** Let a user onto a seat (the apply-mic request). */
    const val AGREE_REQ_JOIN_MIC = "agree_req_join_mic"
    const val REFUSE_REQ_JOIN_MIC = "refuse_req_join_mic"

    /** Invite a user to a seat (the seat-invitation request). */
    const val SEND_INVITE_JOIN_MIC = "send_invite_join_mic"
}

/** The state of one seat request as the seat picker shows it. */
sealed class SeatActionState<out T> {
    object Loading : SeatActionState<Nothing>()

    /** Code 200: [data] with the server's message; [isSuccess] when the answer carries data. */
    class Success<T>(val data: T?, val isSuccess: Boolean, val msg: String) : SeatActionState<T>()

    /** The server refused with [code] and [msg]; [data] names the action refused. */
    class Fail<T>(val code: Int?, val msg: String?, val data: T?) : SeatActionState<T>()

    /** The request failed before an answer (network, parse). */
    class Error(val e: Throwable) : SeatActionState<Nothing>()
}

/** A seat request's answer: the [action] it was for and, when a user took a seat, [data]. */
class SeatActionResult(val action: String, val data: SeatActionData?)

/** The seated user as JSON (as the seat snapshot carries it). */
class SeatActionData(val user: JsonElement?)

/** The user the seat picker targets: its user id. */
val UserItem.targetType: Int get() = userId

typealias User = RoomUpWheatSeatUserBean

/** [json] read as a [cls]; text that holds no [cls] object gives a blank one. */
fun <T> receiver(json: String, cls: Class<T>): T =
    runCatching { Gson().fromJson(json, cls) }.getOrNull() ?: cls.getDeclaredConstructor().newInstance()

enum class SeatState { ON }

/** One seat as the seat picker writes it: its position, occupant and mic state. */
class RoomSeat(val position: Int) {
    var uid: String = ""
    var state: SeatState? = null
    var micStatus = false
    var user: User? = null
    var isMine = false

    companion object {
        /** Empties seat [position] in the room's seat list (shown until the next seat snapshot). */
        fun clearSeatUser(position: Int) = RoomSeats.update(position) { it.copy(user_id = "", user = null) }
    }
}

/** The room's seats by position, read from and written to RoomManager's seat list. */
object RoomSeats {
    /** Seat [position] when a user sits on it; null when it is empty or unknown. */
    operator fun get(position: Int): RoomSeat? {
        val bean = RoomManager.getPitInfoNew(position.toString()) ?: return null
        val uid = bean.user_id?.takeIf { it.isNotBlank() } ?: bean.user?.id?.takeIf { it.isNotBlank() } ?: return null
        return RoomSeat(position).apply {
            this.uid = uid
            state = SeatState.ON
            micStatus = bean.voice_switch != "0"
            user = bean.user
        }
    }

    /** Puts [seat]'s occupant on seat [position] (shown until the next seat snapshot). */
    operator fun set(position: Int, seat: RoomSeat) = update(position) {
        it.copy(user_id = seat.uid, user = seat.user, voice_switch = if (seat.micStatus) "1" else "0")
    }

    internal fun update(position: Int, change: (RoomUpWheatSeatBean) -> RoomUpWheatSeatBean) {
        val seats = RoomManager.seatsUserInfo.value ?: RoomManager.pitListNew?.seats ?: return
        val number = position.toString()
        if (seats.none { it?.number?.trim() == number }) return
        RoomManager.seatsUserInfo.value = seats.map { if (it != null && it.number?.trim() == number) change(it) else it }
    }
}

/** The room's seat configuration as the seat picker reads it. */
object RoomSeatConfig {
    val seats = RoomSeats
}

fun RoomManager.getRoomConfig(): RoomSeatConfig = RoomSeatConfig

const val ACTION_AGREE_JOIN_MIC = 1

/** Posted on the app EventBus when a seat took a new occupant. */
class ActionMsg(val action: Int, val position: Int, val seat: RoomSeat?)

object GlobalEventBus {
    fun post(event: Any) = EventBusHub.getDefault().post(event)
}

object SeatUtils {
    /** The owner's seat (0) changed hands: its state is reloaded from the server's seat list. */
    fun setOwnerSocket() = RoomManager.refreshPitList("owner_seat", false)
}

/** A failed seat request's message as a toast ([err]'s when the failure has none). */
fun BaseDialogFragment3<*>.showError(state: SeatActionState.Error, err: Throwable) =
    toast(state.e.message ?: err.message)
