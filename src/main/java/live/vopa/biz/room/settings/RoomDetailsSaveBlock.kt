/*
 * Validates a room text edit against its field, then sends it through the lazily obtained api with
 * the room id supplied by the caller.
 */
package live.vopa.biz.room.settings

internal class RoomDetailsSaveBlock(
    private val text: String,
    private val field: RoomTextField,
    private val owner: RoomSettingsSaver,
) {
    suspend operator fun invoke(roomId: String): Any? {
        // require throws IllegalArgumentException, so a too-long or blank PLAYING text fails the
        // call instead of returning a value.
        require(text.length <= field.maxLength)
        if (field == RoomTextField.PLAYING) {
            val isInvalid = text.isBlank()
            require(!isInvalid)
        }

        val api = owner.lazyValue.value
        // Only the argument matching the field is non-null, so a field other than PLAYING or NAME
        // sends both as null.
        val playing = if (field == RoomTextField.PLAYING) text else null
        val name = if (field == RoomTextField.NAME) text else null
        return api.getRoomInfo(roomId, playing, name)
    }
}
