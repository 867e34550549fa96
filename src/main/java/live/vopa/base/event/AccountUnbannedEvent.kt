/*
 * Immutable event that carries one message string, compared by value.
 */
package live.vopa.base.event

data class AccountUnbannedEvent(
    val message: String,
)
