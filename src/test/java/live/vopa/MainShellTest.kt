package live.vopa

import android.content.Intent
import android.view.View
import live.vopa.activity.MainActivity
import live.vopa.base.net.RetrofitManager
import live.vopa.core.ui.dialog.PromptDialogFragment
import live.vopa.feature.home.HomeIndexFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ImRoutes
import server.StandInServer
import unnamed.AuthSession
import unnamed.ImClient

/** With a session, MainActivity shows the home destination with its five tabs. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    private fun screen(home: HomeIndexFragment) = AppDriver.texts(home.requireActivity().window.decorView)

    @Test
    fun theLauncherOpensTheShellOnItsTabs() {
        val home = AppDriver.openShell(demo, 2)
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals(HomeIndexFragment.tabForIndex(2), home.binding.tabBar.selectedTab)
        AppDriver.tap(home.binding.tabBar.findViewById(R.id.rl_me))
        assertEquals(3, home.binding.viewPager.currentItem)
        // The Rank tab shows its picture before it is chosen, and a tap on it opens the boards.
        assertNotNull(home.binding.tabBar.findViewById<android.widget.ImageView>(R.id.iv_rank).drawable)
        AppDriver.tap(home.binding.tabBar.findViewById(R.id.rank_entry))
        assertEquals(4, home.binding.viewPager.currentItem)
    }

    /** A request that the server rejects for an expired session clears it and reopens the shell on the login screen. */
    @Test
    fun aRejectedSessionEndsOnTheLoginScreen() {
        val home = AppDriver.openShell(demo, 0)
        AppDriver.closeGift(home.requireActivity())
        StandInServer.expireSessions(demo)
        // The messages tab loads its notices when it first shows.
        AppDriver.tap(home.binding.tabBar.findViewById(R.id.rl_news))
        val started = ArrayList<Intent>()
        AppDriver.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { started.add(it) }; started.any { it.hasExtra("router_target") } }
        assertNull(AuthSession.getToken())
        val next = started.last()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("app://login", next.getStringExtra("router_target"))
    }

    /** A ban while logged in ends the session; the login screen shows with the ban's prompt over it, once, until its button is tapped. */
    @Test
    fun aBanWhileLoggedInShowsItsPromptOverTheLoginScreen() {
        val home = AppDriver.openShell(demo, 0)
        val main = home.requireActivity() as MainActivity
        // The new user's welcome gift shows (the home's answer has come) before the ban.
        fun gift() = (main.supportFragmentManager.findFragmentByTag("NewUserGiftDialogFragment") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true
        assertTrue(AppDriver.idleUntil { gift() })
        StandInServer.ban(demo, 0, "spam")
        // Two of the app's requests answer with the ban before the shell takes either (the app's own client and interceptors),
        // while the shell's own tabs may get more: one prompt shows however many come.
        val client = RetrofitManager.baseRetrofit.callFactory() as okhttp3.OkHttpClient
        val wallet = RetrofitManager.baseRetrofit.baseUrl().resolve("/api/wallet/user")!!
        List(2) { kotlin.concurrent.thread { client.newCall(okhttp3.Request.Builder().url(wallet).build()).execute().close() } }.forEach { it.join() }
        // The prompt's own dialog.
        fun prompt() = (main.supportFragmentManager.findFragmentByTag("main_user_home_ban_prompt_dialog") as? androidx.fragment.app.DialogFragment)
            ?.dialog?.takeIf { it.isShowing }?.let { AppDriver.texts(it.window!!.decorView) }.orEmpty()
        AppDriver.idleUntil { prompt().contains("Your account has been banned") }
        assertNull(AuthSession.getToken())
        assertEquals(R.id.loginFragment, main.getNavHostFragment()!!.navController.currentBackStackEntry?.destination?.id)
        assertTrue(prompt().toString(), prompt().contains("Your account has been banned"))
        // The new user's gift dialog of the ended session is gone with it.
        assertTrue(AppDriver.idleUntil { !gift() })
        val prompts = main.supportFragmentManager.fragments.filterIsInstance<PromptDialogFragment>().filter { it.dialog?.isShowing == true }
        assertEquals(1, prompts.size)
        // Back leaves it up; its OK closes it.
        prompts.single().dialog!!.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(prompt().contains("Your account has been banned"))
        AppDriver.tap(prompts.single().binding.btnConfirm)
        assertTrue(AppDriver.idleUntil { prompt().isEmpty() })
    }

    /** The app connects to the IM after login; another user's message shows in the messages tab. */
    @Test
    fun aMessageFromAnotherUserShowsInTheMessagesTab() {
        val home = AppDriver.openShell(demo, 2)
        val other = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo } } }
        AppDriver.idleUntil { ImClient.isConnected() }
        ImRoutes.sendText(other.id, demo, "are you in the room tonight?")
        var shown = screen(home)
        AppDriver.idleUntil { screen(home).also { shown = it }.contains(other.nickname) }
        // The conversation row: the sender's name from the server, the message, one unread.
        val row = shown.indexOf(other.nickname)
        assertEquals(listOf(other.nickname, "Just now", "are you in the room tonight?", "1"), shown.subList(row, row + 4))
    }

    /** The H5 dialog opened by its route (as the gift panel's description does) loads the page it was given, with the session's token. */
    @Test
    fun theH5DialogLoadsItsUrl() {
        val home = AppDriver.openShell(demo, 0)
        val route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/moduleBase/H5DialogFragment").withString("url", "https://h5.example/gift/rules")
        val dialog = route.navigation() as androidx.fragment.app.DialogFragment
        dialog.show(home.requireActivity().supportFragmentManager, "h5")
        AppDriver.idleUntil { dialog.dialog?.findViewById<android.webkit.WebView>(live.vopa.base.R.id.web_view) != null }
        val loaded = shadowOf(dialog.dialog!!.findViewById<android.webkit.WebView>(live.vopa.base.R.id.web_view)).lastLoadedUrl
        assertEquals("https://h5.example/gift/rules?token=" + AuthSession.getToken(), loaded)
    }
}
