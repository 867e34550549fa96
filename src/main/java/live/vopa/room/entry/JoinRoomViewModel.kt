package live.vopa.room.entry

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.room.JoinRoomResult
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import unnamed.AppLogger
import unnamed.AuthSession
import unnamed.CoroutineLauncher

class JoinRoomViewModel : ViewModel() {
    /**
     * Uses elapsedRealtime so durations stay correct if the wall clock is changed.
     */
    private fun logElapsed(stage: String, startTimeMs: Long) {
        val elapsed = SystemClock.elapsedRealtime() - startTimeMs
        AppLogger.log(3, TAG, "${stage}_finish cost=${elapsed}ms")
    }

    fun startJoinProcess(
        roomId: String?,
        userId: String,
        deviceId: String,
        accountGateKeys: List<Any?>
    ) {
        viewModelScope.launch {
            val startTimeMs = SystemClock.elapsedRealtime()
            // A blank id fails before Loading is published, so neither request is started.
            if (roomId.isNullOrBlank()) {
                joinState.value = State.Error(IllegalArgumentException("Room id is empty"))
                return@launch
            }
            joinState.value = State.Loading(true)
            // coroutineScope waits for the token request, so every exit path below cancels it
            // first.
            coroutineScope {
                // The token request runs alongside the join request.
                val tokenCall =
                    CoroutineLauncher.async(this) {
                        val stageStartTimeMs = SystemClock.elapsedRealtime()
                        awaitAgoraToken(roomId).also { resp -> logElapsed("rtc_token", stageStartTimeMs) }
                    }
                try {
                    val stageStartTimeMs = SystemClock.elapsedRealtime()
                    val joinResp = awaitJoinRoom(roomId, userId, deviceId)
                            .also { resp -> logElapsed("join_api", stageStartTimeMs) }
                    if (joinResp.code != 200) {
                        tokenCall.cancel(null)
                        joinState.value = State.Error(APIException(joinResp.code, joinResp.message ?: joinResp.msg ?: ""))
                        return@coroutineScope
                    }
                    val data = joinResp.data
                    if (data == null) {
                        tokenCall.cancel(null)
                        joinState.value = State.Error(Exception("Room data is null"))
                        return@coroutineScope
                    }
                    // The token is awaited only once the join data is known to be usable.
                    val token = tokenCall.await()
                    // An empty key list makes last() throw; that and a failed check both reach the
                    // Exception branch and become an error state.
                    check(accountGateKeys.last() == AuthSession.userIdString) {
                        "Account changed during room entry"
                    }
                    logElapsed("entry_gate_ready", startTimeMs)
                    joinState.value = State.Success(JoinRoomResult(data, token))
                } catch (t: CancellationException) {
                    tokenCall.cancel(null)
                    throw t
                } catch (t: Exception) {
                    tokenCall.cancel(null)
                    AppLogger.log(
                        3,
                        TAG,
                        "entry_gate_failed type=${t::class.java.simpleName} " +
                            "cost=${SystemClock.elapsedRealtime() - startTimeMs}ms"
                    )
                    joinState.value = State.Error(t)
                }
            }
        }
    }

    private val joinState = MutableStateFlow<State<JoinRoomResult?>>(State.Loading())

    companion object {
        private const val TAG = "RoomEntryPerf"
    }
}
