/*
 * Event listing users; the list itself may be null, not only empty.
 */
package live.vopa.base.event

data class AddRemoveManagerEvent(
    val users: List<AddRemoveManagerEventUser>?,
)
