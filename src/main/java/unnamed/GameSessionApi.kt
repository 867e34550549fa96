/*
 * Declares suspend endpoints that start external game sessions, create a launch auth code, list
 * external games and sync a balance. Every method returns a Retrofit Response wrapping
 * NewBaseModel, so the caller gets both the HTTP status and the wrapped body.
 */
package unnamed

import live.vopa.base.net.NewBaseModel
import retrofit2.Response as x05
import live.vopa.game.play.bean.BaishunAuthCodeBean
import live.vopa.game.play.bean.PlayGameItem
import live.vopa.game.play.bean.ZeeOneLaunchBean
import live.vopa.game.play.bean.ZiyanLaunchBean

interface GameSessionApi {
    @fa2("/api/ziyan/session/generate")
    suspend fun generateZiyanSession(
        @aq4("game_id") gameId: Int,
        @aq4("room_id") roomId: Long,
        @aq4("language") language: String,
    ): x05<NewBaseModel<ZiyanLaunchBean>>

    @fa2("/api/zeeone/session/generate")
    suspend fun generateZeeOneSession(
        @aq4("game_id") gameId: Int,
        @aq4("room_id") roomId: Long,
        @aq4("language") language: String,
        @aq4("game_mode") gameMode: String,
    ): x05<NewBaseModel<ZeeOneLaunchBean>>

    /**
     * Unlike the two session endpoints, which take a Long room_id, this one takes room_id as a
     * String.
     */
    @fa2("/api/baishun/auth/code/generate")
    suspend fun generateBaishunAuthCode(
        @aq4("game_id") gameId: Int,
        @aq4("room_id") roomId: String,
        @aq4("platform") platform: String,
    ): x05<NewBaseModel<BaishunAuthCodeBean>>

    @fa2("/api/external-game/list")
    suspend fun listExternalGames(
        @aq4("platform") platform: String,
    ): x05<NewBaseModel<List<PlayGameItem>>>

    /**
     * Takes no parameters, and its payload is typed Any?, so no typed data comes back.
     */
    @da4("/api/ziyan/balance/sync")
    suspend fun syncBalance(): x05<NewBaseModel<Any?>>
}
