package live.vopa.biz.cp.invitation

import live.vopa.base.net.BaseListModel
import live.vopa.biz.cp.CpGiftConfigVo
import live.vopa.biz.cp.CpUserSearchPageVo
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.networkRequest
import unnamed.DebugUtils
import unnamed.Logger
import unnamed.NetworkRequestOptions
import unnamed.RequestPolicy
import unnamed.ServiceFactory

/**
 * Each API service is created lazily, on first use, and then reused for every later call.
 */
class CpInvitationRepositoryImpl {
    private val giftConfigApi by lazy {
        ServiceFactory.cpApi<CpGiftConfigApi>()
    }
    private val userSearchApi by lazy {
        ServiceFactory.cpApi<CpUserSearchApi>()
    }
    private val followSearchApi by lazy {
        ServiceFactory.cpApi<CpFollowSearchApi>()
    }

    suspend fun loadCreationGifts(): List<CpGiftConfig> {
        val response = networkRequest(
            options = NetworkRequestOptions(RequestPolicy(2), 5),
            request = { giftConfigApi.creationGifts() }
        )
        // Any check or mapping failure is logged and rethrown unchanged, so callers still see the
        // original exception.
        try {
            DebugUtils.verifyResponse(CpGiftConfigVo::class, response)
            return response.toCreationGifts()
        } catch (exception: Exception) {
            Logger.error("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }

    suspend fun searchAllUser(keyword: String, page: Int, pageSize: Int): CpSearchPage {
        val response = networkRequest(
            options = NetworkRequestOptions(RequestPolicy(2), 5),
            request = { userSearchApi.searchAllUser(page = page, pageSize = pageSize, keyword = keyword) }
        )
        try {
            DebugUtils.verifyResponse(CpUserSearchPageVo::class, response)
            // The requested page number is passed into the mapping along with the response.
            return response.toCpSearchPage(page)
        } catch (exception: Exception) {
            Logger.error("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }

    suspend fun searchFollowUser(keyword: String, page: Int, pageSize: Int): CpFollowPage {
        val response = networkRequest(
            options = NetworkRequestOptions(RequestPolicy(2), 5),
            request = { followSearchApi.searchWeReFollow(page = page, pageSize = pageSize, keyword = keyword) }
        )
        try {
            // Follow search responses are checked as BaseListModel, not a page type of their own.
            DebugUtils.verifyResponse(BaseListModel::class, response)
            return response.toCpFollowPage(page, pageSize)
        } catch (exception: Exception) {
            Logger.error("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }

    /**
     * Arguments are checked before any request. targetUserId must parse to a Long above 0, and
     * relationId must be above 0. Otherwise require throws IllegalArgumentException.
     */
    suspend fun sendInvitation(targetUserId: String, relationId: Long, giftId: String?) {
        val normalizedTargetUserId = targetUserId.toLongOrNull()
        require(normalizedTargetUserId != null && normalizedTargetUserId > 0L && relationId > 0L)
        val normalizedGiftId = giftId
        // A null giftId skips the check and is sent as null. A non-null giftId must parse to a
        // Long above 0.
        if (normalizedGiftId != null) {
            val giftIdNumber = normalizedGiftId.toLongOrNull()
            require(giftIdNumber != null && giftIdNumber > 0L)
        }
        val response = try {
            networkRequest(
                options = NetworkRequestOptions(RequestPolicy(2), 5),
                request = { followSearchApi.sendInvitation(targetUserId = targetUserId, relationId = relationId, giftId = giftId) }
            )
        } catch (exception: NetworkApiException) {
            // Only NetworkApiException becomes CpInvitationRejectedException, keeping its code and
            // message. Other exceptions propagate as they are.
            throw CpInvitationRejectedException(exception.code, exception.message)
        }
        try {
            response
        } catch (exception: Exception) {
            Logger.error("\u54cd\u5e94\u6570\u636e\u8f6c\u6362\u5931\u8d25", exception)
            throw exception
        }
    }
}
