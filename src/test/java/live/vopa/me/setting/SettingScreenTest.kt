package live.vopa.me.setting

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Locale
import live.vopa.AppDriver
import live.vopa.activity.MainActivity
import live.vopa.base.h5.H5Activity
import live.vopa.base.log.LogListActivity
import java.io.File
import unnamed.CrashLogManager
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.feature.login.LoginFragment
import live.vopa.feature.login.phone.PhoneLoginFragment
import live.vopa.me.MineFragment
import live.vopa.me.R
import live.vopa.me.edit.EditInfoNewActivity
import live.vopa.me.activity.FeedbackActivity
import live.vopa.me.activity.LanguagesActivity
import live.vopa.me.setting.account.AccountActivity
import live.vopa.me.setting.account.EmailActivity
import live.vopa.me.setting.account.PrivacySettingActivity
import live.vopa.me.setting.password.PasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Fixture
import server.StandInServer
import unnamed.AuthSession
import unnamed.H5JsBridge

/** The settings screen and what it opens, reached from the Me tab's menu. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() {
        AppDriver.stop()
        Locale.setDefault(Locale.ENGLISH)
    }

    /** The Me tab of [userId]'s shell, its menu entry [position] (0 guild, 1 CP, 2 language, 3 settings) clicked. */
    private fun clickMenu(position: Int, userId: Long = demo) {
        val home = AppDriver.openShell(userId, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.tap(home.binding.tabBar.findViewById<View>(R.id.rl_me))
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val menu = mine.binding.menuLayout
        // The Me page slides in before the user taps on it.
        AppDriver.idleUntil { IntArray(2).also { menu.getLocationInWindow(it) }[0] == 0 }
        AppDriver.idleUntil { menu.findViewHolderForAdapterPosition(position) != null }
        AppDriver.tap(menu.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun openSettings(userId: Long = demo): SettingActivity {
        clickMenu(3, userId)
        return AppDriver.follow(SettingActivity::class.java)
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** The latest toast's text (the app's toasts have their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { AppDriver.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()?.toString() }

    private fun shown(main: MainActivity): Fragment? = main.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment
        ?: main.getNavHostFragment()!!.childFragmentManager.fragments.lastOrNull()

    /** Settings' log out, confirmed in its dialog: the app's login screen. */
    private fun logOut(settings: SettingActivity): MainActivity {
        AppDriver.tap(settings.findViewById<View>(R.id.btn_exit))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        AppDriver.tap(settled(dialog.findViewById<TextView>(live.vopa.base.R.id.tv_confirm)))
        val main = AppDriver.follow(MainActivity::class.java)
        AppDriver.idleUntil { shown(main) is LoginFragment }
        return main
    }

    @Test
    fun logOutLandsOnLogin() {
        val main = logOut(openSettings())
        assertTrue("${shown(main)}", shown(main) is LoginFragment)
        assertNull(AuthSession.getToken())
    }

    @Test
    fun pickingArabicShowsTheScreensInArabic() {
        clickMenu(2)
        val languages = AppDriver.follow(LanguagesActivity::class.java)
        AppDriver.tap(languages.findViewById<View>(R.id.rb_main_language_ar))
        // The language screen starts again in the new language; the server keeps the user's locale.
        val again = AppDriver.follow(LanguagesActivity::class.java)
        assertEquals("ar", again.resources.configuration.locales[0].language)
        val s = StandInServer.state()
        AppDriver.idleUntil { synchronized(s) { s.users[demo]!!.locale == "ar" } }
        synchronized(s) { assertEquals("ar", s.users[demo]!!.locale) }
        // The shell opened next shows the Me tab's menu in Arabic.
        val home = AppDriver.openShell(demo, 0)
        AppDriver.tap(home.binding.tabBar.findViewById<View>(R.id.rl_me))
        val menu = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.menuLayout
        AppDriver.idleUntil { menu.findViewHolderForAdapterPosition(3) != null }
        val shown = AppDriver.texts(menu)
        assertTrue("$shown", shown.containsAll(listOf("نقابتي", "تغيير اللغة", "الإعدادات")))
    }

    @Test
    fun bindAnEmailWithTheCodeTheServerSentAndAWrongCodeIsRefused() {
        val settings = openSettings()
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_account))
        val account = AppDriver.follow(AccountActivity::class.java)
        AppDriver.tap(account.findViewById<View>(R.id.email_item))
        val email = AppDriver.follow(EmailActivity::class.java)
        type(email, R.id.etEmail, "demo.new@vopa.test")
        AppDriver.tap(email.findViewById(R.id.tv_request_code))
        val s = StandInServer.state()
        AppDriver.idleUntil { synchronized(s) { s.emailCodes.containsKey("demo.new@vopa.test") } }
        val code = synchronized(s) { s.emailCodes["demo.new@vopa.test"]!! }
        // A wrong code: the app shows the server's refusal and nothing is bound.
        type(email, R.id.et_email_code, if (code == "000000") "111111" else "000000")
        AppDriver.tap(email.findViewById(R.id.btn_start))
        AppDriver.idleUntil { toast()?.contains("Wrong verification code") == true }
        assertTrue("${toast()}", toast()!!.contains("Wrong verification code"))
        synchronized(s) { assertEquals(Fixture.DEMO_EMAIL, s.users[demo]!!.email) }
        // The code the server sent binds the address.
        type(email, R.id.et_email_code, code)
        AppDriver.tap(email.findViewById(R.id.btn_start))
        AppDriver.idleUntil { email.isFinishing }
        assertEquals(email.getString(R.string.me_bind_email_success_prompt), toast())
        synchronized(s) { assertEquals("demo.new@vopa.test", s.users[demo]!!.email) }
        // The account screen, left by Back and opened again, shows the bound address.
        AppDriver.back(account, settings)
        Thread.sleep(600) // the app takes a tap on the same view within 500 ms as a repeat
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_account))
        assertTrue(AppDriver.screen(AppDriver.follow(AccountActivity::class.java)).contains("demo.new@vopa.test"))
    }

    @Test
    fun setAPasswordThenLogInWithIt() {
        val s = StandInServer.state()
        val user = synchronized(s) {
            s.newUser().apply { nickname = "Nadia"; telCode = "1"; mobile = "5550177"; profileCompleted = true; countryCode = "US" }
        }
        val settings = openSettings(user.id)
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_change_password))
        val password = AppDriver.follow(PasswordActivity::class.java)
        AppDriver.idleUntil { password.viewModel.settingsState.value is live.vopa.base.net.State.Success<*> }
        // No password yet: the form asks for no old one.
        assertTrue(password.findViewById<View>(R.id.et_old_password).visibility != View.VISIBLE)
        type(password, R.id.etPassword, "nadia123")
        type(password, R.id.et_confirm_password, "nadia123")
        AppDriver.tap(password.findViewById<View>(R.id.btn_start))
        AppDriver.idleUntil { password.isFinishing }
        synchronized(s) { assertEquals("nadia123", user.password) }
        // Logged out, the user logs in with the phone and the new password.
        val main = logOut(settings)
        AppDriver.tap(main.findViewById<View>(live.vopa.feature.login.R.id.btnPhoneLogin))
        AppDriver.idleUntil { shown(main) is PhoneLoginFragment }
        type(main, live.vopa.feature.login.R.id.etPhone, "5550177")
        type(main, live.vopa.feature.login.R.id.etPassword, "nadia123")
        AppDriver.tap(main.findViewById(live.vopa.feature.login.R.id.btnContinue))
        AppDriver.idleUntil { shown(main) is HomeIndexFragment }
        assertEquals(user.id.toString(), AuthSession.getUserIdString())
    }

    @Test
    fun thePrivacyPageOpensAndItsBridgeReachesTheApp() {
        val settings = openSettings()
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_privacy_policy))
        val h5 = AppDriver.follow(H5Activity::class.java)
        val web = h5.findViewById<WebView>(R.id.web_view)
        // The page opens under its title, its address carrying the session's token.
        assertEquals(h5.getString(live.vopa.base.R.string.user_privacy_agreement), h5.binding.titleText.text.toString())
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.contains("protocol/user-privacy") && loaded.contains("token=" + android.net.Uri.encode(AuthSession.getToken())))
        // The page's script calls the bridge the app added, as window.bridge would.
        val bridge = shadowOf(web).getJavascriptInterface("bridge") as H5JsBridge
        assertEquals(AuthSession.getToken(), bridge.token)
        bridge.postMessage("""{"type":"updateInfo","data":{}}""")
        AppDriver.follow(EditInfoNewActivity::class.java)
    }

    /** No screen in the build links the feedback page: it opens by the route the app registers for it, over the shell. */
    @Test
    fun feedbackSentIsRecordedByTheServer() {
        AppDriver.openShell(demo, 3)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleMe/FeedbackActivity").navigation()
        val feedback = AppDriver.follow(FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.edit_feedback).setText("The rooms list could load faster")
        AppDriver.tap(feedback.findViewById<View>(R.id.btn_submit))
        AppDriver.idleUntil { feedback.isFinishing }
        val s = StandInServer.state()
        synchronized(s) { assertEquals(listOf(server.State.Feedback(demo, "The rooms list could load faster")), s.feedback) }
    }

    /** Waits until [v] is laid out where the user sees it (its dialog shown, its page slid in), and returns it. */
    private fun <T : View> settled(v: T): T {
        AppDriver.idleUntil { v.width > 0 && v.height > 0 && IntArray(2).also { v.getLocationInWindow(it) }[0].let { x -> x >= 0 && x + v.width <= v.rootView.width } }
        return v
    }

    /** Taps [v] as a user can: it shows, with a size, and reads [label]. */
    private fun tap(v: View, label: String) {
        AppDriver.idleUntil { v.isShown && v.width > 0 && v.height > 0 }
        assertTrue("$label shows with a size", v.isShown && v.width > 0 && v.height > 0)
        assertTrue("${AppDriver.texts(v)}", label in AppDriver.texts(v))
        AppDriver.tap(v)
    }

    /**
     * No screen in the build links the second-level password screens: they open by their route (the
     * cancel screen has none) over the shell. The password step offers "Forgot password?", which
     * turns to the phone check, whose Get code asks for the captcha picture; the cancel screen's
     * Get code opens the captcha page.
     */
    @Test
    fun theSecondLevelPasswordScreensOpenAndGetCodeAsksForTheCaptcha() {
        AppDriver.openShell(demo, 3)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleMe/SettingSecondLevelPasswordActivity").navigation()
        val second = AppDriver.follow(live.vopa.me.activity.SettingSecondLevelPasswordActivity::class.java)
        assertTrue(AppDriver.screen(second).containsAll(listOf("Change password", "Enter the current password")))
        tap(second.findViewById(R.id.tv_forget_password), "Forgot password?")
        AppDriver.idleUntil { second.findViewById<View>(R.id.tv_request_code).isShown }
        assertTrue(AppDriver.screen(second).contains("Check the phone number"))
        tap(second.findViewById(R.id.tv_request_code), "Get code")
        val captcha = ShadowDialog.getLatestDialog()
        // The captcha picture shows, with the field for its characters and the confirm button.
        val picture = captcha.findViewById<View>(R.id.verifyCode_iv)
        assertTrue(captcha.isShowing && AppDriver.idleUntil { picture.isShown && picture.width > 0 })
        assertEquals("Enter the code", captcha.findViewById<EditText>(R.id.et_edit).hint.toString())
        assertTrue(AppDriver.texts(captcha.window!!.decorView).contains("Sure"))
        captcha.dismiss()

        val cancel = AppDriver.open(live.vopa.me.activity.CancelTwoPassActivity::class.java, null)
        tap(cancel.findViewById(R.id.btn_send_code), "Get code")
        val page = ShadowDialog.getLatestDialog()
        assertTrue(page.isShowing)
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.contains("captcha-page") )
    }

    /** A refused real-name check's result screen: Verify again opens the verification form. */
    @Test
    fun verifyAgainOpensTheRealNameForm() {
        AppDriver.openShell(demo, 3)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleMe/AuthResultPage")
            .withInt("returnResult", 3).withInt("examineType", 1).withString("failStr", "The name does not match the ID").navigation()
        val result = AppDriver.follow(live.vopa.me.activity.ResultActivity::class.java)
        assertTrue(AppDriver.screen(result).contains("The name does not match the ID"))
        // A failure shows the failure logo, not the success one.
        assertEquals(R.mipmap.me_anchor_auth_fail_logo, shadowOf(result.findViewById<android.widget.ImageView>(R.id.iv_status).drawable).createdFromResId)
        tap(result.findViewById(R.id.tv_back_home), "Verify again")
        val auth = AppDriver.follow(live.vopa.me.activity.AuthenticationActivity::class.java)
        AppDriver.idleUntil { auth.findViewById<View>(R.id.tv_submit)?.isShown == true }
        assertTrue(AppDriver.screen(auth).containsAll(listOf("Certification", "Get code", "Submit")))
        tap(auth.findViewById(R.id.tv_submit), "Submit")
        assertEquals(auth.getString(live.vopa.base.R.string.input_complete_full_info), toast())
    }

    /** The version number tapped twice opens the log viewer, which lists the app's logs and clears them on confirm. */
    @Test
    fun theVersionTappedTwiceOpensTheLogViewerWhichClearsTheLogs() {
        val file = File(CrashLogManager.logDir.apply { mkdirs() }, "runtime.log").apply { writeText("12:00:00.000 I/app: started") }
        val settings = openSettings()
        val version = settings.findViewById<View>(R.id.tv_version_value)
        AppDriver.tap(version)
        AppDriver.tap(version)
        val logs = AppDriver.follow(LogListActivity::class.java)
        AppDriver.idleUntil { logs.adapter.data.isNotEmpty() }
        assertTrue(logs.adapter.data.toString(), logs.adapter.data.any { it.toString().contains("runtime.log") })
        AppDriver.tap(logs.binding.titleBar.tvRight)
        // The viewer's own dialog: its delete button.
        fun delete(v: View): View? = if (v is TextView && v.text.toString() == "删除") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { delete(g.getChildAt(it)) } }
        AppDriver.tap(settled(delete(ShadowDialog.getLatestDialog().window!!.decorView)!!))
        AppDriver.idleUntil { !file.exists() }
        assertTrue(!file.exists())
    }

    /** The settings rows read as what they do; the privacy row opens the privacy screen, whose rows do too; the Me tab's About opens the about screen. */
    @Test
    fun theSettingsRowsCarryTheirLabels() {
        val settings = openSettings()
        assertTrue(AppDriver.screen(settings).containsAll(listOf("Account", "Change password", "Privacy settings", "Cancel account",
            "Privacy Policy", "User Agreement", "Clear cache", "Upload logs", "Check for updates", "Log out")))
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_privacy_setting))
        val privacy = AppDriver.follow(PrivacySettingActivity::class.java)
        assertTrue(AppDriver.screen(privacy).containsAll(listOf("Hide me on the rankings", "Reject CP invitations automatically", "Blacklist")))
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.requireView().findViewById<TextView>(R.id.me_Item_View_about))
        AppDriver.follow(live.vopa.me.activity.AboutActivity::class.java)
    }

    /** Hiding from the rankings, confirmed with Sure: the server takes the user off, the screen says it is done and the switch shows on. */
    @Test
    fun theRankSwitchShowsOnOnceConfirmed() {
        val s = StandInServer.state()
        synchronized(s) { s.vipHeld[demo] = mutableMapOf(1 to System.currentTimeMillis() / 1000 + 86_400) }
        val settings = openSettings()
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_privacy_setting))
        val privacy = AppDriver.follow(PrivacySettingActivity::class.java)
        // Before the settings come, a tap only asks for them again: tapped until the confirm dialog shows.
        AppDriver.idleUntil {
            (ShadowDialog.getLatestDialog()?.let { it.isShowing && it is androidx.appcompat.app.AlertDialog } == true).also { if (!it) AppDriver.tap(privacy.findViewById(R.id.layout_rank_anonymous)) }
        }
        ShadowToast.reset()
        AppDriver.tap(settled((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)))
        AppDriver.idleUntil { synchronized(s) { demo in s.rankInvisibleUserIds } }
        assertTrue(AppDriver.idleUntil { toast() == privacy.getString(live.vopa.base.R.string.set_success) })
        val switch = privacy.findViewById<android.widget.CheckBox>(R.id.sw_rank_anonymous)
        assertTrue(AppDriver.idleUntil { switch.isChecked })

        // Rejecting CP invitations, likewise: kept by the server, and the switch stays on once the settings come back.
        Thread.sleep(600) // the screen takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(privacy.findViewById(R.id.layout_cp))
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it is androidx.appcompat.app.AlertDialog } == true }
        ShadowToast.reset()
        AppDriver.tap(settled((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)))
        assertTrue(AppDriver.idleUntil { synchronized(s) { s.users[demo]!!.inform["cp_auto_reject"] } == 1 })
        assertTrue(AppDriver.idleUntil { toast() == privacy.getString(live.vopa.base.R.string.set_success) })
        val cp = privacy.findViewById<android.widget.CompoundButton>(R.id.sw_cp)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(AppDriver.idleUntil { cp.isChecked })
        assertTrue(cp.isChecked)
    }

    /** A phone typed twice is bound by the server and shows on the Account screen. */
    @Test
    fun bindAPhoneShowsOnTheAccountScreen() {
        val s = StandInServer.state()
        val user = synchronized(s) { s.newUser().apply { nickname = "Nadia"; email = "nadia@vopa.test"; profileCompleted = true; countryCode = "US" } }
        unnamed.PrefStore.of("VoPa_Phone").clear() // the phone an earlier login on this device left
        val settings = openSettings(user.id)
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_account))
        val account = AppDriver.follow(AccountActivity::class.java)
        AppDriver.tap(account.findViewById<View>(R.id.phone_item))
        val bind = AppDriver.follow(live.vopa.me.setting.account.BindMobileActivity::class.java)
        type(bind, R.id.et_phone, "5550188")
        type(bind, R.id.et_confirm_phone, "5550188")
        AppDriver.tap(bind.findViewById<View>(R.id.btn_start))
        AppDriver.idleUntil { bind.isFinishing }
        synchronized(s) { assertEquals("5550188", user.mobile) }
        AppDriver.back(account, settings) // the account screen, left by Back, is opened again
        Thread.sleep(600) // the app takes a tap on the same view within 500 ms as a repeat
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_account))
        val shown = AppDriver.screen(AppDriver.follow(AccountActivity::class.java))
        assertTrue("$shown", shown.any { it.endsWith(" 5550188") })
    }

    /** The messages tab's notice row opens the message settings, whose switches read as what they do and reach the server. */
    @Test
    fun theMessageSettingsReachTheServer() {
        val home = AppDriver.openShell(demo, 2)
        var notice: View? = null
        AppDriver.idleUntil { home.view?.findViewById<View>(R.id.ll_notice).also { notice = it } != null }
        AppDriver.tap(notice!!)
        val settings = AppDriver.follow(live.vopa.me.activity.MessageSettingActivity::class.java)
        assertTrue(AppDriver.screen(settings).containsAll(listOf("New follower notices", "Message sound", "Vibrate on messages", "Chat notifications")))
        AppDriver.tap(settings.findViewById<View>(R.id.sw_sound))
        val s = StandInServer.state()
        assertTrue(AppDriver.idleUntil { synchronized(s) { s.users[demo]!!.inform.containsKey("news_voice") } })
    }
}
