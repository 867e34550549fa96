package live.vopa.biz.cp

import unnamed.tr5

/**
 * CP 邀请用户
 */
data class CpInvitationUserVo(
    /**
     * 用户ID
     */
    @tr5("user_id")
    val userId: Long? = null,
    /**
     * 用户昵称
     */
    val nickname: String? = null,
    /**
     * 用户头像
     */
    val avatar: String? = null,
)
