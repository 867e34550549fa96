/*
 * Merges realtime seat lists with the seats already held, so that details known locally survive
 * partial updates. mergeRealtimeSnapshot follows the incoming list, taking switch state from the
 * current seat with the same number and profile data from the current seat with the same occupant.
 * mergeSameOccupancySnapshot keeps the current list and only refreshes profiles where the occupant
 * is unchanged. hasOccupancyChanged and hasUserProfileChanged compare seat-to-occupant maps and
 * serialized profiles.
 */
package live.vopa.base.manager

import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.RoomUpWheatSeatUserBean

import com.google.gson.Gson

internal object WheatSeatSnapshotMerger {

    private val gson = Gson()

    fun mergeRealtimeSnapshot(
        current: List<RoomUpWheatSeatBean?>?,
        incoming: List<RoomUpWheatSeatBean?>?,
    ): List<RoomUpWheatSeatBean?>? {
        if (incoming == null) return null
        val currentList = current.orEmpty()
        // With duplicate seat numbers, toMap keeps the later seat; likewise a user on two seats
        // maps to the later one.
        val currentBySeat = currentList.asSequence()
            .filterNotNull()
            .mapNotNull { seat -> seat.validSeatNumber()?.let { it to seat } }
            .toMap()
        val currentByUser = currentList.asSequence()
            .filterNotNull()
            .mapNotNull { seat -> seat.occupiedUserId()?.let { it to seat } }
            .toMap()

        return incoming.map { seat ->
            seat?.let { incomingSeat ->
                val currentSeat = incomingSeat.validSeatNumber()?.let(currentBySeat::get)
                // Matching the profile by occupant rather than by seat means a user who moved
                // seats still keeps merged profile details.
                val currentUser = incomingSeat.occupiedUserId()?.let { currentByUser[it]?.user }
                // The current seat's voice, stream and open values win; the incoming ones are used
                // only when the seat is new or the current field is null.
                incomingSeat.copy(
                    user = currentUser?.let { mergeUser(it, incomingSeat.user) } ?: incomingSeat.user,
                    voice_switch = currentSeat?.voice_switch ?: incomingSeat.voice_switch,
                    stream_switch = currentSeat?.stream_switch ?: incomingSeat.stream_switch,
                    is_open = currentSeat?.is_open ?: incomingSeat.is_open,
                )
            }
        }
    }

    /**
     * Seat order does not matter here, but a seat added, removed or taken by another user counts
     * as a change.
     */
    fun hasOccupancyChanged(
        current: List<RoomUpWheatSeatBean?>?,
        incoming: List<RoomUpWheatSeatBean?>?,
    ): Boolean = occupancy(current) != occupancy(incoming)

    fun hasUserProfileChanged(
        current: List<RoomUpWheatSeatBean?>?,
        incoming: List<RoomUpWheatSeatBean?>?,
    ): Boolean {
        // A null or empty list on either side reports no profile change.
        if (current.isNullOrEmpty() || incoming.isNullOrEmpty()) return false

        val currentByNumber = current.filterNotNull()
            .mapNotNull { seat -> seat.validSeatNumber()?.let { it to seat } }
            .toMap()
        incoming.forEach { incomingSeat ->
            if (incomingSeat == null) return@forEach
            val seatNumber = incomingSeat.validSeatNumber() ?: return@forEach
            val currentSeat = currentByNumber[seatNumber] ?: return@forEach
            // Only seats held by the same occupant on both sides are compared.
            if (currentSeat.occupiedUserId() != incomingSeat.occupiedUserId()) return@forEach
            val incomingUser = incomingSeat.user ?: return@forEach
            val currentUser = currentSeat.user
            // Profiles are compared through their Gson JSON, so any serialized field difference
            // counts; an incoming null user never does.
            if (currentUser == null || gson.toJson(currentUser) != gson.toJson(incomingUser)) {
                return true
            }
        }
        return false
    }

    fun mergeSameOccupancySnapshot(
        current: List<RoomUpWheatSeatBean?>?,
        incoming: List<RoomUpWheatSeatBean?>?,
    ): List<RoomUpWheatSeatBean?>? {
        // The result follows current's order and length; seats absent from incoming or with
        // another occupant are returned unchanged.
        if (current == null || incoming == null) return null
        val incomingBySeat = incoming.filterNotNull()
            .mapNotNull { seat -> seat.validSeatNumber()?.let { it to seat } }
            .toMap()
        return current.map { currentSeat ->
            val incomingSeat = currentSeat?.validSeatNumber()?.let(incomingBySeat::get)
            if (currentSeat != null && incomingSeat != null && currentSeat.occupiedUserId() == incomingSeat.occupiedUserId()) {
                currentSeat.copy(
                    user = currentSeat.user?.let { mergeUser(it, incomingSeat.user) } ?: incomingSeat.user
                )
            } else {
                currentSeat
            }
        }
    }

    private fun occupancy(seats: List<RoomUpWheatSeatBean?>?): Map<String, String> = seats
        .orEmpty()
        .mapNotNull { seat ->
            val seatNumber = seat?.number?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // Unlike validSeatNumber, the number is not trimmed here, so " 3" and "3" are
            // different keys; an empty seat maps to "".
            seatNumber to seat.occupiedUserId().orEmpty()
        }
        .toMap()

    private fun mergeUser(
        current: RoomUpWheatSeatUserBean,
        incoming: RoomUpWheatSeatUserBean?,
    ): RoomUpWheatSeatUserBean? {
        if (incoming == null) return current
        // Without an avatar special, the incoming special keeps the previous avatar.
        val mergedSpecial = incoming.special?.also { special ->
            if (special.avatarSpecial.isNullOrBlank()) {
                // This writes into the incoming special object itself, so the incoming bean passed
                // in is changed too.
                special.avatar = current.special?.avatar
            }
        } ?: current.special

        // id, code, nickname and avatar fall back when blank, vip_icon and labels when empty, the
        // rest only when null; e.g. incoming nickname " " with current "x" gives "x".
        return incoming.copy(
            id = incoming.id.orPrevious(current.id),
            code = incoming.code.orPrevious(current.code),
            nickname = incoming.nickname.orPrevious(current.nickname),
            avatar = incoming.avatar.orPrevious(current.avatar),
            special = mergedSpecial,
            rank_info = incoming.rank_info ?: current.rank_info,
            charm_info = incoming.charm_info ?: current.charm_info,
            country = incoming.country ?: current.country,
            vip_icon = incoming.vip_icon?.takeIf { it.isNotEmpty() } ?: current.vip_icon,
            labels = incoming.labels?.takeIf { it.isNotEmpty() } ?: current.labels,
        )
    }

    private fun RoomUpWheatSeatBean.validSeatNumber(): String? = number
        ?.trim()
        ?.takeIf { it.isNotEmpty() }

    /**
     * A blank or "0" user_id falls back to the nested user's id: user_id "0" with user.id " 42 "
     * yields "42".
     */
    private fun RoomUpWheatSeatBean.occupiedUserId(): String? = user_id
        ?.trim()
        ?.takeIf { it.isNotEmpty() && it != "0" }
        ?: user?.id
            ?.trim()
            ?.takeIf { it.isNotEmpty() && it != "0" }

    /**
     * A kept value is not trimmed: " a " stays " a ".
     */
    private fun String?.orPrevious(previous: String?): String? = this?.takeIf { it.isNotBlank() } ?: previous
}
