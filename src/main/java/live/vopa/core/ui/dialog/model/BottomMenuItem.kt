package live.vopa.core.ui.dialog.model

import java.io.Serializable

/**
 * Serializable, so every property type must stay serializable.
 */
data class BottomMenuItem(
    val id: String,
    val title: String,
    val style: CoreBottomMenuItemStyle = CoreBottomMenuItemStyle.NORMAL,
    val enabled: Boolean = true,
) : Serializable
