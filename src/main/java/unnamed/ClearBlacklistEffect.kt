package unnamed

/** The blacklist screen's room is gone: the screen clears its list (sent once, on reset). */
object ClearBlacklistEffect
