/*
 * Serializable user row for dialogs: identity and avatar fields, a good-number flag, an action
 * button's text, enabled and visible state, and a reason.
 */
package live.vopa.core.ui.dialog.model

import java.io.Serializable

data class CoreDialogUserUiModel(
    val userId: String,
    val displayId: String,
    val nickname: String,
    val avatarUrl: String?,
    val avatarFrameUrl: String?,
    val isGoodNumber: Boolean,
    val avatarResId: Int = 0,
    val actionText: String?,
    val actionEnabled: Boolean,
    val actionVisible: Boolean,
    val reason: String?,
) : Serializable
