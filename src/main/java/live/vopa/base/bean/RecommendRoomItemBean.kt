/*
 * Holds one recommended room entry as plain values, with no logic of its own. Each @FieldKey
 * annotation pairs a property with a snake_case key, while locked, isPk's neighbours password and
 * popularity, and holder carry no annotation. The nested user type supplies the elements of the
 * online-user list.
 */
package live.vopa.base.bean

import unnamed.FieldKey

/**
 * As a data class, equality, hashCode and copy cover every constructor property, and most of them
 * are var, so changing one after the object sits in a hash set or map key changes its hash. Only
 * nine parameters have defaults (frameImg, holder, sysTypeId, weekStarRecommend, roomType,
 * onLineList, bgPicture, roomTags, roomFrame), so every other nullable field must be passed
 * explicitly, even as null.
 */
data class RecommendRoomItemBean(
    @FieldKey("room_id")
    val roomId: String?,
    @FieldKey("room_code")
    val roomCode: String?,
    @FieldKey("society_code")
    val societyCode: String?,
    @FieldKey("user_id")
    val userId: String?,
    @FieldKey("room_name")
    val roomName: String?,
    @FieldKey("frame_img")
    val frameImg: FrameImage? = null,
    @FieldKey("label_id")
    val labelId: String?,
    @FieldKey("label_icon")
    val labelIcon: String?,
    @FieldKey("type_id")
    val typeId: String?,
    val locked: Int?,
    @FieldKey("is_pk")
    val isPk: Int?,
    val password: String?,
    val popularity: String?,
    @FieldKey("label_name")
    val labelName: String?,
    @FieldKey("label_name_cn")
    val labelNameCn: String?,
    @FieldKey("owner_sex")
    val ownerSex: String?,
    @FieldKey("cover_picture")
    val coverPicture: String?,
    @FieldKey("room_type_name")
    val roomTypeName: String?,
    @FieldKey("owner_picture")
    var ownerPicture: String?,
    var holder: Int = 0,
    @FieldKey("holder_picture")
    var holderPicture: String?, @FieldKey("holder_sex")
    var holderSex: String?, @FieldKey("owner_nickname")
    var ownerNickname: String?, @FieldKey("holder_nickname")
    var holderNickname: String?,
    @FieldKey("sys_type_id")
    var sysTypeId: Int = 0,
    /*房间大标签*/
    @FieldKey("special_flag_big")
    var specialFlagBig: String?,
    /*房间小标签*/
    @FieldKey("special_flag_small")
    var specialFlagSmall: String?,
    /* 大的特效 */
    @FieldKey("special_frame_big")
    var specialFrameBig: String?,
    /* 小的特效 */
    @FieldKey("special_frame_small")
    var specialFrameSmall: String?,
    @FieldKey("special_flag_small_color")
    var specialFlagSmallColor: String?,
    @FieldKey("week_star_recommend")
    var weekStarRecommend: Int = 0,
    @FieldKey("on_line_count")
    var onLineCount: String?,
    @FieldKey("room_type")
    var roomType: Int = 0,
    @FieldKey("on_line_list")
    var onLineList: List<RecommentUsers>? = null,
    @FieldKey("country_code")
    var countryCode: String?,
    @FieldKey("country_name")
    var countryName: String?,
    @FieldKey("country_flag")
    var countryFlag: String?,
    @FieldKey("bg_picture")
    var bgPicture: String? = null,
    @FieldKey("room_tags")
    var roomTags: List<ActivityTagBean>? = null,
    @FieldKey("room_frame")
    var roomFrame: RoomFrameBean? = null,
) {
    // Element type of onLineList. All four properties are nullable with no defaults. The avatar
    // property is paired with the key head_picture, so its name differs from its key.
    data class RecommentUsers(
        @FieldKey("user_id")
        var userId: String?,
        @FieldKey("user_name")
        var userName: String?,
        @FieldKey("head_picture")
        var avatar: String?,
        @FieldKey("avatar_frame")
        var avatarFrame: String?
    )

}
