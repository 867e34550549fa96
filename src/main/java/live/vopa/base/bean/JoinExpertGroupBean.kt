/*
 * Holds an optional room id, which defaults to null.
 */
package live.vopa.base.bean

data class JoinExpertGroupBean(
    val room_id: String? = null
)
