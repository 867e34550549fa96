/*
 * Holds one gift entry as a mutable data class with nested tag and special-config beans, and
 * derives send behaviour from its raw fields. type decides lucky-gift status and the request type,
 * op_type ranges set the two isManghe flags, and cpGiftType with globalFloatEnabled gates combo
 * sending and the global CP animation.
 */
package live.vopa.base.bean

import java.io.Serializable
import java.util.ArrayList
import unnamed.FieldKey

data class GiftModel(
    var id: String? = null,
    var name: String? = null,
    var picture: String? = null,
    var price: String? = null,
    var isChecked: Boolean = false,
    var special: String? = null,
    var op_type: Int = 0,
    var number: Int = 0,
    var initial_id: String? = null,
    var pits: String? = null,
    var type: Int = 0,
    var cardiac: Int = 0,
    var is_batter: Int = 0,
    var gift_list: List<GiftModel>? = null,
    var isMulti: Boolean = false,

    @FieldKey("vip_level")
    var vipLevel: Int = 0,
    @FieldKey("vip_level_name")
    var vipLevelName: String = "",
    @FieldKey("vip_icon")
    var vipIcon: String = "",
    var title: String? = null,
    var gift_total_price: String? = null,
    var parent_id: String? = null,
    var gift_desc_bg_id: String? = null,
    var desc: String? = null,
    var url: String? = null,
    var is_password: Int = 0,
    var is_choice: Int = 0,
    var desc_background: String? = null,
    var special_config: SpecialConfigBean? = null,
    var tag_list: List<TagBean>? = null,
    var give_all_pit: Int = 0,
    var category_id: Int = 0,
    var accept_user_number: Int = 0,
    var isSelect: Boolean = false,
    @Transient
    var tab_category_id: Int = 0,
    var sound_url: String? = null,
    @FieldKey("frame_style")
    var frameStyle: String? = null,
    @FieldKey("cp_gift_type")
    val cpGiftType: String? = null,
    @FieldKey("cp_required_level")
    val cpRequiredLevel: Int? = null,
    @FieldKey("cp_intimacy_multiplier")
    val cpIntimacyMultiplier: String? = null,
    @FieldKey("global_float_enabled")
    val globalFloatEnabled: Int? = null,
) {
    companion object {
        private const val BATTER_ENABLED = 1
        const val CATEGORY_MAGIC = "6"
        const val TYPE_NORMAL = 4
        const val TYPE_LUCKY_NON_BILATERAL = 35
        const val TYPE_LUCKY_BILATERAL = 36
        private const val CP_GIFT_CREATE = "CREATE"
        private const val CP_GIFT_SUPER = "SUPER"
        private const val GLOBAL_FLOAT_ENABLED = 1
    }

    class TagBean : Serializable {
        var bg_color: String? = null
        var icon: String? = null
        var id: String? = null
        var name: String? = null
    }

    class SpecialConfigBean(
        var success_probability: Long = 0,
        var magic_time: Long = 0,
        var is_shock: Int = 0,
        var special_list: ArrayList<String>? = null,
        var delay_shock: Long = 0,
    ) : Serializable

    // Compares id, not a category field, with CATEGORY_MAGIC, so only an id of exactly "6" returns
    // false; a null id counts as selectable.
    fun canSelectGiftNum(): Boolean {
        return id != CATEGORY_MAGIC
    }

    @get:JvmName("getIsManghe")
    val isManghe: Boolean get() = op_type in 101..103
    @get:JvmName("getIsManghe2")
    val isManghe2: Boolean get() = op_type in 104..106

    fun isBilateralLuckyGift(): Boolean = type == TYPE_LUCKY_BILATERAL

    // The trimmed price must parse as a whole non-negative Long: " 25 " gives true, while "2.5",
    // "-1", "" and null give false.
    fun hasLoadedUnitPrice(): Boolean {
        val normalizedPrice = price?.trim() ?: return false
        return normalizedPrice.toLongOrNull()?.let { it >= 0 } == true
    }

    fun isCpGift(): Boolean = !cpGiftType.isNullOrBlank()

    fun isLuckyGift(): Boolean = isNonBilateralLuckyGift() || isBilateralLuckyGift()

    fun isNonBilateralLuckyGift(): Boolean = type == TYPE_LUCKY_NON_BILATERAL

    // Lucky types 35 and 36 are returned unchanged. Any other type gives null when tab_category_id
    // is 5 and TYPE_NORMAL (4) otherwise, so a type-35 gift in tab 5 still returns 35.
    fun requestGiftType(): Int? {
        if (type == TYPE_LUCKY_NON_BILATERAL || type == TYPE_LUCKY_BILATERAL) return type
        if (tab_category_id == 5) return null
        return TYPE_NORMAL
    }

    // Needs is_batter to equal exactly 1 and cpGiftType to be null or blank, so any CP gift cannot
    // combo.
    fun supportsComboSending(): Boolean = is_batter == BATTER_ENABLED && !isCpGift()

    // A null globalFloatEnabled fails the check, and the cpGiftType match is case-sensitive, so
    // "create" returns false.
    fun usesGlobalCpAnimation(): Boolean =
        globalFloatEnabled == GLOBAL_FLOAT_ENABLED &&
            (cpGiftType == CP_GIFT_CREATE || cpGiftType == CP_GIFT_SUPER)
}
