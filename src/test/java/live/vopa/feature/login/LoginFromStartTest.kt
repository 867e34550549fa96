package live.vopa.feature.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.vopa.core.ui.dialog.DateSelectDialogFragment
import live.vopa.core.ui.dialog.SelectCountryDialog
import live.vopa.core.ui.dialog.model.CountrySelectOption
import androidx.fragment.app.Fragment
import java.io.File
import live.vopa.AppDriver
import live.vopa.activity.MainActivity
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.feature.login.phone.PhoneLoginFragment
import live.vopa.feature.login.profile.LoginProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import server.Fixture
import server.StandInServer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import unnamed.AuthSession

/** Login from the app's start, through the login screens, to the main shell. */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {
    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /** The launcher without a session: MainActivity on the login screen. */
    private fun loginScreen(): MainActivity {
        val intent = AppDriver.launch()
        assertEquals("app://login", intent.getStringExtra("router_target"))
        val main = AppDriver.open(MainActivity::class.java, intent)
        AppDriver.idleUntil { shown(main) is LoginFragment }
        // Its collectors have shown the view model's first state.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun shown(main: MainActivity): Fragment? = main.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment
        ?: main.getNavHostFragment()!!.childFragmentManager.fragments.lastOrNull()

    /** A tap on a view of the phone, email and profile screens, as a user sees it. */
    private fun tap(main: MainActivity, id: Int) = AppDriver.tap(main.findViewById(id))

    private fun type(main: MainActivity, id: Int, text: String) = main.findViewById<EditText>(id).setText(text)

    /** The phone screen: [mobile] and [code] entered, continue clicked. */
    private fun phoneLogin(main: MainActivity, mobile: String, code: String) {
        if (shown(main) !is PhoneLoginFragment) {
            tap(main, R.id.btnPhoneLogin)
            AppDriver.idleUntil { shown(main) is PhoneLoginFragment }
        }
        type(main, R.id.etPhone, mobile)
        type(main, R.id.etPassword, code)
        tap(main, R.id.btnContinue)
    }

    /** The TextView under [v] that shows [text]. */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    private fun telCode(main: MainActivity) = (shown(main) as PhoneLoginFragment).binding.tvCountryCode.text.toString()

    @Test
    fun aNewPhoneLogsInCompletesItsProfileAndLandsOnTheShell() {
        val main = loginScreen()
        tap(main, R.id.btnPhoneLogin)
        AppDriver.idleUntil { shown(main) is PhoneLoginFragment }
        // The code the server makes for this phone (what sms/send makes and logs).
        val state = StandInServer.state()
        val code = synchronized(state) { state.newSmsCode(telCode(main), "5550123") }
        phoneLogin(main, "5550123", code)
        AppDriver.idleUntil { shown(main) is LoginProfileFragment }
        val profile = shown(main) as LoginProfileFragment
        // The server's defaults fill the form (a random nickname among them); the user's own name replaces it.
        AppDriver.idleUntil { profile.binding.etNickName.text.isNotBlank() }
        type(main, R.id.etNickName, "Night Owl")
        tap(main, R.id.layoutFemaleGender)
        // Birthday: the date dialog, confirmed on what it offers (20 years ago today).
        tap(main, R.id.layoutBirthday)
        AppDriver.idleUntil { profile.childFragmentManager.fragments.any { it is DateSelectDialogFragment } }
        val dates = profile.childFragmentManager.fragments.first { it is DateSelectDialogFragment } as DateSelectDialogFragment
        AppDriver.tap(dates.dialog!!.findViewById<View>(live.vopa.R.id.tv_confirm))
        // Country: the country dialog, the row of India.
        tap(main, R.id.layoutCountry)
        AppDriver.idleUntil { profile.childFragmentManager.fragments.any { it is SelectCountryDialog } }
        val countries = profile.childFragmentManager.fragments.first { it is SelectCountryDialog } as SelectCountryDialog
        val options = countries.requireArguments().getParcelableArrayList<CountrySelectOption>("SelectCountryDialog.ARG_COUNTRIES")!!
        val list = countries.dialog!!.findViewById<RecyclerView>(live.vopa.R.id.rvCountries)
        list.scrollToPosition(options.indexOfFirst { it.isoCode == "IN" })
        var row: View? = null
        AppDriver.idleUntil { row = findText(list, "India"); row != null }
        AppDriver.tap(row!!.parent as View)
        AppDriver.idleUntil { profile.binding.tvCountry.text == "India" }
        // Avatar: a picture of one's own from the picker.
        tap(main, R.id.layoutAvatar)
        AppDriver.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(main).nextStartedActivityForResult
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        tap(main, R.id.btnConfirm)
        AppDriver.idleUntil { shown(main) is HomeIndexFragment }
        assertTrue(shown(main) is HomeIndexFragment)
        synchronized(state) {
            val user = state.users.values.first { it.mobile == "5550123" }
            assertEquals("Night Owl", user.nickname)
            assertEquals(2, user.sex)
            assertEquals("IN", user.countryCode)
            assertEquals(java.time.LocalDate.now().minusYears(20).toString(), user.birthday)
            // The picture went to object storage; the profile keeps its address there.
            assertEquals(3, state.files[user.headPicture.substringAfter("/oss/")]!!.bytes().size)
        }
    }

    @Test
    fun aWrongCodeAndAnEmptyPhoneStayOnTheLoginScreen() {
        val main = loginScreen()
        phoneLogin(main, "5550123", "000000")
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(main) is PhoneLoginFragment)
        ShadowToast.reset()
        phoneLogin(main, "", "123456")
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter phone number.", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(main) is PhoneLoginFragment)
        assertNull(AuthSession.getToken())
        StandInServer.state().let { s -> synchronized(s) { assertTrue(s.users.values.none { it.mobile == "5550123" }) } }
        // An account of that phone logs in by its password, straight to the shell.
        phoneLogin(main, Fixture.DEMO_MOBILE, Fixture.DEMO_PASSWORD)
        AppDriver.idleUntil { shown(main) is HomeIndexFragment }
        assertEquals(AppDriver.DEMO.toString(), AuthSession.getUserIdString())
    }

    @Test
    fun emailLoginOfAnAccountWithAPassword() {
        val main = loginScreen()
        // From the phone screen, its email login button.
        tap(main, R.id.btnPhoneLogin)
        AppDriver.idleUntil { shown(main) is PhoneLoginFragment }
        tap(main, R.id.btnEmailLogin)
        AppDriver.idleUntil { shown(main)?.javaClass?.simpleName == "EmailLoginFragment" }
        type(main, R.id.etEmail, Fixture.DEMO_EMAIL)
        type(main, R.id.etPassword, "wrong-password")
        tap(main, R.id.btnLogin)
        AppDriver.idleUntil { ShadowToast.getLatestToast() != null }
        // The app's toast (its own view): the server's words after a code.
        assertTrue(AppDriver.texts(ShadowToast.getLatestToast().view!!).single().endsWith(":Wrong email or password"))
        assertNull(AuthSession.getToken())
        type(main, R.id.etPassword, Fixture.DEMO_PASSWORD)
        tap(main, R.id.btnLogin)
        AppDriver.idleUntil { shown(main) is HomeIndexFragment }
        assertEquals(AppDriver.DEMO.toString(), AuthSession.getUserIdString())
    }

    /** A banned account's email login shows the ban prompt with its unban time, as the phone and Google logins do. */
    @Test
    fun aBannedAccountsEmailLoginShowsTheBanPrompt() {
        val until = System.currentTimeMillis() / 1000 + 86_400
        StandInServer.ban(AppDriver.DEMO, until, "spam")
        val main = loginScreen()
        tap(main, R.id.btnEmailLogin)
        AppDriver.idleUntil { shown(main)?.javaClass?.simpleName == "EmailLoginFragment" }
        type(main, R.id.etEmail, Fixture.DEMO_EMAIL)
        type(main, R.id.etPassword, Fixture.DEMO_PASSWORD)
        tap(main, R.id.btnLogin)
        fun prompt() = main.supportFragmentManager.fragments.filterIsInstance<live.vopa.core.ui.dialog.PromptDialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.let { d -> AppDriver.texts(d.window!!.decorView) } }.flatten()
        AppDriver.idleUntil { prompt().isNotEmpty() }
        val unban = main.getString(live.vopa.base.R.string.account_ban_unseal_time_format, live.vopa.base.event.UserHomeBanEvent.formatUnsealTime(until))
        assertEquals(listOf("Your account has been banned for a while", unban), prompt().take(2))
        assertNull(AuthSession.getToken())
        // Its OK closes it.
        AppDriver.tap(main.supportFragmentManager.fragments.filterIsInstance<live.vopa.core.ui.dialog.PromptDialogFragment>().single().binding.btnConfirm)
        assertTrue(AppDriver.idleUntil { prompt().isEmpty() })
    }

    /** Google sign-in (Google's account picker, a stand-in): a new account completes its profile. */
    @Test
    fun googleSignInOfANewAccount() {
        // No Google account is signed in on the device yet.
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        val main = loginScreen()
        // The terms show as agreed (the view model's first state); Google sign-in asks for them.
        assertTrue(main.findViewById<CheckBox>(R.id.cbTerms).isChecked)
        tap(main, R.id.btnGoogleLogin)
        var picker: ShadowActivity.IntentForResult? = null
        AppDriver.idleUntil { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action == GoogleSignInClient.ACTION_SIGN_IN }?.also { picker = it } != null }
        shadowOf(main).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "new@vopa.test"))
        AppDriver.idleUntil { shown(main) is LoginProfileFragment }
        assertTrue(shown(main) is LoginProfileFragment)
        val state = StandInServer.state()
        synchronized(state) { assertEquals(AuthSession.getUserIdString(), state.users.values.single { it.email == "new@vopa.test" }.id.toString()) }
    }

    /** The phone screen's country code picker lists the countries; a +44 number picked there logs in. */
    @Test
    fun aPickedCountryCodeLogsInItsNumber() {
        val main = loginScreen()
        tap(main, R.id.btnPhoneLogin)
        AppDriver.idleUntil { shown(main) is PhoneLoginFragment }
        tap(main, R.id.layoutCountryCodeSelector)
        var picker: unnamed.CountryCodeDialog? = null
        AppDriver.idleUntil { shown(main)!!.childFragmentManager.fragments.firstOrNull { it is unnamed.CountryCodeDialog }.also { picker = it as? unnamed.CountryCodeDialog } != null }
        val list = picker!!.dialog!!.findViewById<RecyclerView>(live.vopa.R.id.rvCountryCode)
        var row: View? = null
        AppDriver.idleUntil { row = AppDriver.rowOf(list, "United Kingdom"); row != null }
        AppDriver.tap(row!!)
        AppDriver.idleUntil { telCode(main) == "+44" }
        assertEquals("+44", telCode(main))
        val state = StandInServer.state()
        phoneLogin(main, "7700900123", synchronized(state) { state.newSmsCode("+44", "7700900123") })
        AppDriver.idleUntil { shown(main) is LoginProfileFragment }
        synchronized(state) { assertEquals("44", state.users.values.single { it.mobile == "7700900123" }.telCode) }
    }
}
