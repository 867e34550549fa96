package unnamed

/** The web page dialog under the name its subclasses use. */
typealias BaseWebDialogFragment = WebDialogFragment
