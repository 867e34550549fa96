/*
 * Holds one user entry of a room queue, parsed by Gson. @field:SerializedName puts each snake_case
 * key on the backing field, while nickname, role and country bind under their own names.
 */
package live.vopa.base.bean.room.queue

import com.google.gson.annotations.SerializedName

/**
 * Only goodNumber, displayUserCode and isGoodNumber are var with defaults, so they can be changed
 * after parsing. Equality and hashCode of this data class use all eighteen constructor properties.
 */
data class UserItem(
    @field:SerializedName("room_id")
    val roomId: Int,
    @field:SerializedName("user_id")
    val userId: Int,
    @field:SerializedName("good_number")
    var goodNumber: String? = null,
    @field:SerializedName("display_user_code")
    var displayUserCode: String? = "",
    @field:SerializedName("is_good_number")
    var isGoodNumber: Int = 0,
    @field:SerializedName("user_code")
    val userCode: String,
    val nickname: String,
    @field:SerializedName("head_picture")
    val headPicture: String,
    @field:SerializedName("wealth_level")
    val wealthLevel: Int,
    @field:SerializedName("charm_level")
    val charmLevel: Int,
    @field:SerializedName("vip_level")
    val vipLevel: Int,
    val role:Int,
    @field:SerializedName("identity_tag")
    val identityTag: String,
    val country: String,

    @field:SerializedName("join_time")
    val joinTime:Long,
    @field:SerializedName("gift_score")
    val giftScore: Int,
    @field:SerializedName("apply_time")
    val applyTime:Long,
    @field:SerializedName("avatar_frame")
    val avatarFrame:String,
)
