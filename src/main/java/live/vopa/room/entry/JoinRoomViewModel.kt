/*
 * Runs room entry: it fetches an Agora token and calls the join-room API through RoomRepository,
 * then publishes the outcome on one state flow. That flow starts as false and later holds
 * State.Loading, State.Success wrapping JoinRoomResult(data, token), or State.Error. The two
 * startJoinProcess overloads share that flow but nothing else. The three-argument form runs token
 * then join in sequence, tracks its args and job, and ignores repeat calls; the four-argument form
 * runs both requests together and publishes Loading first. Both turn non-200 codes and null data
 * into errors.
 */
package live.vopa.room.entry

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import live.vopa.base.bean.room.AgoraBeanResp
import live.vopa.base.bean.JoinRoomResp
import live.vopa.base.bean.room.JoinRoomResult
import live.vopa.base.net.APIException
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository
import unnamed.AppLogger
import unnamed.AuthSession
import unnamed.CoroutineLauncher
import unnamed.AuthSession as UserSession

class JoinRoomViewModel : ViewModel() {

    private val repository = RoomRepository()

    // Holds false until a join result is published
    private val joinState = MutableStateFlow<Any>(false)

    // Tracks the current join args to avoid duplicate calls
    private var lastArgs: List<String?>? = null
    private var joinJob: Job? = null

    /**
     * Typed as Any because it carries the initial false as well as State values, so collectors
     * must check the type.
     */
    val joinStateFlow: StateFlow<Any> = joinState.asStateFlow()

    /**
     * Skips Loading emissions and settles on the first other one: a Success with null data becomes
     * IllegalStateException, and an Error rethrows its own exception to the caller's catch.
     */
    private suspend fun awaitAgoraToken(roomId: String): AgoraBeanResp {
        val tokenState = repository.getAgoraToken(
            UserSession.getUserIdString(),
            roomId,
            2
        )
            .filter { it !is State.Loading }
            .first()

        return when (tokenState) {
            is State.Success -> tokenState.data ?: throw IllegalStateException("Token data is null")
            is State.Error -> throw tokenState.e
            else -> throw IllegalStateException("Unexpected token state")
        }
    }

    /**
     * Settles the same way as awaitAgoraToken; the returned model may still carry a non-200 code,
     * which callers check.
     */
    private suspend fun awaitJoinRoom(roomId: String, userId: String?, userName: String?): NewBaseModel<JoinRoomResp> {
        val joinResp = repository.newJoinRoom(
            roomId,
            userId,
            userName
        ).filter { it !is State.Loading }.first()

        return when (joinResp) {
            is State.Success -> joinResp.data ?: throw IllegalStateException("Empty join response")
            is State.Error -> throw joinResp.e
            else -> throw IllegalStateException("Unexpected join room state")
        }
    }

    private fun logElapsed(stage: String, startedAtElapsed: Long) {
        AppLogger.log(
            Log.DEBUG,
            "RoomEntryPerf",
            "$stage cost=${SystemClock.elapsedRealtime() - startedAtElapsed}ms"
        )
    }

    /**
     * Single-flight join entry point: a call with the same args is skipped
     * while a join is running or after it has succeeded.
     */
    fun startJoinProcess(
        roomId: String?,
        userId: String?,
        userName: String?
    ) {
        // The session user id is part of the key, so the same room args under a different
        // signed-in user count as a new join.
        val args = listOf(UserSession.getUserIdString(), roomId, userId, userName)

        // Same args and already running or already successful -> do nothing
        if (lastArgs == args && (joinJob?.isActive == true || joinState.value is State.Success<*>)) {
            return
        }

        // Set before launching so the args checks inside the coroutine can tell whether it is
        // still the latest request.
        lastArgs = args
        joinJob?.cancel()

        joinJob = viewModelScope.launch {
            val startedAt = SystemClock.elapsedRealtime()
            try {
                // A blank room id throws IllegalArgumentException, which the generic catch
                // publishes as State.Error.
                require(!roomId.isNullOrBlank()) { "Room id is empty" }
                val token = awaitAgoraToken(roomId)
                logElapsed("awaitAgoraToken", startedAt)
                // userId is the followed user and userName the room password, as newJoinRoom
                // sends them. A refused join (40006 password, ...) is published as its APIException.
                val join = awaitJoinRoom(roomId, userId, userName)
                // Measured from startedAt, so this figure includes the token wait too.
                logElapsed("awaitJoinRoom", startedAt)
                // The message falls back from message to msg to an empty string, so code 40006
                // with both null becomes APIException(40006, "").
                if (join.code != 200) throw APIException(join.code, join.message ?: join.msg ?: "")
                val data = join.data ?: throw IllegalStateException("Room data is null")
                // A superseded coroutine can still reach this point after cancel, and the args
                // check keeps it from overwriting the newer request's state.
                if (lastArgs == args) {
                    joinState.value = State.Success(JoinRoomResult(data, token))
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled join is never published as an error.
                throw e
            } catch (e: Exception) {
                if (lastArgs == args) {
                    joinState.value = State.Error(e)
                }
            }
        }
    }

    /**
     * Unlike the overload above, this one neither reads nor sets lastArgs or joinJob, so repeated
     * calls launch parallel joins that all write joinState, and the last to finish wins.
     */
    fun startJoinProcess(
        roomId: String?,
        userId: String,
        deviceId: String,
        accountGateKeys: List<Any?>
    ) {
        viewModelScope.launch {
            val startTimeMs = SystemClock.elapsedRealtime()
            // A blank room id is published as an error before Loading is set, so collectors never
            // see Loading for it.
            if (roomId.isNullOrBlank()) {
                joinState.value = State.Error(IllegalArgumentException("Room id is empty"))
                return@launch
            }
            joinState.value = State.Loading<Any>(true)
            // supervisorScope waits for the token request, so every exit path below cancels it
            // first.
            supervisorScope {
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
                    // A refused join cancels the token request instead of waiting for it.
                    if (joinResp.code != 200) {
                        tokenCall.cancel(null)
                        joinState.value = State.Error(APIException(joinResp.code, joinResp.message ?: joinResp.msg ?: ""))
                        return@supervisorScope
                    }
                    val data = joinResp.data
                    if (data == null) {
                        tokenCall.cancel(null)
                        joinState.value = State.Error(Exception("Room data is null"))
                        return@supervisorScope
                    }
                    // Suspends until the token request settles; if it failed, its exception is
                    // thrown here and handled by the generic catch.
                    val token = tokenCall.await()
                    // The last gate key must equal the current session user id. A mismatch throws
                    // IllegalStateException and an empty list makes last() throw
                    // NoSuchElementException; both are published as State.Error.
                    check(accountGateKeys.last() == AuthSession.getUserIdString()) {
                        "Account changed during room entry"
                    }
                    // Uses startTimeMs, so this cost spans the whole entry, while rtc_token and
                    // join_api time their own stages.
                    logElapsed("entry_gate_ready", startTimeMs)
                    joinState.value = State.Success(JoinRoomResult(data, token))
                } catch (t: CancellationException) {
                    // The token call is cancelled before rethrowing so the supervisor scope does
                    // not keep waiting on it.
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
                    // Any other failure, including a token error or the account check, is logged
                    // with its class name and total time and then published.
                    joinState.value = State.Error(t)
                }
            }
        }
    }

    companion object {
        private const val TAG = "RoomEntryPerf"
    }
}
