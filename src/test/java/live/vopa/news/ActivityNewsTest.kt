package live.vopa.news

import android.view.View
import android.widget.TextView
import live.vopa.AppDriver
import live.vopa.news.activity.ActivityDetailActivity
import live.vopa.news.activity.ActivityNewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** From the app's start: the messages tab's activity row opens the activity notices, which show the server's notices. */
@RunWith(RobolectricTestRunner::class)
class ActivityNewsTest {
    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /** The messages tab's header counts the unread notice; its row shows the notice's date and opens its picture. */
    @Test
    fun aNoticeFromTheMessagesTabOpensItsDetail() {
        StandInServer.state().let { s -> synchronized(s) { s.notices.add(server.State.Notice(1, 0, "Spring party", "Join the spring party", "http://pic/party.png", "", 1_700_000_000)) } }
        val shell = AppDriver.openShell(AppDriver.DEMO, 2).requireActivity()
        val count = shell.findViewById<TextView>(R.id.tv_activity_count)
        assertTrue(AppDriver.idleUntil { count.isShown && count.text == "1" })
        AppDriver.tap(shell.findViewById(R.id.cl_activity_message))
        val notices = AppDriver.follow(ActivityNewsActivity::class.java)
        // 1_700_000_000 s is 2023-11-15 06:13 in the app's GMT+8.
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(notices.window.decorView, "Join the spring party") != null })
        val row = AppDriver.rowOf(notices.window.decorView, "Join the spring party")!!
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row.findViewById<View>(R.id.tv_time)).single().startsWith("2023-11-15"))
        AppDriver.tap(row)
        val detail = AppDriver.follow(ActivityDetailActivity::class.java)
        assertEquals("http://pic/party.png", detail.intent.getStringExtra("picture_detail"))
    }

    /**
     * The Messages tab's title bar opens the friends list and marks every conversation read
     * (after its confirm), and the notice row above the conversations opens the message settings.
     */
    @Test
    fun theMessagesTabsButtonsOpenFriendsMarkAllReadAndTheMessageSettings() {
        val other = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != AppDriver.DEMO } } }
        val shell = AppDriver.openShell(AppDriver.DEMO, 2).requireActivity()
        AppDriver.idleUntil { unnamed.ImClient.isConnected() }
        server.ImRoutes.sendText(other.id, AppDriver.DEMO, "are you there?")
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(shell.window.decorView, other.nickname)?.let { "1" in AppDriver.texts(it) } == true })

        AppDriver.tap(shell.findViewById(R.id.right_button))
        val sure = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(live.vopa.base.R.id.tv_confirm)
        AppDriver.idleUntil { sure.width > 0 } // the dialog's first layout
        AppDriver.tap(sure)
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(shell.window.decorView, other.nickname)?.let { "1" !in AppDriver.texts(it) } == true })

        Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(shell.findViewById(R.id.left_button))
        val friends = AppDriver.follow(live.vopa.news.activity.MyRelationActivity::class.java)
        AppDriver.back(friends, shell)

        Thread.sleep(600)
        AppDriver.tap(shell.findViewById(R.id.ll_notice))
        AppDriver.follow(live.vopa.me.activity.MessageSettingActivity::class.java)
    }

    /** A notice posted while the app is open reaches the header; one whose message never came is read from the list: back on the tab, no badge and the newest notice. */
    @Test
    fun postedNoticesReachTheHeaderAndReadingThemClearsTheBadge() {
        StandInServer.state().let { s -> synchronized(s) { s.notices.add(server.State.Notice(1, 0, "Spring party", "Join the spring party", "", "", 1_700_000_000)) } }
        val shell = AppDriver.openShell(AppDriver.DEMO, 2).requireActivity()
        val count = shell.findViewById<TextView>(R.id.tv_activity_count)
        val newest = shell.findViewById<TextView>(R.id.tv_activity_content)
        assertTrue(AppDriver.idleUntil { newest.text.toString() == "Join the spring party" && unnamed.ImClient.isConnected() })
        server.SocialRoutes.postNotice("Summer party", "Join the summer party", "", "")
        assertTrue(AppDriver.idleUntil { newest.text.toString() == "Join the summer party" })
        // A third notice whose system message was lost (the app was offline): unread on the server.
        StandInServer.state().let { s -> synchronized(s) { s.notices.add(server.State.Notice(3, 0, "Autumn party", "Join the autumn party", "", "", 1_700_000_100)) } }
        AppDriver.tap(shell.findViewById(R.id.cl_activity_message))
        val notices = AppDriver.follow(ActivityNewsActivity::class.java)
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(notices.window.decorView, "Join the autumn party") != null })
        AppDriver.back(notices, shell)
        assertTrue(AppDriver.idleUntil { !count.isShown && newest.text.toString() == "Join the autumn party" })
    }
}
