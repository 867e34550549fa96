/*
 * Turns a JSON payload for a float-screen gift event into an immutable message, returning null for
 * the whole payload when a required field is missing, non-positive or inconsistent. fromJson reads
 * every field through private extension helpers that trim strings, drop blank values and keep only
 * positive longs, and it catches RuntimeException so malformed JSON or wrong element types also
 * yield null. roomAnnouncement relies on what fromJson enforces: a relation id always comes with
 * both users.
 */
package live.vopa.base.bean

import unnamed.Checks
import unnamed.JsonArray
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.JsonParser
import unnamed.JsonPrimitive

data class CpFloatScreenMessage(
    val eventId: String,
    val giftType: GiftType,
    val invitationId: Long?,
    val relationId: Long?,
    val roomId: String,
    val senderUserId: Long,
    val receiverUserId: Long,
    val userA: User?,
    val userB: User?,
    val text: String?,
    val floatScreenUrl: String? = null,
    val triggerUserId: Long = senderUserId,
    val triggeredAt: Long? = null,
    val giftId: Long? = null,
    val giftEffectUrl: String? = null,
    val giftName: String? = null,
    val giftNumber: Long? = null,
) {
    /**
     * In messages built by fromJson this equals relationId != null, because parsing rejects a
     * relation id that arrives without both users.
     */
    val canViewRelationship: Boolean
        get() = relationId != null && userA != null && userB != null

    fun roomAnnouncement(): RoomCpAnnouncement? {
        // Only CREATE messages that carry a complete relationship produce an announcement; SUPER
        // or relationless messages give null.
        if (giftType != GiftType.CREATE || !canViewRelationship) return null
        return RoomCpAnnouncement(
            eventId,
            roomId,
            relationId ?: run {
                // The check above already excludes null, but a custom getter does not smart-cast,
                // so this elvis branch is needed; it reports through Checks.fail and returns null.
                Checks.fail("Required value was null.")
                return null
            },
            userA?.id ?: run {
                Checks.fail("Required value was null.")
                return null
            },
            userB?.id ?: run {
                Checks.fail("Required value was null.")
                return null
            },
            userA.nickname,
            userB.nickname,
        )
    }

    data class User(
        val id: Long,
        val nickname: String,
        val avatar: String?,
    )

    enum class GiftType { CREATE, SUPER }

    companion object {
        fun fromJson(json: String): CpFloatScreenMessage? {
            return try {
                val jsonObject = JsonParser.parseString(json).asJsonObject
                // A missing or unrecognised gift type rejects the payload.
                val giftType = when (jsonObject.string("cp_gift_type")) {
                    "CREATE" -> GiftType.CREATE
                    "SUPER" -> GiftType.SUPER
                    else -> return null
                }
                val eventId = jsonObject.string("event_id") ?: return null
                val senderUserId = jsonObject.positiveLong("sender_user_id") ?: return null
                val receiverUserId = jsonObject.positiveLong("receiver_user_id") ?: return null
                // A gift from a user to themselves is rejected.
                if (senderUserId == receiverUserId) return null
                val invitationId = jsonObject.positiveLong("invitation_id")
                // CREATE requires an invitation id, while SUPER may omit it.
                if (giftType == GiftType.CREATE && invitationId == null) return null
                val relationId = jsonObject.positiveLong("relation_id")
                // Level is read as trimmed text and parsed, so non-integer text rejects the
                // payload.
                val level = jsonObject.string("level")?.toIntOrNull() ?: return null
                if (level < 0) return null
                val userA = jsonObject.user("user_a")
                val userB = jsonObject.user("user_b")
                if (relationId != null) {
                    // With a relation, level must be at least 1 and the two users must be exactly
                    // the sender and receiver, in either order; for example, with sender 5 and
                    // receiver 9, A=9 and B=5 pass, but A=5 and B=5 fail.
                    if (level == 0 ||
                        userA == null ||
                        userB == null ||
                        userA.id == userB.id ||
                        !(
                            (userA.id == senderUserId && userB.id == receiverUserId) ||
                                (userA.id == receiverUserId && userB.id == senderUserId)
                            )
                    ) {
                        return null
                    }
                } else if (level != 0 || userA != null || userB != null) {
                    return null
                }
                // A "list" value that is not an array is ignored rather than failing the parse.
                val list = jsonObject.get("list")?.takeIf { it is JsonArray }?.asJsonArray
                // Text and effect are each taken from the first object entry that has them, so
                // they may come from different entries.
                val text = list?.firstNotNullOfOrNull { element ->
                    element.asJsonObjectOrNull()?.string("text")
                }
                val giftEffect = list?.firstNotNullOfOrNull { element ->
                    element.asJsonObjectOrNull()?.string("special")
                }
                // First entry of the list that is an object, used as fallback for gift fields
                val firstGift = list?.firstOrNull { it.isJsonObject }?.asJsonObject
                val floatScreenUrl = jsonObject.string("resource_url")
                CpFloatScreenMessage(
                    eventId = eventId,
                    giftType = giftType,
                    invitationId = invitationId,
                    relationId = relationId,
                    roomId = jsonObject.positiveLong("room_id")?.toString().orEmpty(),
                    senderUserId = senderUserId,
                    receiverUserId = receiverUserId,
                    userA = userA,
                    userB = userB,
                    text = text,
                    floatScreenUrl = floatScreenUrl,
                    triggerUserId = jsonObject.positiveLong("trigger_user_id") ?: senderUserId,
                    triggeredAt = jsonObject.positiveLong("triggered_at"),
                    giftId = jsonObject.positiveLong("gift_id"),
                    giftEffectUrl = giftEffect,
                    giftName = jsonObject.string("gift_name") ?: firstGift?.string("gift_name"),
                    giftNumber = jsonObject.positiveLong("gift_number") ?: firstGift?.positiveLong("gift_number"),
                )
            } catch (_: RuntimeException) {
                // Parse errors and type mismatches, such as a user field holding an array, end
                // here as null.
                null
            }
        }

        private fun JsonObject.user(name: String): User? {
            // An absent or JSON-null user gives null, but a non-object value throws and is caught
            // in fromJson.
            val value = get(name)?.takeIf { !it.isJsonNull }?.asJsonObject ?: return null
            // A user without a positive id is dropped, and a missing nickname falls back to the
            // id's text.
            val id = value.positiveLong("user_id") ?: return null
            return User(
                id = id,
                nickname = value.string("nickname") ?: id.toString(),
                avatar = value.string("avatar"),
            )
        }

        /**
         * Objects, arrays and JSON null are not primitives, so they give null, as does
         * whitespace-only text.
         */
        private fun JsonObject.string(name: String): String? = get(name)
            ?.takeIf { it is JsonPrimitive }
            ?.asString
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        /**
         * Values such as "0", "-3", "abc" or a number beyond the Long range all give null.
         */
        private fun JsonObject.positiveLong(name: String): Long? {
            val value = string(name)?.toLongOrNull() ?: return null
            return value.takeIf { it > 0L }
        }

        private fun JsonElement.asJsonObjectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null
    }
}
