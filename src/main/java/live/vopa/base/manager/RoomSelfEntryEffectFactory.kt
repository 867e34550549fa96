/*
 * Builds the effects shown when the local user enters a room: an optional ride animation and an
 * optional welcome banner, both taken from the user's special data. A null or blank room id gives
 * an object with both effects null. Otherwise, each effect is null when its source data or URL is
 * missing.
 */
package live.vopa.base.manager

import live.vopa.base.bean.RoomUserBean
import live.vopa.base.bean.RoomUserJoinModel
import live.vopa.base.bean.UserSpecialBean
import live.vopa.base.event.RoomJoinMountModel

object RoomSelfEntryEffectFactory {
    fun create(
        roomId: String?,
        userInfo: RoomUserBean,
        special: UserSpecialBean? = userInfo.special
    ): RoomSelfEntryEffects {
        val normalizedRoomId = roomId?.trim().orEmpty()
        if (normalizedRoomId.isEmpty()) return RoomSelfEntryEffects()
        return RoomSelfEntryEffects(
            ride = createRideEffect(normalizedRoomId, userInfo, special),
            welcome = createWelcomeEffect(normalizedRoomId, userInfo, special)
        )
    }

    private fun createRideEffect(
        roomId: String,
        userInfo: RoomUserBean,
        special: UserSpecialBean?
    ): RoomJoinMountModel? {
        // A ride needs a non-blank material URL after trimming; the sound URL may end up null.
        val ride = special?.ride ?: return null
        val rideUrl = ride.material.normalized() ?: return null
        return RoomJoinMountModel().apply {
            room_id = roomId
            user_id = userInfo.userId?.trim().orEmpty()
            ride_url = rideUrl
            sound_url = ride.sound_url.normalized()
            show_type = 2
        }
    }

    private fun createWelcomeEffect(
        roomId: String,
        userInfo: RoomUserBean,
        special: UserSpecialBean?
    ): RoomUserJoinModel? {
        val join = special?.join ?: return null
        // The background URL is only checked for null, not trimmed or checked for blank.
        val background = join.url ?: return null
        return RoomUserJoinModel().apply {
            this.roomId = roomId
            this.userId = userInfo.userId?.trim().orEmpty()
            this.nickname = userInfo.nickname.orEmpty()
            this.room_role = userInfo.role
            this.user_is_new = userInfo.userIsNew
            this.nobilityIcon = userInfo.nobilityIcon
            this.special = special
            this.background = background
            this.color = join.color
        }
    }

    /**
     * Trims and maps blank to null. For example, "  " becomes null and " a " becomes "a".
     */
    private fun String?.normalized(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
}
