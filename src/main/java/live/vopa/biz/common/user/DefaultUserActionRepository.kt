/*
 * Forwards follow and blacklist actions to the user-relation and room-blacklist APIs and returns
 * their VopaResult unchanged.
 */
package live.vopa.biz.common.user

import unnamed.AndroidUtils
import unnamed.RoomBlacklistApi2
import unnamed.UserRelationApi

class DefaultUserActionRepository(
    private val userApi: UserRelationApi,
    private val roomApi: RoomBlacklistApi2
) {
    suspend fun followUser(status: Int, userId: String): VopaResult<Boolean> {
        // The API takes userId first and status second, the reverse of this method's parameters.
        return userApi.followUser(userId, status)
    }

    suspend fun updatePersonalBlacklist(userId: String, operation: CommonUserBlackOperation): VopaResult<Boolean> {
        return userApi.blockUser(userId, operation.value)
    }

    suspend fun updateRoomBlacklist(userId: String, roomId: String, operation: CommonUserBlackOperation): VopaResult<Boolean> {
        // Room blacklisting sends operation.roomValue, while personal blacklisting sends
        // operation.value.
        return roomApi.setRoomBlacklist(AndroidUtils.trimToNull(userId), roomId, operation.roomValue)
    }
}
