package live.vopa.game.play.repository

import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.game.play.bean.BaishunAuthCodeBean
import live.vopa.game.play.bean.PlayGameItem
import live.vopa.game.play.bean.ZeeOneLaunchBean
import live.vopa.game.play.bean.ZiyanLaunchBean
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response as ApiResponse
import unnamed.AuthSession
import unnamed.BaishunAuthCodeFailure
import unnamed.BaishunAuthCodeSuccess
import unnamed.Equality
import unnamed.GameSessionApi
import unnamed.ZeeOneSessionFailure
import unnamed.ZeeOneSessionSuccess
import unnamed.ZiyanSessionFailure
import unnamed.ZiyanSessionSuccess

/**
 * API calls to the game platforms (Baishun, Ziyan, ZeeOne).
 */
class PlayGameRepository(
    private val api: GameSessionApi
) {
    constructor() : this(RetrofitManager.baseRetrofit.create(GameSessionApi::class.java))

    /** The game list of the android platform, as a network-bound load (its asFlow gives the states). */
    fun loadPlayGames() = object : NetworkBoundRepository<List<PlayGameItem>>() {
        override suspend fun fetchFromRemote() = api.listExternalGames("android")
    }

    // --- Baishun ---

    suspend fun fetchBaishunAuthCode(type: Int, authCode: String) =
        request { api.generateBaishunAuthCode(type, authCode, "android") }.fold(
            onSuccess = { data: BaishunAuthCodeBean? -> BaishunAuthCodeSuccess(data) },
            onFailure = { throwable -> BaishunAuthCodeFailure(throwable.message) },
        )

    // --- ZeeOne ---
    suspend fun fetchZeeOneSession(
        type: Int,
        providerId: Long,
        gameId: String,
        lang: String
    ) = request {
        api.generateZeeOneSession(type, providerId, gameId, lang)
    }.fold(
        onSuccess = { data: ZeeOneLaunchBean? ->
            // A launch without a session id is reported as a failure without message.
            if (data != null && !data.sessionId.isNullOrBlank()) {
                ZeeOneSessionSuccess(data)
            } else {
                ZeeOneSessionFailure(null)
            }
        },
        onFailure = { throwable -> ZeeOneSessionFailure(throwable.message) },
    )

    // --- Ziyan ---
    suspend fun fetchZiyanSession(
        type: Int,
        providerId: Long,
        lang: String
    ) = request {
        api.generateZiyanSession(type, providerId, lang)
    }.fold(
        onSuccess = { data: ZiyanLaunchBean? ->
            // A launch without a game url is reported as a failure without message.
            if (data != null && !data.url.isNullOrBlank()) {
                ZiyanSessionSuccess(data)
            } else {
                ZiyanSessionFailure(null)
            }
        },
        onFailure = { throwable -> ZiyanSessionFailure(throwable.message) },
    )

    /**
     * Wraps the call so every error except cancellation ends up in the Result. A failed transport status or a missing
     * body fails with the status message. Only envelope code 200 succeeds, and its data may still
     * be null.
     */
    suspend fun <T> request(block: suspend () -> ApiResponse<NewBaseModel<T>>): Result<T?> = runCatching {
        val response = block()
        val envelope = response.body()
        if (!response.isSuccessful || envelope == null) {
            throw IllegalStateException(response.message())
        }
        // Prefers message and falls back to msg. If both are null, the failure carries no message,
        // so callers get a failure object with null text.
        val message = envelope.message ?: envelope.msg
        when (envelope.code) {
            200 -> return@runCatching envelope.data
            // For auth-rejected codes the handler runs with the current token, and the call still
            // fails after the when block.
            10008, 10009 -> {
                Equality.getApp()
                    .handleAuthRejected(AuthSession.getToken())
            }
        }
        throw IllegalStateException(message)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun syncZiyanBalance(): Result<Unit> {
        // The payload is dropped, so callers only see success or failure.
        return request { api.syncBalance() }.map { }
    }
}
