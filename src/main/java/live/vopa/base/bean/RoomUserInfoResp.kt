/*
 * Holds a user's profile as shown in a room: identity, ranks, charm and rank progress, VIP icons,
 * seat and label. Charm and rank progress each sit in a nested DTO that has its own nested info
 * object for names and icons, and these classes implement Serializable so the object graph can go
 * through Java serialization. Fields marked with @FieldKey carry a separate key string beside the
 * Kotlin name, such as charm_info for charmInfo. Two helpers derive values from the fields: seat
 * occupancy from pit_number and the nickname icon from special.
 */
package live.vopa.base.bean

import java.io.Serializable
import unnamed.FieldKey

class RoomUserInfoResp : Serializable {
    var nickname: String? = null
    var head_picture: String? = null
    var gender: Int = 0
    var age: String? = null
    var user_code: String? = null
    var good_number: String? = null
    var birthday: String? = null
    var nobility_id: String? = null
    var nobility_icon: String? = null// 贵族图标
    var rank_id: String? = null
    var rank_icon: String? = null
    var charm_icon: String? = null
        /**
         * The setter is private, so code outside this class can read charm_icon but cannot assign
         * it.
         */
        private set
    var charm_title: String? = null
    @FieldKey(value = "charm_info")
    var charmInfo: CharmInfoDTO? = null
    var wealth_title: String? = null
    @FieldKey(value = "rank_info")
    var rankInfo: RankInfoDTO? = null
    @FieldKey(value = "vip_icon")
    var vipIcon: List<VipIconDTO>? = null
    var signature: String? = null
    var role: Int = 0
    var banned: Int = 0
    var follow: Int = 0
    var pit_number: String? = null
    var user_id: String? = null
    val voice_switch = 1
    var label:Label? = null


    /**
     * Returns true for any pit_number other than the exact string "0", so null also yields true;
     * for example "3" gives true and "0" gives false.
     */
    fun onWheat() = "0" != pit_number

    @FieldKey(value = "country_flag")
    var countryFlag: String? = null// 国家地区标记

    @FieldKey(value = "vip_level")
    var vipLevel: Int? = null// VIP等级

    var special: UserSpecialBean? = null

    /**
     * The safe call yields null when special is null or when its nickNameIcon is null.
     */
    fun getNickNameIcon(): String? {
        return special?.nickNameIcon

    }


    /**
     * Because Label is inner, each instance keeps a reference to its enclosing RoomUserInfoResp,
     * so serializing a Label also writes that outer object.
     */
    inner class Label : Serializable {
        var material: String? = null
    }

    /**
     * In the charm progress data, current and next are strings while diff, exp and nextExp are
     * integers and proportion is a double, so any arithmetic across them needs a conversion first.
     */
    class CharmInfoDTO : Serializable {
        @FieldKey(value = "charm_id")
        var charmId: Int? = null// 魅力等级ID

        @FieldKey(value = "current")
        var current: String? = null// 当前经验

        @FieldKey(value = "diff")
        var diff: Int? = null// 差距经验

        @FieldKey(value = "exp")
        var exp: Int? = null// 累计经验

        @FieldKey(value = "info")
        var info: InfoDTO? = null

        @FieldKey(value = "next")
        var next: String? = null // 下一级经验

        @FieldKey(value = "next_exp")
        var nextExp: Int? = null// 升级经验

        @FieldKey(value = "proportion")
        var proportion: Double? = null// 经验占比

        class InfoDTO : Serializable {
            @FieldKey(value = "basics_icon")
            var basicsIcon: String? = null// 基础背景

            @FieldKey(value = "charm_id")
            var charmId: Int? = null// 魅力等级ID

            @FieldKey(value = "charm_name")
            var charmName: String? = null// 魅力等级

            @FieldKey(value = "charm_title")
            var charmTitle: String? = null// 魅力称号

            @FieldKey(value = "icon")
            var icon: String? = null// 等级图标

            @FieldKey(value = "large_icon")
            var largeIcon: String? = null// 背景图标

            @FieldKey(value = "main_icon")
            var mainIcon: String? = null// 个人信心图标

            @FieldKey(value = "nobility_id")
            var nobilityId: Int? = null// 贵族等级ID

            @FieldKey(value = "nobility_name")
            var nobilityName: String? = null// 贵族等级

            @FieldKey(value = "picture")
            var picture: String? = null// 贵族背景
        }
    }

    /**
     * Has the same progress fields as CharmInfoDTO, plus rankId at this level and rank name and
     * title inside InfoDTOX.
     */
    class RankInfoDTO : Serializable {
        @FieldKey(value = "current")
        var current: String? = null// 当前经验

        @FieldKey(value = "diff")
        var diff: Int? = null// 差距经验

        @FieldKey(value = "exp")
        var exp: Int? = null// 累计经验

        @FieldKey(value = "info")
        var info: InfoDTOX? = null

        @FieldKey(value = "next")
        var next: String? = null // 下一级经验

        @FieldKey(value = "next_exp")
        var nextExp: Int? = null// 升级经验

        @FieldKey(value = "proportion")
        var proportion: Double? = null// 经验占比

        @FieldKey(value = "rank_id")
        var rankId: Int? = null

        class InfoDTOX : Serializable {
            @FieldKey(value = "basics_icon")
            var basicsIcon: String? = null// 基础背景

            @FieldKey(value = "icon")
            var icon: String? = null// 等级图标

            @FieldKey(value = "large_icon")
            var largeIcon: String? = null// 背景图标

            @FieldKey(value = "main_icon")
            var mainIcon: String? = null// 个人信心图标

            @FieldKey(value = "nobility_id")
            var nobilityId: Int? = null// 贵族等级ID

            @FieldKey(value = "nobility_name")
            var nobilityName: String? = null// 贵族等级

            @FieldKey(value = "picture")
            var picture: String? = null// 贵族背景

            @FieldKey(value = "rank_id")
            var rankId: Int? = null

            @FieldKey(value = "rank_name")
            var rankName: String? = null

            @FieldKey(value = "rank_title")
            var rankTitle: String? = null
        }
    }

    /**
     * Unlike the other nested classes it does not implement Serializable, and no field of
     * RoomUserInfoResp holds one.
     */
    class NobilitySetBean {
        var head_color: String?=null
        var color_from: String?=null
        var color_to: String?=null
        var txt_color: String?=null
    }

    /**
     * One entry of the vipIcon list, pairing an icon with its VIP level, kept apart from the
     * top-level vipLevel.
     */
    class VipIconDTO : Serializable {
        @FieldKey(value = "vip_icon")
        var vipIcon: String? = null// vip图标

        @FieldKey(value = "vip_level")
        var vipLevel: Int? = null// vip等级
    }
}
