package unnamed

/** What the room chat panel's pages may ask of PublishChatViewModel. */
interface PublishChatActions {
    /** A chat entry's CP badge was tapped: the CP page opens. */
    fun openCpEntry()
}
