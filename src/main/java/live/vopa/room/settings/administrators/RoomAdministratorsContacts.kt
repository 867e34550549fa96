package live.vopa.room.settings.administrators

import androidx.annotation.StringRes

/** Contract of the room administrators screens: which list they edit and their one-off effects. */
object RoomAdministratorsContacts {

    /**
     * CANDIDATES picks new administrators; COMPLAINT and RECRUITMENT edit the administrators'
     * complaint and recruitment capabilities.
     */
    enum class Mode { CANDIDATES, COMPLAINT, RECRUITMENT }

    sealed interface Effect {
        /** A failed request; a blank or null message shows the generic failure text. */
        data class ShowRequestError(val message: String?) : Effect

        data class ShowToast(@StringRes val resId: Int) : Effect

        data class ShowMessage(val message: String) : Effect

        /** Ends the screen (dismisses the dialog or finishes the activity). */
        data object Close : Effect
    }
}
