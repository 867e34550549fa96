/*
 * Builds a CpInvitationUser after verifySession has run, taking its id from the first value of the
 * pair and its nickname and avatar from CurrentUser.
 */
package live.vopa.biz.cp.invitation

import kotlin.Pair

import live.vopa.biz.cp.CpInvitationUser

import unnamed.AuthSession as CurrentUser

private suspend fun CpReceivedInvitationRepositoriesImpl.selfUser(pair: Pair<String, String>): CpInvitationUser {
    verifySession(pair)
    return CpInvitationUser(
        id = pair.first.toLong(),
        nickname = CurrentUser.getNickname().orEmpty(),
        avatarUrl = CurrentUser.getHeadPicture(),
    )
}
