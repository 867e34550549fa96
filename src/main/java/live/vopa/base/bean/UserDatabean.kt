/*
 * Four nullable user fields that all default to null, so UserDatabean() builds an empty instance.
 */
package live.vopa.base.bean

data class UserDatabean(
    val head_picture: String? = null,
    val nickname: String? = null,
    val sex: String? = null,
    val user_id: String? = null
) {
}
