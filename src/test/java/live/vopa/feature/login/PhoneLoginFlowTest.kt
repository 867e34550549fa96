package live.vopa.feature.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.auth.google.GoogleAuthClient
import live.vopa.biz.auth.login.AuthLoginApi
import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest
import live.vopa.biz.auth.profile.model.AuthProfileState
import live.vopa.biz.auth.profile.repository.DefaultAuthProfileRepository
import live.vopa.biz.auth.profile.uploader.OssAuthProfileAvatarUploader
import live.vopa.feature.login.email.EmailLoginViewModel
import live.vopa.feature.login.email.UiState
import live.vopa.feature.login.phone.launchLoginWithPhone
import live.vopa.feature.login.phone.PhoneLoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Fixture
import server.StandInServer
import standin.google.GoogleAccountStandIn
import unnamed.AuthProfileApi
import unnamed.AuthSession
import unnamed.CountryApi
import unnamed.LoginEffect
import unnamed.LoginResult
import unnamed.LoginSuccess
import unnamed.NavigateHome
import unnamed.NavigateOnboarding
import unnamed.PhoneLoginViewModelFactory
import unnamed.ShowErrorEffect
import unnamed.UserProfileApi

/**
 * Login through the app's own view models (phone code, email) and profile completion through its
 * profile repository, against the stand-in server.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginFlowTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** What the phone screen's continue button starts: the view model logs in; its first effect. */
    private fun phoneLogin(mobile: String, code: String): LoginEffect {
        val vm = PhoneLoginViewModelFactory("+1", mobile).create(PhoneLoginViewModel::class.java) as PhoneLoginViewModel
        launchLoginWithPhone(vm, "+1", mobile, code)
        var effect: LoginEffect? = null
        idleUntil { vm.effectChannel.tryReceive().getOrNull()?.also { effect = it } != null }
        return effect!!
    }

    @Test
    fun aNewPhoneLogsInWithItsCodeAndCompletesItsProfile() {
        val state = StandInServer.state()
        val code = synchronized(state) { state.newSmsCode("1", "5550123") }

        assertEquals(NavigateOnboarding, phoneLogin("5550123", code))
        val user = synchronized(state) { state.users.values.first { it.mobile == "5550123" } }
        assertEquals(user.id.toString(), AuthSession.getUserIdString())

        // A picture of one's own as avatar: to object storage through the app's uploader.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = GlobalScope.async(Dispatchers.IO) { OssAuthProfileAvatarUploader().upload(picture.path).toList() }
        idleUntil { upload.isCompleted }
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
        assertEquals(ShowErrorEffect("Wrong verification code"), phoneLogin("5550123", code))
    }

    @Test
    fun anExistingAccountAWrongCodeAndAnEmptyPhone() {
        assertEquals(NavigateHome, phoneLogin(Fixture.DEMO_MOBILE, Fixture.DEMO_PASSWORD))
        assertEquals(ShowErrorEffect("Wrong verification code"), phoneLogin("5550123", "000000"))
        assertEquals(ShowErrorEffect("Please enter phone number."), phoneLogin("", "123456"))
    }

    @Test
    fun emailAndGoogleSignIn() {
        fun email(password: String): UiState<*> {
            val vm = EmailLoginViewModel()
            vm.loginWithEmail(Fixture.DEMO_EMAIL, password)
            idleUntil { vm.uiState.value.let { it is UiState.Success || it is UiState.Error } }
            return vm.uiState.value
        }
        assertEquals(UiState.Success(LoginResult(false)), email(Fixture.DEMO_PASSWORD))
        assertEquals("Wrong email or password", (email("nope") as UiState.Error).msg)

        val picked = Intent().putExtra(GoogleAccountStandIn.EXTRA_EMAIL, "new@vopa.test")
        val token = runBlocking {
            GoogleAuthClient().handleResult(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, picked)
        } as LoginSuccess
        val api = RetrofitManager.appRetrofit.create(AuthLoginApi::class.java)
        val google = runBlocking { api.signInWithThirdParty("2", token.value) }.data!!
        assertEquals(true, google.isNew)
        assertEquals("new@vopa.test", google.userInfo!!.email)
    }
}
