package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationVo
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.core.network.repository.networkRequest
import unnamed.AuthSession
import unnamed.CpApi
import unnamed.CpInvitationsData

// The names the received-invitation repository and its callers use for the repository, its two
// APIs (both the CP API) and the inbox state.
internal typealias CpReceivedInvitationRepository = CpReceivedInvitationRepositoriesImpl
internal typealias CpInvitationApi = CpApi
internal typealias UserApi = CpApi

/** One page of pending invitations, 20 a page; outgoing picks the invitations the user sent. */
internal suspend fun CpApi.fetchPendingPage(outgoing: Boolean, cursor: String?) =
    getInvitations(if (outgoing) "outgoing" else "incoming", "PENDING", cursor.orEmpty(), 20)

internal suspend fun CpApi.fetchInvitation(invitationId: Long) = getInvitation(invitationId)

/**
 * The newest invitation the user sent to userId, in any state (the list comes newest first), loaded as
 * the inviter's dialog shows it: one answered before the inviter looked for it among the pending ones.
 */
internal suspend fun CpReceivedInvitationRepositoriesImpl.findNewestSentTo(userId: Long): CpReceivedInvitation? {
    val page = networkRequest { pendingCacheLazy.value.getInvitations("outgoing", "", "", 20) }
    val id = page.items.orEmpty().firstOrNull { (it.invitee?.userId ?: it.inviteeUserID) == userId }?.invitationID ?: return null
    return loadInvitation(id, null)
}

/** Only the invitation id is sent; accept picks which call runs. */
internal suspend fun CpApi.respondInvitation(accept: Boolean, invitation: CpReceivedInvitation) =
    if (accept) acceptInvitation(invitation.id) else rejectInvitation(invitation.id)

/** All ids go out in one comma-joined call, e.g. "1,2,3". */
internal suspend fun CpApi.fetchProfiles(userIds: List<String>) = getNewsUserInfos(userIds.joinToString(","))

/** The signed-in user as the session knows it (no request). */
@Suppress("UnusedReceiverParameter")
internal fun CpApi.loadSelfUser(userId: String) =
    CpInvitationUser(userId.toLong(), AuthSession.getNickname().orEmpty(), AuthSession.getHeadPicture())

internal fun CpInvitationVo.toReceivedInvitation(
    user: Long,
    nowMillis: Long,
    serverTime: String? = this.serverTime,
    localInvitation: CpReceivedInvitation?,
    fromInboxList: Boolean,
): CpReceivedInvitation =
    CpInvitationMappingKt.toReceivedInvitation(this, user, nowMillis, serverTime, localInvitation, null, fromInboxList, 0)

/** Ids of invitations not yet seen by the user. */
internal val CpInvitationsData.unreadIds: Set<Long> get() = newInvitationIds

internal fun CpInvitationsData.copy(
    invitations: List<CpReceivedInvitation> = this.invitations,
    unreadIds: Set<Long> = newInvitationIds,
) = CpInvitationsData.copyWith(this, invitations, unreadIds, 0L, null, null, 4 or 8 or 16)
