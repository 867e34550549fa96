package live.vopa.cp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import live.vopa.AppDriver
import live.vopa.R
import live.vopa.feature.profile.ProfileHostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.State

/** Job 35: a CP pair made through the server shows on the CP page and on both profiles, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CpScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    private fun <T> server(read: State.() -> T): T = StandInServer.state().let { s -> synchronized(s) { s.read() } }

    /** A form POST to the stand-in server as [userId] (as the app's CpApi sends it); returns the HTTP status. */
    private fun post(userId: Long, path: String, form: String): Int {
        val c = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", StandInServer.tokenFor(userId))
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.responseCode.also { c.inputStream.close() }
    }

    @Test
    fun anAcceptedInvitationShowsOnTheCpPageAndBothProfiles() {
        val luna = server { users.values.first { it.nickname == "Luna" } }
        // Demo invites Luna with the Heart Ring (a CP gift of 520 coins); Luna accepts through the server.
        assertEquals(200, post(demo, "/api/gift/give", "user_id=${luna.id}&gift_id=9001&room_id="))
        val invitation = server { cpInvitations.values.single { it.inviteeId == luna.id } }
        assertEquals(200, post(luna.id, "/api/cp/invitations/${invitation.id}/accept", ""))

        // The Me tab's CP entry opens the CP page: the partner and the intimacy the Heart Ring made.
        val home = AppDriver.openShell(demo, 3)
        val menu = home.requireView().findViewById<RecyclerView>(R.id.menu_layout)
        AppDriver.idleUntil { menu.childCount > 1 }
        menu.getChildAt(1).performClick()
        val cp = AppDriver.follow(CpHostActivity::class.java)
        AppDriver.idleUntil { AppDriver.screen(cp).contains("Intimacy: 520") }
        println("SCREEN cp: ${AppDriver.screen(cp)}")
        assertTrue(AppDriver.screen(cp).toString(), AppDriver.screen(cp).containsAll(listOf("Luna", "Intimacy: 520")))

        // Demo's own profile (the Me tab's avatar) names Luna as the CP partner.
        home.requireView().findViewById<View>(R.id.civ_avatar).performClick()
        val own = AppDriver.follow(ProfileHostActivity::class.java)
        AppDriver.idleUntil { own.findViewById<View>(R.id.profileCpPartnerGroup).isShown }
        println("SCREEN own: ${AppDriver.screen(own)}")
        assertTrue(AppDriver.screen(own).contains("Luna"))

        // Luna (a fan of demo: the Me tab's fans list) shows demo as her CP partner.
        server { luna.followingUserIds.add(demo) }
        val home2 = AppDriver.openShell(demo, 3)
        home2.requireView().findViewById<View>(R.id.cl_fans).performClick()
        val fans = AppDriver.follow(live.vopa.news.activity.MyRelationActivity::class.java)
        val rows = fans.findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.idleUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val hers = AppDriver.follow(ProfileHostActivity::class.java)
        AppDriver.idleUntil { hers.findViewById<View>(R.id.profileCpPartnerGroup).isShown }
        println("SCREEN hers: ${AppDriver.screen(hers)}")
        assertTrue(AppDriver.screen(hers).contains("Demo"))
    }
}
