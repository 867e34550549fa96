/*
 * Holds one wallet transaction record: the entry type, amount, balance after the entry, time, icon
 * type, serial number and scene code, plus optional profile data for the current user, the sender
 * and the receiver. Each property is tagged with a primary key name, and many also list alternate
 * spellings such as snake_case or "No" forms. The required fields have no defaults, while the
 * optional ones fall back to null, or 0 for the integer codes. The only derived value,
 * hasGoodNumber, reads isGoodNumber and goodNumber.
 */
package live.vopa.base.bean.wallet

import live.vopa.base.bean.UserSpecialBean
import unnamed.FieldKey

/**
 * 钱包明细单条记录
 */
data class WalletRecordItem(
    /** 类型文本 */
    @FieldKey("typeName") val typeName: String,
    /** 金额 */
    @FieldKey("amount") val amount: Long,
    /** 交易后余额 */
    @FieldKey("balance") val balance: Long,
    /** 交易时间 */
    @FieldKey("createdAt") val createdAt: String,
    /** 图标类型 */
    @FieldKey("iconType") val iconType: String,
    /** 流水号 */
    @FieldKey("orderNo") val orderNo: String,
    /** 资金场景编码 */
    @FieldKey(value = "busType", alternate = ["bus_type"]) val busType: Int = 0,
    /** 当前用户昵称 */
    @FieldKey(value = "userNickname", alternate = ["user_nickname"]) val userNickname: String? = null,
    /** 当前用户 ID */
    @FieldKey(value = "userCode", alternate = ["user_code", "userNo", "user_no"]) val userCode: String? = null,
    /** 当前用户头像 */
    @FieldKey(value = "avatar", alternate = ["userAvatar", "user_avatar"]) val avatar: String? = null,
    /** 发送方昵称 */
    @FieldKey(value = "senderNickname", alternate = ["sender_nickname"]) val senderNickname: String? = null,
    /** 发送方ID */
    @FieldKey(value = "senderUserCode", alternate = ["sender_user_code", "senderUserNo", "sender_user_no"]) val senderUserCode: String? = null,
    /** 发送方头像 */
    @FieldKey(value = "senderAvatar", alternate = ["sender_avatar"]) val senderAvatar: String? = null,
    /** 接收方昵称 */
    @FieldKey(value = "receiverNickname", alternate = ["receiver_nickname"]) val receiverNickname: String? = null,
    /** 接收方ID */
    @FieldKey(value = "receiverUserCode", alternate = ["receiver_user_code", "receiverUserNo", "receiver_user_no"]) val receiverUserCode: String? = null,
    /** 接收方头像 */
    @FieldKey(value = "receiverAvatar", alternate = ["receiver_avatar"]) val receiverAvatar: String? = null,
    /** 展示账号 */
    @FieldKey(value = "display_user_code", alternate = ["displayUserCode"]) val displayUserCode: String? = null,
    /** 靓号 */
    @FieldKey(value = "good_number", alternate = ["goodNumber"]) val goodNumber: String? = null,
    /** 靓号标识 */
    @FieldKey(value = "is_good_number", alternate = ["isGoodNumber"]) val isGoodNumber: Int = 0,
    /** 特殊权益 */
    @FieldKey("special") val special: UserSpecialBean? = null,
) {
    // True when either source signals a 靓号: the flag equals exactly 1, or goodNumber holds
    // non-blank text. With flag 0 and goodNumber " " the result is false. With flag 2 and
    // goodNumber null it is also false.
    val hasGoodNumber: Boolean
        get() = isGoodNumber == 1 || !goodNumber.isNullOrBlank()
}
