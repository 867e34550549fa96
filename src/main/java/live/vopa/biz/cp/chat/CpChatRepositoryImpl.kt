/*
 * Builds a CpSummary for one partner id. It checks the relation overview first, then falls back to
 * invitation lookups, and reloads the overview once an invitation is found accepted. The overview
 * therefore may be loaded twice per call.
 */
package live.vopa.biz.cp.chat

import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.invitation.CpReceivedInvitationRepository
import live.vopa.biz.cp.invitation.CpInvitationRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import unnamed.ComponentHolder
import unnamed.CpSummary

class CpChatRepositoryImpl {
    private val relations = ComponentHolder<CpRelationRepository, CpInvitationRepository>(6)
    private val invitations = CpReceivedInvitationRepository()

    /**
     * 组装会话信息：先看是否已有 CP 关系，再看是否存在待处理或已接受的邀请。
     */
    suspend fun loadSummary(relationId: Long): CpSummary {
        // Ids of zero or below throw IllegalArgumentException before anything is loaded.
        require(relationId > 0)
        val overview = relations.primary.loadOverview()
        val relation = overview.relation
        if (relation != null) {
            // An existing relation ends the lookup; if its partner differs from relationId, the
            // summary is empty and no invitations are checked.
            return CpSummary(relation = relation.takeIf { it.partnerId == relationId })
        }

        val pending = overview.pendingInvitation
        val matched = pending?.takeIf { it.relationId == relationId }
        val found = if (matched == null) {
            // A receiver-side lookup happens only when the overview holds a pending invitation for
            // a different id; with none at all, found stays null.
            if (pending != null) invitations.findPendingWith(relationId, viewerIsReceiver = true) else null
        } else {
            invitations.loadInvitation(matched.id, null)
        }
        val active = found?.takeIf {
            it.state == CpInvitationState.PENDING || it.state == CpInvitationState.ACCEPTED
        }

        // 概览中没有可用邀请时，仅在 deadlineMillis 为正时再查一次
        val latest = when {
            active != null -> active
            overview.deadlineMillis <= 0 -> null
            else -> invitations.findPendingWith(relationId, viewerIsReceiver = false)
        }

        if (latest?.state != CpInvitationState.ACCEPTED) {
            val received = latest?.takeIf {
                it.state == CpInvitationState.PENDING &&
                    (it.inviter.userId == relationId || it.invitee.userId == relationId)
            }
            // invitationExpired is true whenever the overview path produced a pending invitation,
            // and false when the inviter-side lookup supplied it or nothing matched.
            return CpSummary(pendingInvitation = received, invitationExpired = active != null)
        }

        // 邀请已被接受：重新加载关系概览
        val refreshed = relations.primary.loadOverview()
        // The first overview had no relation, so this fresh load is the only source of one.
        return CpSummary(relation = refreshed.relation?.takeIf { it.partnerId == relationId })
    }
}
