/*
 * Fetches the CP gift configuration, searches users and followed users page by page, and submits
 * an invitation, all through networkRequest calls on CpApi instances. Each read method follows the
 * same path: it requests with identical options, logs the raw response against a type, then maps
 * it with a conversion function. Any exception during logging or mapping is logged and rethrown
 * unchanged. The three API instances are created lazily on first use, and sendInvitation reuses
 * the follow-search instance. sendInvitation checks its ids before any request and turns a
 * NetworkApiException into CpInvitationRejectedException with the same code and message.
 */
package live.vopa.biz.cp.invitation

import live.vopa.base.net.BaseListModel
import live.vopa.biz.cp.CpGiftConfigVo
import live.vopa.biz.cp.CpUserSearchPageVo
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.networkRequest
import unnamed.NetworkRequestOptions
import unnamed.CpApi
import unnamed.CpFollowPage
import unnamed.CpFollowPage as CpSearchPage
import unnamed.LoadingPolicy as RequestPolicy
import unnamed.logResponse
import live.vopa.biz.cp.CpCreationGift as CpGiftConfig
import live.vopa.core.network.exception.NetworkErrorLog.logNetworkError
import live.vopa.biz.cp.invitation.CpInvitationMappingKt.toCreationGifts
import live.vopa.biz.cp.invitation.CpCandidateMappingKt.toCpSearchPage
import live.vopa.biz.cp.invitation.CpCandidateMappingKt.toCpFollowPage

class CpInvitationRepositoryImpl : CpInvitationRepository {
    private val giftConfigApi by lazy {
        CpApi.create()
    }
    private val userSearchApi by lazy {
        CpApi.create()
    }
    private val followSearchApi by lazy {
        CpApi.create()
    }

    /**
     * Failures raised by networkRequest itself propagate without being logged here, because only
     * logging and conversion sit inside the try.
     */
    override suspend fun loadCreationGifts(): List<CpGiftConfig> {
        val response = networkRequest(
            options = NetworkRequestOptions(RequestPolicy(2), 5),
            fetch = { giftConfigApi.getCpGiftConfig() }
        )
        try {
            logResponse(CpGiftConfigVo::class, response)
            return toCreationGifts(response)
        } catch (exception: Exception) {
            logNetworkError("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }

    override suspend fun searchAllUser(keyword: String, page: Int, pageSize: Int): CpSearchPage {
        val response = networkRequest(
            options = NetworkRequestOptions(RequestPolicy(2), 5),
            fetch = { userSearchApi.searchCpUsers(page = page, pageSize = pageSize, keyword = keyword) }
        )
        try {
            logResponse(CpUserSearchPageVo::class, response)
            // toCpSearchPage receives the requested page along with the response, while the follow
            // search below also passes pageSize to its mapper.
            return toCpSearchPage(response, page)
        } catch (exception: Exception) {
            logNetworkError("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }

    override suspend fun searchFollowUser(keyword: String, page: Int, pageSize: Int): CpFollowPage {
        val response = networkRequest(
            options = NetworkRequestOptions(RequestPolicy(2), 5),
            fetch = { followSearchApi.searchFollowUser(page = page, pageSize = pageSize, keyword = keyword) }
        )
        try {
            logResponse(BaseListModel::class, response)
            return toCpFollowPage(response, page, pageSize)
        } catch (exception: Exception) {
            logNetworkError("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }

    override suspend fun sendInvitation(targetUserId: String, relationId: Long, giftId: String?) {
        val normalizedTargetUserId = targetUserId.toLongOrNull()
        // For example, targetUserId "123" with relationId 5 passes, while "abc", "0" or a
        // relationId of 0 throws IllegalArgumentException before any network call is made.
        require(normalizedTargetUserId != null && normalizedTargetUserId > 0L && relationId > 0L)
        val normalizedGiftId = giftId
        // A null giftId skips this check, but a non-null one must parse to a positive Long, so ""
        // or "-1" also fails the require.
        if (normalizedGiftId != null) {
            val giftIdNumber = normalizedGiftId.toLongOrNull()
            require(giftIdNumber != null && giftIdNumber > 0L)
        }
        val response = try {
            networkRequest(
                options = NetworkRequestOptions(RequestPolicy(2), 5),
                fetch = { followSearchApi.giveGift(userId = targetUserId, giftId = relationId, roomId = giftId.orEmpty()) }
            )
        } catch (exception: NetworkApiException) {
            // Only NetworkApiException is converted here; any other exception from the request
            // propagates as it is.
            throw CpInvitationRejectedException(exception.code, exception.message)
        }
        try {
            response
        } catch (exception: Exception) {
            logNetworkError("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }
}
