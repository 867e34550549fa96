package unnamed

import live.vopa.biz.cp.invitation.CpInvitationMessage
import org.json.JSONObject

/**
 * Reads a CP invitation notice from a TextMessage (the same rules as CommonUtils2.parseInvitationEvent,
 * which sits in a class that is not built yet). extra is tried before content.
 */
object CpInvitationMessageParser {
    @JvmStatic
    fun parse(extra: String?, content: String?): CpInvitationRecord? =
        sequenceOf(extra, content).mapNotNull(::parseOne).firstOrNull()

    private fun parseOne(raw: String?): CpInvitationRecord? {
        val info = cpBusinessInfo(raw, "CP_INVITATION_EVENT") ?: return null
        val invitationId = info.positiveLong("invitation_id") ?: return null
        val event = CpInvitationMessage.Event.entries.firstOrNull { it.name == info.optString("event_type") } ?: return null
        val inviterId = info.positiveLong("inviter_user_id") ?: return null
        val inviteeId = info.positiveLong("invitee_user_id")?.takeIf { it != inviterId } ?: return null
        val actorId = info.opt("actor_user_id")?.toString()?.toLongOrNull() ?: return null
        // Bounded so that occurredAt * 1000 still fits in a long.
        val occurredAt = info.positiveLong("occurred_at")?.takeIf { it < 9_223_372_036_854_776L } ?: return null
        // The actor has to fit the role the event implies; 0 (the system) only ends an invitation.
        val actorMatches = when (event) {
            CpInvitationMessage.Event.CREATED -> actorId == inviterId
            CpInvitationMessage.Event.ACCEPTED -> actorId == inviteeId
            CpInvitationMessage.Event.REJECTED -> actorId == 0L || actorId == inviteeId
            CpInvitationMessage.Event.CANCELED -> actorId == 0L || actorId == inviterId
            CpInvitationMessage.Event.EXPIRED -> actorId == 0L
        }
        if (!actorMatches) return null
        return CpInvitationRecord(
            invitationId, event, inviterId, inviteeId,
            info.nickname("inviter_nickname"), info.nickname("invitee_nickname"), actorId, occurredAt,
        )
    }

    /** A missing or JSON null nickname reads as "". */
    private fun JSONObject.nickname(key: String): String = if (isNull(key)) "" else optString(key)
}

/**
 * The business_info of a CP notice: a JSON object of type 6015 whose business_type is the given
 * one, taken from "extra" (an object or a JSON string) or else from the top level.
 */
internal fun cpBusinessInfo(raw: String?, businessType: String): JSONObject? {
    // The substring check avoids parsing JSON for messages that cannot hold the event.
    if (raw == null || !raw.contains(businessType)) return null
    val outer = MessageParser.parseJsonObject(raw) ?: return null
    val payload = outer.optJSONObject("extra")
        ?: (outer.opt("extra") as? String)?.let(MessageParser::parseJsonObject)
        ?: outer
    if (payload.opt("type")?.toString()?.toLongOrNull() != 6015L || payload.optString("business_type") != businessType) return null
    return payload.optJSONObject("business_info")
}

internal fun JSONObject.positiveLong(key: String): Long? = opt(key)?.toString()?.toLongOrNull()?.takeIf { it > 0L }
