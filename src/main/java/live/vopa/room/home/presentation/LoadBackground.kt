/*
 * Fetches a background video path through roomRules and stores it in the UI state. loadBackground
 * wraps that fetch as a coroutine block that can be launched.
 */
package live.vopa.room.home.presentation

import unnamed.RoomSession
import unnamed.copy

internal suspend fun RoomHomeViewModel.loadBackgroundVideo(
    url: String,
    roomRequest: RoomSession,
    generation: Int
) {
    val path = (request { roomRules.backgroundVideo(url) }.getOrNull() as String?)
    // The path is written only if the fetch succeeded, the attachment is still current and url is
    // still the pending key, so an older url's fetch cannot overwrite a newer one.
    if (path != null && isActiveAttachment(roomRequest, generation) && pendingRoomKey == url) {
        uiState.value = uiState.value.copy(backgroundVideoPath = path)
    }
}

/** The background load [RoomHomeStateCollector] launches: caches [url]'s video for the room of [generation]. */
fun RoomHomeViewModel.loadBackground(url: String, roomRequest: RoomSession, generation: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loadBackgroundVideo(url, roomRequest, generation) }
