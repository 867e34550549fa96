/*
 * Holds the text content of a pet gift message, which may be null.
 */
package live.vopa.base.event

data class PetGiftMessageEvent(
    var content: String?
)
