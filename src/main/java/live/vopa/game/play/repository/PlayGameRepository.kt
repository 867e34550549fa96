package live.vopa.game.play.repository

import unnamed.GameSessionApi

/**
 * API calls to the game platforms (Baishun, Ziyan, ZeeOne).
 */
class PlayGameRepository(
    private val api: GameSessionApi
) {

    // --- Baishun ---
    suspend fun fetchBaishunAuthCode(
        agentId: Int,
        loginPlatform: String?
    ) = request {
        // A blank loginPlatform is sent as null, the device model is always "android", and any
        // failure returns null.
        api.generateBaishunAuthCode(
            agentId = agentId,
            loginPlatform = loginPlatform?.takeIf { it.isNotBlank() },
            loginDeviceModel = "android"
        )
    }.getOrNull()

    // --- ZeeOne ---
    suspend fun fetchZeeOneSession(
        agentId: Int,
        originGameId: Long,
        operatorId: String,
        token: String
    ) = request { api.generateZeeOneSession(agentId, originGameId, operatorId, token) }.getOrNull()

    // --- Ziyan ---
    suspend fun fetchZiyanSession(
        agentId: Int,
        originGameId: Long,
        token: String
    ) = request { api.generateZiyanSession(agentId, originGameId, token) }.getOrNull()

    /**
     * Unlike the fetch calls, this returns the Result itself, so callers can inspect the failure.
     */
    suspend fun syncZiyanBalance() = request { api.syncBalance() }

    // Runs the call and wraps its outcome, including any failure, in a Result.
    private suspend fun <T> request(block: suspend () -> T): Result<T> = runCatching {
        block()
    }
}
