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
) : Serializable {
    /** The Java form with the defaults' mask: a set bit (4 style, 8 enabled) takes that parameter's default. */
    constructor(id: String, title: String, style: CoreBottomMenuItemStyle?, enabled: Boolean, mask: Int) : this(
        id, title, if ((mask and 4) != 0) CoreBottomMenuItemStyle.NORMAL else style!!, (mask and 8) != 0 || enabled,
    )
}
