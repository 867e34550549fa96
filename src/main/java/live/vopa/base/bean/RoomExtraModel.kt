/*
 * Holds a room's settings, owner details, moderation statuses and counters as one immutable value,
 * with a default for every property so a partly filled instance can still be built.
 */
package live.vopa.base.bean

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument JVM constructor. Java
 * serialization of an instance succeeds only if the list elements and nested values it holds at
 * that time are serializable too. The generated equals, hashCode and copy cover every property
 * listed here.
 */
data class RoomExtraModel(
    val room_id: Long = 0,
    val id: Long = 0,
    val bg_picture: String = "",
    val type_name: String = "",
    val type_id: Int = 0,
    val sex: Int = 0,
    val head_picture: String = "",
    val is_show: Int = 0,
    val room_name: String = "",
    val password: String = "",
    val user_code: Long = 0L,
    val user_id: Long = 0L,
    val popularity: Int = 0,
    val society_code: Long = 0L,
    val nickname: String = "",
    val cover_picture: String = "",
    val chatrooms: String = "",
    val playing: String = "",
    val wheat: Boolean = false,
    val label_name: String = "",
    val label_id: Int = 0,
    val show_ball_game: Boolean = false,
    val room_code: Long = 0,
    val manager_list: List<ManagerListBean> = emptyList(),
    val black_list: List<Any> = emptyList(),

    val manager: Int = 0,
    val favorite: Int = 0,
    val is_password: String = "",
    val favorite_total: Int = 0,
    val today_money: Int = 0,
    val week_money: Int = 0,
    val social_info: Any? = null,
    val label_info: LabelInfo? = null,
    val room_name_status: Int = 0,
    val cover_picture_status: Int = 0,
    val playing_status: Int = 0,
    val greeting_status: Int = 0,
    val room_name_forbid_time: Long = 0L,
    val cover_picture_forbid_time: Long = 0L,
    val greeting_forbid_time: Long = 0,
    val playing_forbid_time: Long = 0,
    val online_count: Int = 0,
    val favorite_count: Int = 0,
    val banned_count: Int = 0

) : Serializable
