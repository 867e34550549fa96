package live.vopa.core.ui.dialog

/** The actions a two-button dialog reports (FragmentResult and listener), as the receivers compare them. */
enum class DialogActionType(val value: String) {
    CANCEL("cancel"),
    CONFIRM("confirm"),
}
