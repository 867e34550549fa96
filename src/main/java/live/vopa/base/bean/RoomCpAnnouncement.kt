/*
 * Turns a JSON string into a room CP announcement, returning null unless the payload passes every
 * check. fromGlobalFloat reads and validates fields in order and stops at the first failure, and
 * the private positiveId helper performs every id check.
 */
package live.vopa.base.bean

import unnamed.JsonNull
import unnamed.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable

data class RoomCpAnnouncement(
    val eventId: String,
    val roomId: String,
    val relationId: Long,
    val firstUserId: Long,
    val secondUserId: Long,
    val firstNickname: String,
    val secondNickname: String
) : Serializable {

    companion object {
        const val COMMAND = 7325

        /**
         * runCatching turns any thrown exception into null, such as a non-object root or asString
         * on a nested object, and because it is inline, each return null exits fromGlobalFloat
         * directly.
         */
        fun fromGlobalFloat(json: String): RoomCpAnnouncement? = runCatching {
            val data = JsonParser.parseString(json).asJsonObject
            // A missing or JSON-null cp_gift_type passes; only a present value other than CREATE
            // rejects.
            if (data["cp_gift_type"]?.takeIf { it !is JsonNull }?.asString
                    ?.let { it != "CREATE" } == true
            ) {
                return null
            }

            // A whitespace-only event_id rejects; the kept value is trimmed.
            val eventId = data["event_id"]?.asString?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            // invitation_id must be a positive id, but its value is discarded.
            data.positiveId("invitation_id") ?: return null
            val relationId = data.positiveId("relation_id") ?: return null
            val roomId = data.positiveId("room_id") ?: return null
            val firstUser = data.getAsJsonObject("user_a") ?: return null
            val secondUser = data.getAsJsonObject("user_b") ?: return null
            val firstUserId = firstUser.positiveId("user_id") ?: return null
            val secondUserId = secondUser.positiveId("user_id") ?: return null
            // level is checked the same way and also discarded.
            if (firstUserId == secondUserId || data.positiveId("level") == null) {
                return null
            }

            val senderUserId = data.positiveId("sender_user_id") ?: return null
            val receiverUserId = data.positiveId("receiver_user_id") ?: return null
            if (senderUserId == receiverUserId) {
                return null
            }

            // Sender and receiver must be the same pair as the two CP users, in any order.
            val inputUserIds = arrayOf(senderUserId, receiverUserId)
            val cpUserIds = arrayOf(firstUserId, secondUserId)
            // Both sets hold two distinct ids, so sender 5 and receiver 9 match users 9 and 5, but
            // receiver 7 fails.
            if (inputUserIds.toSet() != cpUserIds.toSet()) {
                return null
            }

            RoomCpAnnouncement(
                eventId = eventId,
                roomId = roomId.toString(),
                relationId = relationId,
                firstUserId = firstUserId,
                secondUserId = secondUserId,
                firstNickname = firstUser["nickname"]?.takeIf { it !is JsonNull }?.asString?.takeUnless { it.isBlank() } ?: firstUserId.toString(),
                secondNickname = secondUser["nickname"]?.takeIf { it !is JsonNull }?.asString?.takeUnless { it.isBlank() } ?: secondUserId.toString()
            )
        }.getOrNull()

        // Reads a member as a positive long id; null when missing, JSON null, unparsable or not positive.
        private fun JsonObject.positiveId(name: String): Long? =
            get(name)?.takeIf { it !is JsonNull }?.asString?.toLongOrNull()?.takeIf { it > 0L }
    }
}
