package live.vopa.base.bean

import java.util.UUID
import unnamed.Logger3

/**
 * Request payload used when leaving a room.
 *
 * @property roomId The target room id.
 * @property roomSessionId The room session id used by retry-safe leave semantics.
 * @property idempotencyKey The idempotency key used by retry-safe leave semantics.
 */
internal data class RoomLeaveRequest(
    val roomId: String,
    val roomSessionId: String?,
    val idempotencyKey: String?,
) {
    /**
     * Through create, both values are set or neither is, since the key is generated only for a
     * present session id.
     */
    val isRetrySafe: Boolean
        get() = roomSessionId != null && idempotencyKey != null

    companion object {
        /**
         * Creates a room-leave request after validating caller input.
         *
         * - [roomId] must contain at least one non-whitespace character.
         * - [roomSessionId] is optional; a blank value is treated as absent.
         * - When [roomSessionId] is present, an idempotency key is taken from
         *   [idFactory] and must contain 1..128 characters.
         *
         * @param roomId The target room id.
         * @param roomSessionId Optional room session id.
         * @param idFactory Supplies the idempotency key; a random UUID string by default.
         * @return A validated request, or `null` when inputs are malformed.
         */
        internal fun create(
            roomId: String,
            roomSessionId: String?,
            idFactory: () -> String = { UUID.randomUUID().toString() }
        ): RoomLeaveRequest? {
            // Checked first, so idFactory is never called for a blank roomId.
            if (roomId.isBlank()) {
                Logger3.error("roomId is blank")
                return null
            }

            // A blank session id counts as absent, giving a request that is not retry-safe.
            val normalizedSessionId = roomSessionId?.takeIf(String::isNotBlank)
            val normalizedIdempotencyKey = normalizedSessionId?.let {
                idFactory()
            }

            // Length is counted in UTF-16 chars; the default UUID string has 36, well within 128.
            if (normalizedIdempotencyKey != null && (normalizedIdempotencyKey.isBlank() || normalizedIdempotencyKey.length > 128)) {
                Logger3.error("idempotencyKey must contain 1..128 characters")
                return null
            }

            // roomId is kept as given, without trimming.
            return RoomLeaveRequest(
                roomId = roomId,
                roomSessionId = normalizedSessionId,
                idempotencyKey = normalizedIdempotencyKey,
            )
        }
    }
}
