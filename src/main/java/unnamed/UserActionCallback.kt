package unnamed

import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel

/** Told which user was tapped in a user list dialog. */
fun interface UserActionCallback {
    operator fun invoke(user: CoreDialogUserUiModel)
}
