package unnamed

/** Where the room's lucky card entry leads: a tap on the received card opens the card list. */
fun interface RoomEntryAnchor {
    fun openLuckyCardList()
}
