/*
 * Mutable search filter holding optional start and end times and a type.
 */
package live.vopa.base.bean

data class SearchPartyBean(
    var startTime: String? = null,
    var endTime: String? = null,
    var type: Int = 0
)
