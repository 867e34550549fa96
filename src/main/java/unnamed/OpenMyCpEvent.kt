package unnamed

/** Asks the room owner card to open the viewer's own CP page (the card shows the viewer or their partner). */
class OpenMyCpEvent
