package unnamed

/** The header row of the CP intimacy list ([StatusHeader]), one of its [ListItem]s. */
interface ChatItem : ListItem
