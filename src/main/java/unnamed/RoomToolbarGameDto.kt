/*
 * Holds the toolbar game entry's show_entry flag, defaulting to false.
 */
package unnamed

data class RoomToolbarGameDto(
    @JsonName("show_entry")
    val showEntry: Boolean = false
)
