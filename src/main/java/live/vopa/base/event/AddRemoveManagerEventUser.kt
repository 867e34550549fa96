/*
 * One user entry in AddRemoveManagerEvent; both id and nickname may be null.
 */
package live.vopa.base.event

data class AddRemoveManagerEventUser(
    val user_id: String?,
    val nickname: String?,
)
