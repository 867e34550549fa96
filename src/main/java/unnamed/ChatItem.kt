package unnamed

/** One row of the CP page's list; the header row is [StatusHeader]. */
interface ChatItem
