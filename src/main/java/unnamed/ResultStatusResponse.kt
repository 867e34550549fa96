package unnamed

/**
 * The result of a request a room settings screen makes for one room session
 * (RoomSettingsSession.request): the value, the server's message on failure (null for none), or
 * dropped when the user left the room or its session changed meanwhile, so nothing is shown.
 */
sealed interface ResultStatusResponse<out T>

data class ResultStatusSuccess<out T>(val value: T) : ResultStatusResponse<T>

data class ResultStatusError(val message: String?) : ResultStatusResponse<Nothing>

object ResultStatusDropped : ResultStatusResponse<Nothing>
