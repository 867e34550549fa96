package unnamed

import live.vopa.game.play.bean.PlayGameItem

/** Game dialog intent: open gameItem for the room roomId in the given game mode. */
data class PlayGameRequest(
    @JvmField val gameItem: PlayGameItem,
    @JvmField val roomId: String,
    @JvmField val gameMode: String,
) : EventTracker()
