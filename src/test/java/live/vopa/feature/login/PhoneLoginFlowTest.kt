package live.vopa.feature.login

import android.app.Application
import android.app.Activity
import android.content.Intent
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import live.vopa.biz.auth.google.GoogleAuthClient
import live.vopa.biz.auth.profile.model.AuthProfileState
import live.vopa.biz.auth.profile.uploader.OssAuthProfileAvatarUploader
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import server.Fixture
import standin.google.GoogleAccountStandIn
import unnamed.LoginSuccess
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
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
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

        // A picture of one's own as avatar: to object storage through the app's uploader.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = GlobalScope.async(Dispatchers.IO) { OssAuthProfileAvatarUploader().upload(picture.path).toList() }
        while (!upload.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val uploaded = runBlocking { upload.await() }.filterIsInstance<AuthProfileState.Success<String>>().single()
        val avatarUrl = uploaded.data

        val profiles = DefaultAuthProfileRepository(
            RetrofitManager.appRetrofit.create(AuthProfileApi::class.java),
            RetrofitManager.appRetrofit.create(UserProfileApi::class.java),
            RetrofitManager.appRetrofit.create(CountryApi::class.java),
        )
        runBlocking {
            val nickname = profiles.randomNickname().data!!.nickname!!
            val country = profiles.loadCountries().data!!.first { it.countryCode == "GB" }
            val request = AuthProfileCompleteRequest(
                2, nickname, "2001-02-03", avatarUrl, null, country.countryCode!!, country.displayName, "44",
            )
            assertEquals(200, profiles.completeProfile(request).code)
        }
        synchronized(state) {
            assertEquals(2, user.sex)
            assertEquals("GB", user.countryCode)
            assertEquals("2001-02-03", user.birthday)
            assertTrue(user.nickname.isNotBlank())
            assertEquals(avatarUrl, user.headPicture)
            assertEquals(3, state.files[avatarUrl.substringAfter("/oss/")]!!.bytes().size)
        }
        // Used once: the same code no longer logs in.
        assertEquals("Wrong verification code", errorOf(login("5550123", code)))
    }

    @Test
    fun emailAndGoogleSignIn() {
        val email = runBlocking { api.loginWithEmail(Fixture.DEMO_EMAIL, Fixture.DEMO_PASSWORD) }
        assertEquals(0, email.data!!.userInfo!!.needCompleteProfile)
        assertEquals("Wrong email or password", runBlocking { api.loginWithEmail(Fixture.DEMO_EMAIL, "nope") }.msg)

        val picked = Intent().putExtra(GoogleAccountStandIn.EXTRA_EMAIL, "new@vopa.test")
        val token = runBlocking {
            GoogleAuthClient().handleResult(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, picked)
        } as LoginSuccess
        val google = runBlocking { api.signInWithThirdParty("2", token.value) }.data!!
        assertEquals(true, google.isNew)
        assertEquals("new@vopa.test", google.userInfo!!.email)
    }

    @Test
    fun aWrongCodeAndAnEmptyPhoneEachGiveTheAppsMessage() {
        assertEquals("Wrong verification code", errorOf(login("5550123", "000000")))
        assertEquals("Please enter phone number.", errorOf(login("", "123456")))
    }
}
