package live.vopa.room.gift.lucky

import androidx.annotation.StringRes
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel

/** State and one-off effects of [RoomLuckyCardViewModel], read by the room home screen. */
object RoomLuckyCardContacts {
    /** canDrawOne/canDrawTen already include the card count (at least 1 and 10 cards). */
    data class UiState(
        val isInfoLoading: Boolean = false,
        val isInfoLoaded: Boolean = false,
        val isDrawing: Boolean = false,
        val cardCount: Long = 0L,
        val canDrawOne: Boolean = false,
        val canDrawTen: Boolean = false,
        /** Count of a draw whose outcome is still unknown; null when nothing is pending. */
        val pendingDrawCount: Int? = null,
    )

    sealed interface Effect {
        /** Opens the draw dialog. */
        object ShowDrawEntry : Effect

        /** A toast: [message] when not blank, else the text of [resId]. */
        data class Message(val message: String?, @StringRes val resId: Int) : Effect

        data class TitledMessage(@StringRes val titleRes: Int, val message: String?) : Effect

        /** The rewards of a finished draw, in draw order. */
        data class Rewards(val drawCount: Int, val rewards: List<RoomLuckyCardRewardUiModel>) : Effect
    }
}
