package live.vopa.core.ui.dialog.model

/** Text colour of a bottom menu row: normal, muted (grey) or highlighted (gold). */
enum class CoreBottomMenuItemStyle {
    NORMAL,
    MUTED,
    Highlight,
}
