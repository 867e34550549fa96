package live.vopa.feature.login

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.auth.login.AuthLoginApi
import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest
import live.vopa.biz.auth.profile.repository.DefaultAuthProfileRepository
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.model.Resource
import live.vopa.core.network.repository.asFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthProfileApi
import unnamed.AuthSession
import unnamed.CountryApi
import unnamed.LoadingPolicy
import unnamed.NetworkRequestOptions
import unnamed.UserProfileApi

/**
 * Phone-code login and profile completion through the app's login API, session and profile
 * repository (the request flow DefaultAuthLoginRepository runs), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginFlowTest {
    private val api get() = RetrofitManager.appRetrofit.create(AuthLoginApi::class.java)

    @Before
    fun startServer() {
        // As the app's start does, on the main thread: the request headers read device ids through it.
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
    }

    @After
    fun stopServer() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(mobile: String, code: String): Resource<AuthLoginResponseData> = runBlocking {
        asFlow(NetworkRequestOptions(LoadingPolicy(1), 5)) { api.loginWithPhone(mobile, code, "1") }
            .first { it !is Resource.Loading }
    }

    private fun errorOf(result: Resource<*>) = ((result as Resource.Error).exception as NetworkApiException).message

    @Test
    fun aNewPhoneLogsInWithItsCodeAndCompletesItsProfile() {
        val state = StandInServer.state()
        val code = synchronized(state) { state.newSmsCode("1", "5550123") }

        val data = (login("5550123", code) as Resource.Success).data!!
        assertEquals(true, data.isNew)
        assertEquals(1, data.userInfo!!.needCompleteProfile)
        AuthSession.saveLoginData(data, false)
        val user = synchronized(state) { state.users.values.first { it.mobile == "5550123" } }
        assertEquals(user.id.toString(), AuthSession.getUserIdString())

        val profiles = DefaultAuthProfileRepository(
            RetrofitManager.appRetrofit.create(AuthProfileApi::class.java),
            RetrofitManager.appRetrofit.create(UserProfileApi::class.java),
            RetrofitManager.appRetrofit.create(CountryApi::class.java),
        )
        runBlocking {
            val nickname = profiles.randomNickname().data!!.nickname!!
            val country = profiles.loadCountries().data!!.first { it.countryCode == "GB" }
            val request = AuthProfileCompleteRequest(
                2, nickname, "2001-02-03", null, "avatar_f2", country.countryCode!!, country.displayName, "44",
            )
            assertEquals(200, profiles.completeProfile(request).code)
        }
        synchronized(state) {
            assertEquals(2, user.sex)
            assertEquals("GB", user.countryCode)
            assertEquals("2001-02-03", user.birthday)
            assertTrue(user.nickname.isNotBlank() && user.headPicture.endsWith("/avatar_f2.png"))
        }
        // Used once: the same code no longer logs in.
        assertEquals("Wrong verification code", errorOf(login("5550123", code)))
    }

    @Test
    fun aWrongCodeAndAnEmptyPhoneEachGiveTheAppsMessage() {
        assertEquals("Wrong verification code", errorOf(login("5550123", "000000")))
        assertEquals("Please enter phone number.", errorOf(login("", "123456")))
    }
}
