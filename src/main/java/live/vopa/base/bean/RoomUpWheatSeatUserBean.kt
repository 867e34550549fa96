/*
 * Holds one user's data for a room's seat list, where most fields default to empty text, zero, "0"
 * or null so that a missing value still has a defined default. Only displayUserCode is bound to a
 * separately named key through FieldKey. The derived properties and functions read the current
 * fields on each call, so changing room_role, is_singing or the number fields changes their
 * answers at once. Role checks compare room_role with RoomRole values, a null role makes each of
 * them false, and isRoomManager is true for either a normal or a super manager.
 */
package live.vopa.base.bean

import unnamed.FieldKey
import unnamed.StringUtils

/**
 * 房间麦位用户信息
 *
 */
data class RoomUpWheatSeatUserBean(

    /**
     * 用户id
     */
    var id: String? = "",

    /**
     * @des 用户code
     */
    var code: String? = "",

    /**
     * @des 要显示的用户number
     */
    @FieldKey("display_user_code")
    var displayUserCode: String? = "",

    /** 是否是靓号 */
    var is_good_number: Int = 0,

    /** 用户靓号 */
    val good_number: String? = null,

    /**
     * 用户昵称
     */
    var nickname: String? = "",

    /**
     * 用户头像
     */
    var avatar: String? = "",

    /**
     * 用户性别
     */
    var gender: Int? = 0,

    /** 用户是否在当前房间 0否 1是 */
    var in_record: Int? = 0,

    /**
     * 麦位号(注意: 0 表示没有任何麦位，1表示1号麦位) PS:观众列表不会有该字段
     */
    var index: Int? = 0,

    /**
     * 麦上用户积分
     */
    var gift_score: String? = "0",

    /** 今日送出的礼物金币 */
    var today_give_gift_coin: String? = "0",

    /** 用户给的金币 */
    var give_gift_coin: String? = "0",

    /** 用户当期排行 */
    var rank_info: RankInfoBean?= null,

    /** 魅力信息 */
    var charm_info: CharmInfoBean?= null,

    /**
     * 用户国家
     */
    var country: UserCountryBeanX?= null,

    /** vip 图标 */
    var vip_icon: List<UserHomeResp.VipIconBean>?= null,

    var labels: List<UserHomeResp.LabelBean>?= null,

    var score: Int? = 1,

    /**
     * 是否新用户
     */
    var user_is_new: Int? = 1,

    /** 用户seat_number */
    var seat_number: String? = "0",

    /** 用户在房间角色 */
    var room_role: Int? = 0,

    /** 特殊用户标签 */
    var special: UserSpecialBean? = null,

    /** 是否主唱 */
    var is_singing: Int? = 0,
){
    /** 是否是靓号 */
    val isGoodNumber: Boolean get() {
        // True when either signal is present: is_good_number 1 with good_number null gives true,
        // while is_good_number 0 with good_number null gives false, since a null number is
        // rejected before the blank check runs.
        return is_good_number == 1 || (null != good_number && !StringUtils.isBlank(good_number))
    }

    /** 是否是房主 */
    val isRoomHost: Boolean get() = room_role != null && room_role == RoomRole.ROOM_HOST.roleValue

    /** 是否是房间管理员(超级管理员+普通管理员) */
    fun isRoomManager(): Boolean = isRoomNormalManager() || isRoomSuperManager()

    /** 是否是普通管理员 */
    fun isRoomNormalManager(): Boolean = room_role != null && room_role == RoomRole.ROOM_MANAGER.roleValue

    /** 是否是超级管理员 */
    fun isRoomSuperManager(): Boolean = room_role != null && room_role == RoomRole.ROOM_SUPER_MANAGER.roleValue

    /** 是否是官方 */
    fun isRoomOffice(): Boolean = room_role != null && room_role == RoomRole.ROOM_OFFICE.roleValue


    /** 是否是唱歌成员 */
    val isSinger: Boolean get() = is_singing != null && is_singing == 1
}
