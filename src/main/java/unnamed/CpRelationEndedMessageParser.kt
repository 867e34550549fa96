package unnamed

/** A CP relation-ended notice in private chat: the relation, its two users and who ended it (0 for the system). */
class CpRelationEndedMessage(
    @JvmField val relationId: Long,
    @JvmField val firstUserId: Long,
    @JvmField val secondUserId: Long,
    @JvmField val actorId: Long,
)

/**
 * Reads a CP relation-ended notice from a TextMessage: the invitation notice's envelope with
 * business_type CP_RELATION_EVENT and business_info {event_type UNBOUND, relation_id, user_id_a,
 * user_id_b, actor_user_id}. extra is tried before content.
 */
object CpRelationEndedMessageParser {
    @JvmStatic
    fun parse(extra: String?, content: String?): CpRelationEndedMessage? =
        sequenceOf(extra, content).mapNotNull(::parseOne).firstOrNull()

    private fun parseOne(raw: String?): CpRelationEndedMessage? {
        val info = cpBusinessInfo(raw, "CP_RELATION_EVENT") ?: return null
        if (info.optString("event_type") != "UNBOUND") return null
        val relationId = info.positiveLong("relation_id") ?: return null
        val first = info.positiveLong("user_id_a") ?: return null
        val second = info.positiveLong("user_id_b")?.takeIf { it != first } ?: return null
        // The actor is one of the two users, or 0 when the relation ended without either acting.
        val actor = info.optLong("actor_user_id", -1L).takeIf { it == 0L || it == first || it == second } ?: return null
        return CpRelationEndedMessage(relationId, first, second, actor)
    }
}
