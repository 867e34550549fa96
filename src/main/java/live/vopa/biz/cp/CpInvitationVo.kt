/*
 * Carries one invitation record: its ids, inviter and invitee user ids, gift id and coin value,
 * timestamps kept as raw strings, and state, refund and settlement statuses as free strings.
 * Nested inviter and invitee user records and gift and reward objects sit beside the flat ids.
 */
package live.vopa.biz.cp

import unnamed.tr5

/**
 * Every property is nullable and defaults to null, so an instance built from any subset of fields
 * is valid and each reader must null-check.
 */
data class CpInvitationVo(
    /**
     * 创建时间
     */
    @tr5("created_at")
    val createdAt: String? = null,
    /**
     * 过期时间
     */
    @tr5("expires_at")
    val expiresAt: String? = null,
    /**
     * 礼物价值
     * 礼物价值(coins)
     */
    @tr5("gift_coins")
    val giftCoins: Long? = null,
    /**
     * 礼物ID
     */
    @tr5("gift_id")
    val giftID: Long? = null,
    /**
     * 邀请ID
     */
    @tr5("invitation_id")
    val invitationID: Long? = null,
    /**
     * 被邀请人ID
     */
    @tr5("invitee_user_id")
    val inviteeUserID: Long? = null,
    /**
     * 邀请人ID
     */
    @tr5("inviter_user_id")
    val inviterUserID: Long? = null,
    /**
     * 退款状态
     */
    @tr5("refund_state")
    val refundState: String? = null,
    /**
     * 关系ID
     */
    @tr5(value = "relation_id")
    val relationID: Long? = null,
    /**
     * 用户角色
     */
    val role: String? = null,
    /**
     * 结算状态
     */
    @tr5(value = "settlement_state")
    val settlementState: String? = null,
    /**
     * 邀请状态
     */
    @tr5(value = "state")
    val state: String? = null,
    val inviter: CpInvitationUserVo? = null,
    val invitee: CpInvitationUserVo? = null,
    val gift: CpInvitationGiftVo? = null,
    val reward: CpInvitationRewardVo? = null,
    /**
     * 服务器时间
     */
    @tr5("server_time")
    val serverTime: String? = null,
)
