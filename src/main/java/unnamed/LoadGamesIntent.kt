package unnamed

/** Game dialog intent: load the game list; gameId is kept for a later retry. */
class LoadGamesIntent(@JvmField val gameId: String) : EventTracker() {
    override fun equals(other: Any?) = other is LoadGamesIntent && other.gameId == gameId
    override fun hashCode() = gameId.hashCode()
    override fun toString() = "LoadGames(gameId=$gameId)"
}
