/*
 * Holds a group's location details, currently only a nullable city name.
 */
package live.vopa.base.bean

data class GroupLocationBean(
    val city: String?
)
