package live.vopa.index

import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import unnamed.AuthSession

/** Starts the stand-in server on a free port (once) and signs in as [userId]. */
internal fun signInAs(userId: Long) {
    Utils.init(RuntimeEnvironment.getApplication()) // the request headers read the device id through it
    if (RetrofitManager.baseUrlOverride == null) RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
    AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(userId), userId = userId), false)
}

internal fun stopStandIn() {
    RetrofitManager.baseUrlOverride = null
    StandInServer.stop()
}

/** The first answer of a repository flow (its Success or Error). */
internal fun <T> Flow<State<T>>.result(): State<T> = runBlocking { first { it is State.Success || it is State.Error } }

/** Fixture users: Demo, then the hosts Luna (room 200001), Omar (200002), Maya, Sam. */
internal const val DEMO = 100001L
internal const val LUNA = 100002L
internal const val OMAR = 100003L
internal const val MAYA = 100004L
internal const val SAM = 100005L
