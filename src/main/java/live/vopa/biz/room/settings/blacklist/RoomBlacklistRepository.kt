/*
 * Loads pages of a room's blacklist and removes users from it, for the room and session version
 * captured when the repository is built. Both operations check isCurrentRoom before the remote
 * work, after it and on failure, and return dropped when the room or session has changed.
 * Cancellation is rethrown so the coroutine ends normally. Both API services are created lazily on
 * first use.
 */
package live.vopa.biz.room.settings.blacklist

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.firstOrNull

import live.vopa.base.manager.RoomManager
import live.vopa.biz.common.user.CommonUserActionType
import live.vopa.biz.common.user.CommonUserBlackOperation
import live.vopa.biz.common.user.DefaultUserActionRepository
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.networkRequestWithDefaults

import unnamed.BlacklistPageUi
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusResponse
import unnamed.ResultStatusSuccess
import unnamed.RoomBlacklistApi
import unnamed.ResultStatusError as ServerError
import unnamed.ResultStatusDropped as ServerErrorDropped
import unnamed.ResultStatusSuccess as ServerSuccess
import unnamed.ResultStatusResponse as SimpleServerResponse
import unnamed.UserActionError
import unnamed.UserActionResult
import unnamed.blacklistPageFromDto

/**
 * Blacklist data + actions.
 */
class RoomBlacklistRepository(
    roomId: String?,
) {
    /**
     * An empty id here makes isCurrentRoom false, so loadPage and removeUser both return dropped
     * without calling the network.
     */
    val roomId: String =
        (roomId ?: RoomManager.roomId.orEmpty()).trim()
    val roomSessionVersion: Long = RoomManager.roomSessionVersion

    /**
     * True while the room and its session are still the ones this repository was created for.
     */
    fun isCurrentRoom(): Boolean =
        this.roomId.isNotEmpty() &&
            RoomManager.roomId?.trim() == this.roomId &&
            RoomManager.roomSessionVersion == roomSessionVersion

    val api by lazy { RoomBlacklistApiServiceFactory.getApiService().getRetrofitApi(RoomBlacklistApi::class) }
    val userApi: DefaultUserActionRepository by lazy { UserActionRepositoryFactory.provideDefaultUserActionRepository() }

    suspend fun loadPage(page: Int, pageSize: Int): SimpleServerResponse<BlacklistPageUi> {
        return try {
            if (!isCurrentRoom()) return ServerErrorDropped
            // The smallest accepted page and size are 1. Zero or negative values give an error
            // with a null message, and no request is made.
            if (page <= 0 || pageSize <= 0) {
                return ServerError(null)
            }

            val result = networkRequestWithDefaults {
                api.getBlacklist(roomId, page, pageSize)
            }
            if (!isCurrentRoom()) return ServerErrorDropped

            // A null response body gives an error. Otherwise the body is mapped by
            // blacklistPageFromDto together with the requested page number.
            val pageResult = result?.let {
                blacklistPageFromDto(it, page)
            }
            return if (pageResult != null) {
                ServerSuccess(pageResult)
            } else {
                ServerError(null)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            if (!isCurrentRoom()) return ServerErrorDropped
            // Only a non-blank message from a NetworkApiException reaches the caller; other
            // exceptions give an error with a null message.
            ServerError((exception as? NetworkApiException)?.message?.takeIf(String::isNotBlank))
        }
    }

    /**
     * Remove a user from the blacklist.
     */
    suspend fun removeUser(targetUserId: String): ResultStatusResponse<Unit> {
        return try {
            if (!isCurrentRoom()) return ResultStatusDropped
            // The id must parse as a positive Long: "42" passes, while "0", "-3" or "abc" give an
            // error. The original string, not the parsed number, is sent and later compared.
            val normalizedTarget = targetUserId.toLongOrNull()
            if (normalizedTarget == null || normalizedTarget <= 0L) {
                return ResultStatusError(null)
            }

            // Takes the first result or error event from the flow and skips any other events
            // before it. If the flow ends without one, event is null and the else branch returns
            // an error.
            val event = userApi.updateRoomBlacklist(
                targetUserId,
                roomId,
                CommonUserBlackOperation.REMOVE,
            )
                .firstOrNull { event ->
                    event is UserActionResult || event is UserActionError
                }

            if (!isCurrentRoom()) return ResultStatusDropped
            when (event) {
                is UserActionResult -> {
                    // A result counts as success only if it names the same target id string and
                    // the remove-from-blacklist type; any other result is an error.
                    if (event.targetId == targetUserId &&
                        event.type == CommonUserActionType.REMOVE_ROOM_USER_FROM_BLACK
                    ) {
                        ResultStatusSuccess(Unit)
                    } else {
                        ResultStatusError(null)
                    }
                }

                is UserActionError -> ResultStatusError(event.message)

                else -> ResultStatusError(null)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            // Unlike loadPage, this path passes on no exception message, even when the exception
            // is a NetworkApiException.
            if (isCurrentRoom()) {
                ResultStatusError(null)
            } else {
                ResultStatusDropped
            }
        }
    }
}
