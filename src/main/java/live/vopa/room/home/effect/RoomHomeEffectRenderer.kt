package live.vopa.room.home.effect

import live.vopa.room.home.presentation.RoomHomeContacts
import unnamed.RoomHomeEffect

/** Asks the effect layer to open the gift panel on [giftId] (a tap on a gift shown in the room). */
data class OpenGiftPanelIntent(val giftId: Long) : RoomHomeContacts.Intent

/**
 * The room home's effects as the effect layer of [fragment] draws them: leaving the room (or a
 * session that is no longer valid) ends every welcome, small-gift and launch animation still
 * showing; intents passed on through the float channel that name a gift open the gift panel on it
 * ([openGiftPanel]).
 */
class RoomHomeEffectRenderer(
    private val fragment: RoomEffectFragment,
    private val openGiftPanel: (Long) -> Unit,
) {
    fun render(effect: RoomHomeEffect) {
        when (effect) {
            RoomHomeContacts.Effect.ExitRoom,
            RoomHomeContacts.Effect.Finish,
            RoomHomeContacts.Effect.InvalidSession -> clear()
            else -> Unit
        }
    }

    fun showFloat(effect: RoomHomeContacts.Effect.DispatchIntent) {
        val intent = effect.intent
        if (intent is OpenGiftPanelIntent) openGiftPanel(intent.giftId)
    }

    private fun clear() {
        val host = fragment.overlayHost
        host.welcomeAnim.reset()
        host.luckyGiftComboAnim.clearAnimations()
        host.luckyGiftLaunchOverlay.cancelAll()
        host.normalGiftLaunchOverlay.cancelAll()
    }
}
