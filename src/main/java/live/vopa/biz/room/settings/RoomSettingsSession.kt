/*
 * Runs room-settings network calls tied to the room and session version captured at construction.
 * request checks isCurrentRoom before the call, after it and on failure, and returns dropped if
 * the room or session has changed.
 */
package live.vopa.biz.room.settings

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

import live.vopa.base.manager.RoomManager
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.model.ApiResponse
import live.vopa.core.network.repository.networkRequestWithDefaults

import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusResponse
import unnamed.ResultStatusSuccess

class RoomSettingsSession(
    roomId: String?,
) {
    /**
     * Falls back to the manager's current room when none is passed. An empty result makes
     * isCurrentRoom false, so every request is dropped.
     */
    val roomId: String =
        (roomId ?: RoomManager.roomId.orEmpty()).trim()
    val roomSessionVersion: Long = RoomManager.roomSessionVersion

    /**
     * True while the room and its session are still the ones this object was created for.
     */
    fun isCurrentRoom(): Boolean =
        roomId.isNotEmpty() &&
            RoomManager.roomId?.trim() == roomId &&
            RoomManager.roomSessionVersion == roomSessionVersion

    suspend inline fun <T, R> request(
        crossinline action: suspend (String) -> ApiResponse<T>,
        crossinline data: T?.() -> R,
    ): ResultStatusResponse<R> {
        return try {
            if (!isCurrentRoom()) return ResultStatusDropped
            val result = networkRequestWithDefaults {
                action(roomId)
            }
            // Throws if the coroutine was cancelled during the call, so a cancelled caller never
            // receives a success.
            coroutineContext.ensureActive()
            if (!isCurrentRoom()) return ResultStatusDropped
            ResultStatusSuccess(result.data())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            if (!isCurrentRoom()) return ResultStatusDropped
            // Only a non-blank message from a NetworkApiException is passed on; any other failure
            // gives an error with a null message.
            ResultStatusError((exception as? NetworkApiException)?.message?.takeIf(String::isNotBlank))
        }
    }
}
