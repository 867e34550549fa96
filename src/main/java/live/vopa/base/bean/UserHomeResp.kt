/*
 * Holds a user's home-page profile as a serializable bean, with each property tied to the JSON key
 * named in its FieldKey annotation; the nested types model labels, badges, supporters and VIP
 * icons. Several values arrive in more than one overlapping field, and the read-only properties
 * near the end pick among them by fixed priority and filter out empty or zero placeholders.
 * deepCopy builds an independent instance by sending this one through a JSON round trip with a
 * converter shared by all instances.
 */
package live.vopa.base.bean

import java.io.Serializable

import live.vopa.base.R

import unnamed.FieldKey
import unnamed.JsonConverter
import unnamed.ResUtils

class UserHomeResp : Serializable {
    @FieldKey("age")
    var age: String? = null

    @FieldKey("birthday")
    var birthday: String? = null

    @FieldKey("country_code")
    var countryCode: String? = null

    @FieldKey("country_name")
    var countryName: String? = null

    @FieldKey("nickname")
    var nickname: String? = null

    @FieldKey("nickname_forbid_time")
    var nicknameForbidTime: Int = 0

    @FieldKey("picture")
    var picture: String? = null

    @FieldKey("sex")
    var sex: String? = null

    @FieldKey("signature")
    var signature: String? = null

    @FieldKey("signature_forbid_time")
    var signature_forbid_time: Int = 0

    @FieldKey("user_code")
    var userCode: String? = null

    @FieldKey("user_id")
    var userId: String? = null

    @FieldKey("user_photo")
    var userPhoto: PhotoWallResp? = null

    @FieldKey("user_visitor_count")
    var userVisitorCount: String? = null

    @FieldKey("verify_head_picture")
    var verifyHeadPicture: Int = 0

    @FieldKey("verify_signature")
    var verifySignature: Int = 0

    @FieldKey("verify_nickname")
    var verifyVickname: Int = 0

    @FieldKey("fans_count")
    var fansCount: String? = null

    @FieldKey("follow")
    var follow: Int = 0

    @FieldKey("follow_count")
    var followCount: String? = null

    @FieldKey("friend_count")
    var friendCount: String? = null

    @FieldKey("head_picture")
    var headPicture: String? = null

    @FieldKey("head_picture_forbid_time")
    var head_picture_forbid_time: Int = 0

    @FieldKey("intro_voice")
    var introVoice: String? = null

    @FieldKey("intro_voice_time")
    var introVoiceTime: String? = null

    @FieldKey("display_user_code")
    var displayUserCode: String? = null

    @FieldKey("good_number")
    var goodNumber: String? = null

    @FieldKey("is_good_number")
    var is_good_number: Int = 0

    @FieldKey("vip_level")
    var vipLevel: Int = 0

    @FieldKey("country_flag")
    var countryFlag: String? = null

    @FieldKey("level_icon")
    var levelIcon: String? = null

    @FieldKey("rank_id")
    var rankId: Long? = null

    @FieldKey("labels")
    var labels: List<LabelBean?>? = null

    @FieldKey("special")
    var special: UserSpecialBean? = null

    @FieldKey("sociaty")
    var sociaty: SociatyBoyBean? = null

    @FieldKey("badges")
    var badges: List<BadgeBean?>? = null

    @FieldKey("room_id_current")
    var room_id_current: String? = null

    @FieldKey("room_id_owner")
    var room_id_owner: String? = null

    @FieldKey("room_type")
    var room_type: Int = 0

    /**
     * One label entry; the same type is reused for the user's own labels and for each supporter's
     * labels.
     */
    class LabelBean : Serializable {
        @FieldKey("acquired_at")
        var acquired_at: Long = 0

        @FieldKey("category_id")
        var category_id: Long = 0

        @FieldKey("id")
        var id: Long = 0

        @FieldKey("identity_type")
        var identity_type: String? = null

        @FieldKey("label_id")
        var label_id: Long = 0

        @FieldKey("label_name")
        var label_name: String? = null

        @FieldKey("sort")
        var sort: Int = 0

        @FieldKey("style")
        var style: LabelStyleBean? = null

        @FieldKey("label_icon")
        var label_icon: String? = null

        /**
         * Prefers label_icon unless it is null or blank, then falls back to the style image; for
         * example label_icon "" with style image "a.png" yields "a.png", and with no style it
         * yields null.
         */
        val displayIcon: String?
            get() = label_icon.takeIf { !it.isNullOrBlank() }
                ?: style?.image
    }

    /**
     * Nested style object of a label; only its image is read, as the fallback icon in
     * LabelBean.displayIcon.
     */
    class LabelStyleBean : Serializable {
        @FieldKey("image")
        var image: String? = null
    }

    class SociatyBadgeBean : Serializable {
        @FieldKey("img")
        var img: String? = null
        @FieldKey("name")
        var name: String? = null

    }

    /**
     * Every badge field is nullable, so a key missing from the payload leaves that field null
     * rather than zero.
     */
    class BadgeBean : Serializable {
        @FieldKey("acquired_at")
        var acquired_at: Long? = null

        @FieldKey("badge_id")
        var badge_id: Long? = null

        @FieldKey("name")
        var name: String? = null

        @FieldKey("picture")
        var picture: String? = null

        @FieldKey("source")
        var source: String? = null
    }

    @FieldKey("activity_tags")
    var activityTags: List<ActivityTagBean?>? = null

    @FieldKey("charm_info")
    var charmInfo: CharmInfoBean? = null

    @FieldKey("charm_level")
    var charmLevel: Long? = null

    @FieldKey("country_modify_status")
    var countryModifyStatus: Int = 0

    @FieldKey("cpLabelUrl")
    var cpLabelUrl: String? = null

    @FieldKey("current_room_info")
    var currentRoomInfo: RoomMeBean? = null

    @FieldKey("disabled")
    var disabled: Int = 0

    @FieldKey("unlock_cards")
    var unlockCards: String? = null

    @FieldKey("is_coin_agent")
    var isCoinAgent: Int = 0

    @FieldKey("is_seal")
    var isSeal: Int = 0

    @FieldKey("seal_time")
    var seal_time: Long? = null

    @FieldKey("region")
    var region: Long? = null

    /**
     * Backing value for the isIs_black alias below, so reading or writing either name affects the
     * same state.
     */
    @FieldKey("is_black")
    var isBlack: Boolean = false

    @FieldKey("offline_time")
    var offlineTime: Int = 0

    @FieldKey("supporters")
    var supporters: List<SupporterBean?>? = null

    /**
     * One supporter entry, carrying its own snake_case copies of user fields and reusing
     * LabelBean, CharmInfoBean, RankInfoBean and VipIconBean.
     */
    class SupporterBean : Serializable {
        @FieldKey("charm_info")
        var charm_info: CharmInfoBean? = null

        @FieldKey("charm_level")
        var charm_level: Long? = null

        @FieldKey("contribution")
        var contribution: Double? = null

        @FieldKey("display_user_code")
        var display_user_code: String? = null

        @FieldKey("good_number")
        var good_number: String? = null

        @FieldKey("head_picture")
        var head_picture: String? = null

        @FieldKey("is_anchor")
        var is_anchor: Int = 0

        @FieldKey("is_guild_owner")
        var is_guild_owner: Int = 0

        @FieldKey("labels")
        var labels: List<LabelBean?>? = null

        @FieldKey("nickname")
        var nickname: String? = null

        @FieldKey("rank")
        var rank: Long? = null

        @FieldKey("rank_id")
        var rank_id: Long? = null

        @FieldKey("rank_info")
        var rank_info: RankInfoBean? = null

        @FieldKey("sex")
        var sex: String? = null

        @FieldKey("user_code")
        var user_code: String? = null

        @FieldKey("user_id")
        var user_id: String? = null

        @FieldKey("vip_level")
        var vip_level: Int = 0

        @FieldKey("vip_icon")
        var vip_icon: List<VipIconBean?>? = null

        @FieldKey("wealth_level")
        var wealth_level: Long? = null
    }

    @FieldKey("rank_info")
    var rankInfo: RankInfoBean? = null

    @FieldKey("money")
    var money: Long? = null

    @FieldKey("room_info")
    var room_info: RoomMeBean? = null

    /**
     * VIP icon entry, used both in the user's vipIcon list and in each supporter's vip_icon list.
     */
    class VipIconBean : Serializable {
        @FieldKey("medal_url")
        var medal_url: String? = null

        @FieldKey("vip_icon")
        var vip_icon: String? = null

        @FieldKey("vip_level")
        var vip_level: Int = 0
    }

    @FieldKey("nobility_icon")
    var nobilityIcon: String? = null

    @FieldKey("vip_icon")
    var vipIcon: List<VipIconBean?>? = null

    /**
     * The value is the primary key, and the alternate list names other key spellings that map to
     * this same property.
     */
    @FieldKey(
        alternate = ["dynamicHeadPicture", "head_avatar", "headAvatar"],
        value = "dynamic_head_picture"
    )
    var dynamicHeadPicture: String? = null

    @FieldKey(alternate = ["dynamicAvatarStatus"], value = "dynamic_avatar_status")
    var dynamicAvatarStatus: String = "NONE"

    @FieldKey(alternate = ["dynamicAvatarExpireTime"], value = "dynamic_avatar_expire_time")
    var dynamicAvatarExpireTime: Long = 0L

    /**
     * A single converter in the private companion serves every deepCopy call instead of creating
     * one per copy.
     */
    private companion object {
        // Shared converter used to deep-copy instances through a JSON round trip
        private val COPY_GSON = JsonConverter()
    }

    /**
     * Serializes this object to JSON and parses the text back into a new UserHomeResp, so nested
     * beans and lists in the result are fresh objects and later edits to the copy do not reach the
     * original; each call pays for a full serialize and parse.
     */
    fun deepCopy(): UserHomeResp {
        return COPY_GSON.fromJson(UserHomeResp::class.java, COPY_GSON.toJson(this))
    }

    /**
     * Prefers the chatroom material only when it is non-empty, otherwise returns the chat material
     * as is, even if empty; for example chatroom "" with chat "b" gives "b", and chatroom "" with
     * no chat gives null rather than "".
     */
    val chatRoomMaterial: String?
        get() {
            special?.chatroom?.material?.takeIf { it.isNotEmpty() }?.let { return it }
            special?.chat?.material?.let { return it }
            return null
        }

    /**
     * Same rule as chatRoomMaterial with the order reversed: a non-empty chat material wins,
     * otherwise the chatroom material is returned unfiltered.
     */
    val chatMaterial: String?
        get() {
            special?.chat?.material?.takeIf { it.isNotEmpty() }?.let { return it }
            special?.chatroom?.material?.let { return it }
            return null
        }

    /**
     * A non-zero room id from currentRoomInfo wins and is turned into a string; otherwise
     * room_id_current is used unless it is null, empty or "0". For example a room id of 0 with
     * room_id_current "123" gives "123", and "0" gives null.
     */
    val currentRoomId: String?
        get() {
            currentRoomInfo?.room_id?.takeIf { it != 0L }?.let { return it.toString() }
            return room_id_current.takeIf { !it.isNullOrEmpty() && it != "0" }
        }

    /**
     * Treats null, empty and "0" alike as having no owned room and returns null for all three.
     */
    val ownerRoomId: String?
        get() = room_id_owner.takeIf { !it.isNullOrEmpty() && it != "0" }

    /**
     * True when the flag equals 1 or goodNumber holds any non-blank text; for example a flag of 0
     * with goodNumber "888" still counts as a good number.
     */
    val isGoodNumber: Boolean
        get() = is_good_number == 1 || !goodNumber.isNullOrBlank()

    /**
     * Picks the first usable code in priority order: a non-blank displayUserCode, then a non-blank
     * goodNumber, then userCode, which is returned even if blank or null.
     */
    val displayCode: String?
        get() = displayUserCode.takeIf { !it.isNullOrBlank() } ?: goodNumber?.takeIf { it.isNotBlank() } ?: userCode

    /**
     * Only the value 1 counts as followed; 0 and any other number read as not followed.
     */
    val isFollowed: Boolean
        get() = follow == 1

    /**
     * Alias that reads and writes isBlack directly, so both names always agree.
     */
    var isIs_black: Boolean
        get() = isBlack
        set(value) {
            isBlack = value
        }

    /**
     * Maps the sex code to a localized label: null gives an empty string, "1", "2" and "3" give
     * their own strings, and any other value, including "", gives the secret string.
     */
    val sexTransformString: String
        get() = when (sex) {
            null -> ""
            "1" -> ResUtils.getString(R.string.man)
            "2" -> ResUtils.getString(R.string.woman)
            "3" -> ResUtils.getString(R.string.other_gender)
            else -> ResUtils.getString(R.string.secret)
        }
}
