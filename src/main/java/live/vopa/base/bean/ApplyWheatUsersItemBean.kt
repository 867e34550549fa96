/*
 * One applicant entry, where every field, including the nested user, is nullable.
 */
package live.vopa.base.bean

data class ApplyWheatUsersItemBean(
    val id: String?,
    val user_id: String?,
    val apply_time: Long?,
    val index:Int?,
    val user: RoomUpWheatSeatUserBean?,

) {

}
