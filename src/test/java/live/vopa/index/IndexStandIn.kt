package live.vopa.index

import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.index.IndexApi
import server.StandInServer
import org.robolectric.RuntimeEnvironment
import unnamed.AuthSession

/** Starts the stand-in server on a free port and signs in as [userId]; the app's own IndexApi. */
internal fun indexApiAs(userId: Long): IndexApi {
    Utils.init(RuntimeEnvironment.getApplication()) // the request headers read the device id through it
    val port = StandInServer.start(0)
    RetrofitManager.baseUrlOverride = "http://127.0.0.1:$port"
    AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(userId), userId = userId), false)
    return RetrofitManager.baseRetrofit.create(IndexApi::class.java)
}

/** Fixture users: Demo, then the hosts Luna (room 200001), Omar (200002), Maya, Sam. */
internal const val DEMO = 100001L
internal const val LUNA = 100002L
internal const val OMAR = 100003L
internal const val MAYA = 100004L
internal const val SAM = 100005L
