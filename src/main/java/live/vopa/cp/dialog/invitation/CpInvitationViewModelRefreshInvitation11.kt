/*
 * Refreshes a received invitation by optionally loading the gift config in parallel, fetching the
 * invitation, validating it, and filling in missing gift details from the config. In history mode
 * the fetched inviter and invitee ids must equal those saved in savedStateHandle. An accepted
 * invitation also needs a positive original relation id. Each failed check throws through error.
 * The returned pair holds the merged invitation and, for accepted history invitations only,
 * whether the original relation is still active.
 */
package live.vopa.cp.dialog.invitation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import live.vopa.biz.cp.CpInvitationGift
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.CpReceivedInvitation

internal suspend inline fun CpInvitationViewModel.refreshInvitationSuspending(
    scope: CoroutineScope,
    refreshGiftConfig: Boolean,
    invitationId: Long,
    invitation: CpReceivedInvitation,
): Pair<CpReceivedInvitation, Boolean> {
    val uiGiftConfigJob = if (refreshGiftConfig) {
        scope.async { loadGiftConfig() }
    } else {
        null
    }
    val fetched = invitationRepository.fetchInvitation(invitationId, invitation)
    // In history mode the participants must match the ones the dialog was opened with.
    if (historyId != null) {
        if (fetched.inviter.id != savedStateHandle.get<Long>("history_inviter_id")) {
            error("\u9080\u8bf7\u53c2\u4e0e\u8005\u4e0d\u5339\u914d")
        }
        if (fetched.invitee.id != savedStateHandle.get<Long>("history_invitee_id")) {
            error("\u9080\u8bf7\u53c2\u4e0e\u8005\u4e0d\u5339\u914d")
        }
    }
    val relationId = fetched.originalRelationId
    // Example: an accepted invitation whose originalRelationId is null or 0 fails here.
    if (fetched.state == CpInvitationState.ACCEPTED && (relationId == null || relationId.toLong() <= 0L)) {
        error("\u63a5\u53d7\u8bb0\u5f55\u7f3a\u5c11\u539f\u5173\u7cfb")
    }
    val hasSourceUserTask = if (historyId != null && fetched.state == CpInvitationState.ACCEPTED) {
        // The check above ensures relationId is non-null and positive here.
        relationRepository.isRelationActive(requireNotNull(relationId).toLong())
    } else {
        false
    }
    // Without a gift load this is an empty list, so matched is null below and the fetched
    // invitation is returned unchanged.
    val uiGiftConfig = uiGiftConfigJob?.await().orEmpty()
    var effective = fetched
    // Fills in gift name, icon and items from the gift config where the invitation lacks them.
    effective = if (!isCurrentUserInvitation(effective)) {
        val gift = effective.gift
        val matched = uiGiftConfig.firstOrNull { item -> item.id == gift.id }
        if (matched == null) {
            effective
        } else {
            val name = if (gift.name.isBlank()) matched.name else gift.name
            // A null or blank icon takes the config icon; an empty iconUrl becomes
            // matched.iconUrl.
            val iconUrl = gift.iconUrl?.takeIf { !it.isBlank() } ?: matched.iconUrl
            val mergedGift = CpInvitationGift(gift.id, gift.amount, name, iconUrl)
            effective.copy(
                gift = mergedGift,
                items = effective.items.ifEmpty { matched.items },
            )
        }
    } else {
        effective
    }
    return Pair(effective, hasSourceUserTask)
}
