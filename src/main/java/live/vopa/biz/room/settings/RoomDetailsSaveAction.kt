/*
 * Submits a room text edit through owner.store.request, passing RoomDetailsSaveBlock's invoke as
 * the body plus a DispatchingFunction built from the same field and text.
 */
package live.vopa.biz.room.settings

import unnamed.DispatchingFunction

internal class RoomDetailsSaveAction(
    private val owner: RoomSettingsSaver,
    private val text: String,
    private val field: RoomTextField,
) {
    suspend operator fun invoke(): Any? {
        val block = RoomDetailsSaveBlock(text, field, owner)
        return owner.store.request(block::invoke, DispatchingFunction(20, field, text))
    }
}
