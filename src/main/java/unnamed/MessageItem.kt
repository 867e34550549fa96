package unnamed

/** The intimacy list's message row, as CpIntimacyDialogHistory names it. */
typealias MessageItem = TextItem
