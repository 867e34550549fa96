/*
 * User profile values in which every field, age and level included, is a nullable String with no
 * default. Implementing Serializable lets instances go through Java serialization.
 */
package live.vopa.base.bean

import java.io.Serializable

data class UserData(
    val age: String?,
    val nickname: String?,
    val head_picture: String?,
    val level: String?,
    val mood: String?,
    val offline_time: String?,
    val online_status: String?,
    val online_val: String?,
    val sex: String?,
    val user_id: String?
):
Serializable
