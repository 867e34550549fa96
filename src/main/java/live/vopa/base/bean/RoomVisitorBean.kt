package live.vopa.base.bean

import unnamed.FieldKey

/** A recent visitor of a room: the user, when they came, and the id shown for them. */
class RoomVisitorBean {
    var user_id: Int? = null
    var nickname: String? = null
    var head_picture: String? = null
    var special: UserSpecialBean? = null
    var visitor_time: String? = null

    @FieldKey("user_code")
    var userCode: String? = null

    @FieldKey("display_user_code")
    var displayUserCode: String? = null

    @FieldKey("good_number")
    var goodNumber: String? = null

    @FieldKey("is_good_number")
    var is_good_number: Int = 0

    /** A flag of 1 or a non-blank good number. */
    val isGoodNumber: Boolean
        get() = is_good_number == 1 || !goodNumber.isNullOrBlank()

    /** displayUserCode, then goodNumber, then userCode, skipping blank values (as UserHomeResp). */
    fun getDisplayCode(): String? =
        displayUserCode.takeIf { !it.isNullOrBlank() } ?: goodNumber?.takeIf { it.isNotBlank() } ?: userCode
}
