package unnamed

/** A row of the CP intimacy list that CpIntimacyAdapter shows, such as its StatusItem row. */
interface ListItem
