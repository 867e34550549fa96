/*
 * Pairs an optional gift id with a count kept as text.
 */
package live.vopa.base.bean

data class PartyGiftBean(
        var id: Int? = null,
        var count: String? = null
)
