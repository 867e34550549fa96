package unnamed

import live.vopa.biz.room.settings.RoomTextField

/**
 * The room text page's state: the edited [field] and its [text], whether a save runs or has
 * succeeded, and the error to show (a server message, else [errorRes]).
 */
data class RoomEditPlayState(
    @JvmField val field: RoomTextField,
    @JvmField val text: String,
    @JvmField val saving: Boolean,
    @JvmField val saved: Boolean,
    @JvmField val showError: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val errorRes: Int,
) {
    /** The pages' names for the same values. */
    val name: String get() = text
    val limit: RoomTextField get() = this.field
    val isSaving: Boolean get() = saving
    val isSubmitting: Boolean get() = saving
    val errorText: String? get() = errorMessage

    /** The text comes from the page's arguments, so nothing loads. */
    val isLoading: Boolean get() = false

    companion object {
        /**
         * A set bit in [mask] keeps the current value: 2 text, 4 saving, 16 showError,
         * 32 errorMessage, 64 errorRes (field and saved are always kept).
         */
        @JvmStatic
        fun copy(state: RoomEditPlayState, text: String?, saving: Boolean, showError: Boolean, errorMessage: String?, errorRes: Int, mask: Int) =
            state.copy(
                text = if (mask and 2 != 0 || text == null) state.text else text,
                saving = if (mask and 4 != 0) state.saving else saving,
                showError = if (mask and 16 != 0) state.showError else showError,
                errorMessage = if (mask and 32 != 0) state.errorMessage else errorMessage,
                errorRes = if (mask and 64 != 0) state.errorRes else errorRes,
            )
    }
}
