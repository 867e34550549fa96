package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpCreationGift
import unnamed.CpFollowPage

/**
 * The CP invitation repository the view models hold (ComponentHolder kind 6's secondary):
 * creation gifts, candidate searches and sending the invitation. CpInvitationRepositoryImpl is
 * the one implementation; the first commit's second copy of it here sent the invitation as a gift
 * give, which the implementation now does.
 */
interface CpInvitationRepository {
    suspend fun loadCreationGifts(): List<CpCreationGift>

    suspend fun searchAllUser(keyword: String, page: Int, pageSize: Int): CpFollowPage

    suspend fun searchFollowUser(keyword: String, page: Int, pageSize: Int): CpFollowPage

    suspend fun sendInvitation(targetUserId: String, relationId: Long, giftId: String?)
}
