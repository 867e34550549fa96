/*
 * Holds one order message as mutable nullable fields, each defaulting to null so an instance can
 * be built from any subset. Nested Anchor and UserData describe two parties with identical fields.
 * statusText turns the numeric status into a localized label via StringProvider.
 */
package live.vopa.base.bean.order

import live.vopa.base.R
import unnamed.ResUtils as StringProvider

/**
 * All properties sit in the primary constructor, so equals and copy cover every one of them.
 */
data class OrderMessageListBean(
    var action_status: Int? = null,
    var anchor: Anchor? = null,
    var anchor_id: String? = null,
    var content: String? = null,
    var count: Int? = null,
    var coupon_price: Int? = null,
    var created_at: String? = null,
    var end_time: Int? = null,
    var game_id: Int? = null,
    var game_name: String? = null,
    var game_picture: String? = null,
    var id: Int? = null,
    var is_accompany_order: Int? = null,
    var order_no: String? = null,
    var price: Int? = null,
    var refund_status: Int? = null,
    var remark: String? = null,
    var service_time: String? = null,
    var status: Int? = null,
    var status_name: String? = null,
    var took_at: Any? = null,
    var total_price: Int? = null,
    var unit: String? = null,
    var user_data: UserData? = null,
    var user_id: String? = null
) {
    /**
     * Recomputed on each read and kept out of equals; codes -3 to 3 each pick a resource string,
     * while null or any other code, such as 4, gives an empty string.
     */
    val statusText: String
        get() = when (status) {
            -3 -> StringProvider.getString(R.string.already_cancel)
            -2 -> StringProvider.getString(R.string.already_refund)
            -1 -> StringProvider.getString(R.string.already_reject)
            0 -> StringProvider.getString(R.string.begin_match)
            1 -> StringProvider.getString(R.string.already_received)
            2 -> StringProvider.getString(R.string.already_finish)
            3 -> StringProvider.getString(R.string.already_settled)
            else -> ""
        }

    /**
     * Same fields as UserData, but a distinct type, so values of one cannot be passed as the
     * other.
     */
    data class Anchor(
        var head_picture: String? = null,
        var is_accompany: Int? = null,
        var mood: Int? = null,
        var nickname: String? = null,
        var sex: Int? = null,
        var user_id: Int? = null
    )

    data class UserData(
        var head_picture: String? = null,
        var is_accompany: Int? = null,
        var mood: Int? = null,
        var nickname: String? = null,
        var sex: Int? = null,
        var user_id: Int? = null
    )
}
