package unnamed

/** What the room chat panel's pages may ask of PublishChatViewModel. */
interface PublishChatActions
