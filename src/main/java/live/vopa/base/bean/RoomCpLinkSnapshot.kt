/*
 * Parses a JSON room event listing paired-user links into a RoomCpLinkSnapshot. fromJson rejects
 * the whole snapshot if a top-level field is bad, then passes each cp_links entry through toLink,
 * which drops bad entries one by one. Both use the private string and positiveLong readers, and
 * numeric ids are stored as decimal strings.
 */
package live.vopa.base.bean

import java.net.URI
import unnamed.JsonArray
import unnamed.JsonObject
import unnamed.JsonParser
import unnamed.JsonPrimitive

data class RoomCpLinkSnapshot(
    val eventId: String,
    val roomId: String,
    val links: List<RoomCpLink>,
) {
    companion object {
        const val COMMAND = 7324

        /**
         * Any exception, such as non-JSON text or a root that is not an object, becomes null. The
         * return null calls leave fromJson itself because runCatching is inline.
         */
        fun fromJson(json: String): RoomCpLinkSnapshot? = runCatching {
            val payload = JsonParser.parseString(json).asJsonObject
            val eventId = payload.string("event_id")?.takeIf { it.isNotEmpty() } ?: return null
            val roomId = payload.positiveLong("room_id")?.toString() ?: return null
            val items = payload.get("cp_links") as? JsonArray ?: return null
            // Malformed entries are skipped instead of failing the whole snapshot
            val links = items.mapNotNull { item ->
                runCatching { item.asJsonObject.toLink() }.getOrNull()
            }
            RoomCpLinkSnapshot(eventId, roomId, links)
        }.getOrNull()

        /**
         * Returns null unless both seats are 1 to 20, the level fits in an Int, and the users and
         * the seats differ. For example, seat_a 3 with seat_b 3 drops the entry.
         */
        private fun JsonObject.toLink(): RoomCpLink? {
            val relationId = positiveLong("relation_id") ?: return null
            val userIdA = positiveLong("user_id_a") ?: return null
            val userIdB = positiveLong("user_id_b") ?: return null
            val seatA = positiveLong("seat_a")?.takeIf { it <= 20L } ?: return null
            val seatB = positiveLong("seat_b")?.takeIf { it <= 20L } ?: return null
            val level = positiveLong("level")?.takeIf { it <= Int.MAX_VALUE.toLong() } ?: return null
            if (userIdA == userIdB || seatA == seatB) return null
            val resourceUrl = string("resource_url")?.takeIf { it.isNotEmpty() } ?: return null
            // Only http(s) resources with a host are accepted
            val uri = URI(resourceUrl)
            // A relative URL has a null scheme, so it fails both checks. A URISyntaxException goes
            // up to the runCatching in fromJson, which drops only this entry.
            if (!uri.scheme.equals("https", ignoreCase = true) && !uri.scheme.equals("http", ignoreCase = true)) {
                return null
            }
            if (uri.host.isNullOrBlank()) return null
            return RoomCpLink(
                relationId.toString(),
                userIdA.toString(),
                userIdB.toString(),
                seatA.toString(),
                seatB.toString(),
                level.toInt(),
                resourceUrl,
            )
        }

        private fun JsonObject.string(name: String): String? {
            val primitive = get(name) as? JsonPrimitive ?: return null
            if (!primitive.isString) return null
            return primitive.asString?.trim()
        }

        /**
         * Accepts JSON numbers and numeric strings alike, so 12 and "12" both give 12L. Fractions
         * such as 1.5, zero and negatives give null.
         */
        private fun JsonObject.positiveLong(name: String): Long? {
            val primitive = get(name) as? JsonPrimitive ?: return null
            return primitive.asString?.toLongOrNull()?.takeIf { it > 0L }
        }
    }
}
