/*
 * Holds a user's interests, constellation and city; every field is nullable and defaults to null,
 * so any subset can be absent.
 */
package live.vopa.base.bean

data class UserInterestingBean(
    val id: String? = null,
    val user_id: String? = null,
    val film: String? = null,
    val star: String? = null,
    val song: String? = null,
    val anime: String? = null,
    val sport: String? = null,
    val constellation: String? = null,
    val city_id: String? = null,
    val city: String? = null
)
