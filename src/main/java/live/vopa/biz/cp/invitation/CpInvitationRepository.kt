package live.vopa.biz.cp.invitation

import unnamed.CpApi
import unnamed.StringUtils

class CpInvitationRepositoryImpl(
    private val giftConfigApi: Lazy<CpApi>,
    private val userSearchApi: Lazy<CpApi>,
    private val followSearchApi: Lazy<CpApi>,
) {
    suspend fun loadCreationGifts() = giftConfigApi.value.getCpGiftConfig()

    suspend fun searchAllUser(
        keyword: String, pageNum: Int, pageSize: Int,
    ): RestResultVo<PageResultVo<UserVo>?> {
        require(!StringUtils.isBlank(keyword))
        // Pages start at 1, so zero or negative values throw IllegalArgumentException before any
        // request.
        require(pageNum > 0)
        require(pageSize > 0)
        return userSearchApi.value.searchCpUsers(keyword, pageNum, pageSize)
    }

    suspend fun searchFollowUser(
        keyword: String, pageNum: Int, pageSize: Int,
    ): RestResultVo<PageResultVo<FollowUserVo>?> {
        // Unlike searchAllUser, a blank keyword is allowed here; only paging is checked.
        require(pageNum > 0)
        require(pageSize > 0)
        return userSearchApi.value.searchFollowUser(keyword, pageNum, pageSize)
    }

    suspend fun sendInvitation(
        receiverId: String, giftId: Long, message: String,
    ): RestResultVo<CpInvitationGiftVo?> =
        followSearchApi.value.giveGiftWithDefaults(receiverId, giftId, message)
}
