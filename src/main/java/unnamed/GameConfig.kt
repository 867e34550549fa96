package unnamed

import android.os.Bundle
import live.vopa.game.bean.GameRespBean
import live.vopa.game.bean.H5GameConfig
import live.vopa.game.bean.GameConfig as PageGameConfig

/**
 * The H5 game a GameH5DialogFragment shows, read from the arguments its opener
 * (PlayGameDialogFragment) passes: "gameResp", "gameMode", "roomId" and "role".
 */
class GameConfig(val game: GameRespBean, private val gameMode: String, private val roomId: String, private val role: Int) {

    /** The half-screen address when the game has one, else its full address. */
    val url: String get() = game.halfScreenAddress.ifBlank { game.address }

    /** A page drawn see-through at the top covers the whole window, undimmed. */
    val transparent: Boolean get() = game.ext?.transparentTop == true

    /** The game's scene mode as text; "1" is the short (half-height) layout. */
    val orientation: String get() = (game.ext?.sceneMode ?: 0).toString()

    /** The game as its JS bridges see it, with the config JSON the page asks for through getConfig. */
    fun host(): GameHost {
        val ext = game.ext
        val config = H5GameConfig(
            appId = ext?.appId ?: 0L,
            appChannel = ext?.appChannel.orEmpty(),
            code = game.gameValidCode,
            userId = AuthSession.getUserIdString(),
            gameId = game.providerGameId,
            role = role,
            gameMode = gameMode,
            roomId = roomId,
            gsp = ext?.gsp ?: 101,
            gameConfig = PageGameConfig(ext?.sceneMode ?: 0, ext?.currencyIcon.orEmpty()),
        )
        return GameHost(game, JsonHelper.toJson(config))
    }

    companion object {
        /** Null when the opener passed no game. */
        @JvmStatic
        fun from(args: Bundle?): GameConfig? {
            val game = args?.getParcelable<GameRespBean>("gameResp") ?: return null
            return GameConfig(game, args.getString("gameMode").orEmpty(), args.getString("roomId").orEmpty(), args.getInt("role"))
        }
    }
}
