/*
 * Carries the extra data of a push message and turns it into display values. Identity fields such
 * as user_id, nickname, sex, avatar, vip, rank and charm read from the nested userInfo first and
 * use their own field only as a fallback. Their setters always write into userInfo and create it
 * on first use through requireUserInfo. The read-only getters below derive the chat bubble, name
 * effects and badge URLs from these merged fields. The class is Java-serializable, and FieldKey
 * lets Gson accept alternate JSON key names.
 */
package live.vopa.base.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import java.util.Objects
import com.google.gson.annotations.SerializedName as FieldKey
import unnamed.StringUtils

class PushExtraBean : Serializable {
    var userInfo: MessageUserInfo? = null


    var rank_name: String? = null
    var rank_icon: String? = null
    var role = 0
    var is_office = 0
    var is_room_holder = 0
    var is_room_own = 0 //是否房主 1是
    var is_room_super = 0 //是否超管 1是
    var is_room_manger = 0 //是否房管 1是
    var type:Int? = 0
    var lucky_reward_type: String? = null
    var lucky_reward_amount: Long = 0
    var lucky_multiplier: String? = null
    var lucky_multiplier_image: String? = null
    val is_exclusive: Int? = null
    var show_area: List<Int>? = null
    var show_label_id: List<Int>? = null
    var cupidInfo: CupidInfo? = null
    var room_id: String? = null
    var number: String? = null
    var url: String? = null
    var first: String? = null
    var second: String? = null
    var user_is_new = 0
    var user_id: String? = null
        get() {
            // The nested value wins, so this flat field only shows through when userInfo is null
            // or its user_id is null.
            return userInfo?.user_id ?: field
        }
        set(user_id) {
            // The setter never touches the backing field, so once a value is set here the flat
            // field stays hidden behind userInfo.
            requireUserInfo().user_id = user_id
        }
    var nickname: String? = null
        get() {
            return userInfo?.nickname ?: field
        }
        set(nickname) {
            requireUserInfo().nickname = nickname
        }
    var sex: String? = null
        get() {
            return userInfo?.sex ?: field
        }
        set(sex) {
            requireUserInfo().sex = sex
        }
    var face_pic: String? = null
    /**
     * Gson reads this from either "charm_icon" or "charmIcon" in the JSON.
     */
    @FieldKey(value = "charm_icon", alternate = ["charmIcon"])
    var charmIcon: String? = null
    var vip_icon: List<UserHomeResp.VipIconBean>? = null
        get() {
            return userInfo?.vip_icon ?: field
        }
        set(vip_icon) {
            requireUserInfo().vip_icon = vip_icon
        }
    @FieldKey(value = "wealth_icon", alternate = ["wealthIcon"])
    var wealthIcon: String? = null
    var face_special: String? = null

    var special: UserSpecialBean? = null
        get() {
            return userInfo?.special ?: field
        }
        set(special) {
            requireUserInfo().special = special
        }
    var rank_info: RankInfoBean? = null
        get() {
            return userInfo?.rank_info ?: field
        }
        set(rank_info) {
            requireUserInfo().rank_info = rank_info
        }
    var charm_info: CharmInfoBean? = null
        get() {
            return userInfo?.charm_info ?: field
        }
        set(charm_info) {
            requireUserInfo().charm_info = charm_info
        }
    var nobility_icon: String? = null
    var nickname_special: String? = null


    var head_picture: String? = null
        get() {
            // The lookup order is userInfo.head_picture, then userInfo.avatar, then the flat
            // field. For example, userInfo with head_picture null and avatar "a" yields "a".
            return userInfo?.head_picture ?: (userInfo?.avatar ?: field)

        }
        set(avatar) {
            requireUserInfo().head_picture = avatar

        }

    //头像
    var avatar: String? = null
        get() {

            // Same sources as head_picture but in the opposite order, so the two getters can
            // return different values when userInfo holds both.
            val result = userInfo?.avatar ?: userInfo?.head_picture ?: field

            return result
        }
        set(avatar) {
            requireUserInfo().avatar = avatar
        }


    @FieldKey("_local_cp_announcement")
    var cpAnnouncement: RoomCpAnnouncement? = null
    var room_type = 0

    var room_gift: RoomGiftPublicMessage? = null

    // Chat bubble material: the chatroom skin wins over the plain chat skin
    val bubble: String?
        get() {
            // A material that is null or an empty string counts as absent, so an empty chatroom
            // material falls through to the chat material.
            if (special != null && special?.chatroom != null) {
                if (!TextUtils.isEmpty(special?.chatroom?.material)) {
                    return special?.chatroom?.material
                }
            }
            if (special != null && special?.chat != null) {
                if (!TextUtils.isEmpty(special?.chat?.material)) {
                    return special?.chat?.material
                }
            }
            return null
        }

    //名字特效
    val nameSpecial: String?
        get() {
            if (special != null) {
                return special?.nameSpecial
            }
            return null
        }

    //底图
    val nameIcon: String?
        get() {
            // The try/catch only logs and then falls through to return null.
            try {
                if (special != null) {
                    return special?.nickNameIcon
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    val cupidIcon: String?
        get() {
            return cupidInfo?.icon
        }


    val vipIconUrl: String?
        get() {
            // Only the first VIP entry is used; an empty or null list gives null.
            return vip_icon?.firstOrNull()?.vip_icon
        }


    val wealthIconUrl: String?
        get() {
            // Uses rank_info's basics_icon unless StringUtils.isBlank rejects it, in which case
            // wealthIcon is returned. So a blank basics_icon such as " " falls back to wealthIcon.
            return rank_info?.basics_icon?.takeIf {
                !StringUtils.isBlank(it)
            } ?: wealthIcon
        }
    val charmIconUrl: String?
        get() {
            return charm_info?.basics_icon?.takeIf {
                !StringUtils.isBlank(it)
            } ?: charmIcon
        }

    /**
     * This is a second way to set wealthIcon alongside its property setter.
     */
    fun setWealth_icon(wealth_icon: String?) {
        wealthIcon = wealth_icon
    }

    class CupidInfo : Serializable {
        var icon: String? = null
    }

    /**
     * Parcels exactly one nullable string. The constructor, readFromParcel and writeToParcel must
     * keep that same single field, because equality and hashing depend only on material.
     */
    class AvatarBean() : Parcelable, Serializable {
        var material: String? = null

        constructor(parcel: Parcel) : this() {
            material = parcel.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(material)
        }

        fun readFromParcel(source: Parcel) {
            material = source.readString()
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false
            val that = o as AvatarBean
            return material == that.material
        }

        override fun hashCode(): Int {
            return Objects.hash(material)
        }

        /**
         * A companion object named CREATOR is exposed as the static CREATOR field that Android's
         * Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<AvatarBean> {
            override fun createFromParcel(parcel: Parcel): AvatarBean {
                return AvatarBean(parcel)
            }

            override fun newArray(size: Int): Array<AvatarBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the nested user data that the outer accessors prefer. wealth_level and charm_level
     * here have no outer accessor.
     */
    class MessageUserInfo : Serializable {
        var user_id: String? = null
        var sex: String? = null
        var special: UserSpecialBean? = null
        var head_picture: String? = null
        var wealth_level: String? = null
        var avatar: String? = null
        var nickname: String? = null
        var vip_icon: List<UserHomeResp.VipIconBean>? = null
        var rank_info: RankInfoBean? = null
        var charm_info: CharmInfoBean? = null
        var charm_level: String? = null

    }

    /**
     * Returns the existing userInfo or stores a new empty one, so a setter never loses its value
     * when no userInfo came with the message.
     */
    private fun requireUserInfo(): MessageUserInfo {
        return userInfo ?: MessageUserInfo().also {
            userInfo = it
        }
    }
}
