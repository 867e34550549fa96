package live.vopa.feature.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import live.vopa.AppDriver
import live.vopa.R
import live.vopa.news.activity.MyRelationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.State

/** Another user's profile page, from the app's start: follow them, their moments (a like on one) and gift wall. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    private fun <T> server(read: State.() -> T): T = StandInServer.state().let { s -> synchronized(s) { s.read() } }

    private fun fansOf(id: Long) = server { users.values.count { id in it.followingUserIds } }

    /** The Me tab's fans counter, then the fan's row in the list: the fan's profile opens. */
    private fun openFanProfile(): ProfileHostActivity {
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.requireView().findViewById(R.id.cl_fans))
        val list = AppDriver.follow(MyRelationActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        // The list refreshes on resume; the row takes clicks once it is bound after that refresh.
        AppDriver.idleUntil { rows.findViewHolderForAdapterPosition(0) != null && !AppDriver.screen(list).contains("Wait For Refreshing…") }
        AppDriver.idleUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.hasOnClickListeners() == true }
        AppDriver.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        return AppDriver.follow(ProfileHostActivity::class.java)
    }

    @Test
    fun aFanFollowedBackShowsTheirMomentsAndGiftWall() {
        // Luna follows demo, has posted a moment and has been given three Teddies.
        val luna = server { users.values.first { it.nickname == "Luna" } }
        server {
            luna.followingUserIds.add(demo)
            val text = JsonParser.parseString("""[{"type":1,"text":"Sunset over the bay"}]""")
            moments[nextMomentId] = State.Moment(nextMomentId++, luna.id, System.currentTimeMillis(), text, JsonArray())
            giftsReceived.getOrPut(luna.id) { HashMap() }[1002L] = 3L
        }
        val fansBefore = fansOf(luna.id)

        val profile = openFanProfile()
        AppDriver.idleUntil { AppDriver.screen(profile).contains("Teddy") }
        val shown = AppDriver.screen(profile)
        assertTrue(shown.toString(), shown.containsAll(listOf("Teddy", "x3")))

        AppDriver.tap(profile.findViewById(R.id.profileFollow))
        AppDriver.idleUntil { fansOf(luna.id) == fansBefore + 1 }
        assertEquals(fansBefore + 1, fansOf(luna.id))
        AppDriver.idleUntil { AppDriver.screen(profile).contains("Followed") }
        assertTrue(AppDriver.screen(profile).contains("Followed"))
        // A second tap stops following: the fan count goes back.
        Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(profile.findViewById(R.id.profileFollow))
        AppDriver.idleUntil { fansOf(luna.id) == fansBefore }
        assertEquals(fansBefore, fansOf(luna.id))

        // The moments tab: its list holds Luna's moment, and the moment's row shows its text.
        profile.findViewById<ViewPager2>(R.id.profile_view_pager).currentItem = 1
        val moments = profile.findViewById<RecyclerView>(R.id.moment_recycler_view)
        AppDriver.idleUntil { (moments.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST") val adapter = moments.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.onCreateViewHolder(moments, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row).contains("Sunset over the bay"))

        // A like on the row reaches the server, and the row bound again shows the new count.
        fun bound() = adapter.onCreateViewHolder(moments, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }.itemView
        // The user scrolls the page up: the header folds away and the moments list fills the screen.
        val bar = profile.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.profileAppBarLayout)
        bar.setExpanded(false, false)
        val inWindow = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { it[0] in 0 until v.rootView.width && it[1] + v.height <= v.rootView.height } }
        AppDriver.idleUntil { moments.findViewHolderForAdapterPosition(0)?.itemView?.let { it.isShown && inWindow(it) } == true }
        AppDriver.tap(moments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_profile_moment_like))
        assertTrue(AppDriver.idleUntil { server { this.moments.values.single { it.userId == luna.id }.likedBy.contains(demo) } })
        AppDriver.idleUntil { bound().findViewById<TextView>(R.id.tv_profile_moment_like_count).text == "1" }
        assertEquals("1", bound().findViewById<TextView>(R.id.tv_profile_moment_like_count).text.toString())
    }

    /** The Me tab's counter [counter], followed to its relation list once the list shows [name]. */
    private fun relationList(counter: Int, name: String): MyRelationActivity {
        AppDriver.tap(AppDriver.openShell(demo, 3).requireView().findViewById(counter))
        val list = AppDriver.follow(MyRelationActivity::class.java)
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(list.window.decorView, name) != null })
        return list
    }

    /** Taps [v] (a bottom menu's row) once its sheet has laid it out. */
    private fun tapWhenLaidOut(v: View) {
        AppDriver.idleUntil { v.width > 0 }
        AppDriver.tap(v)
    }

    /** A view under [root] that shows exactly [text]. */
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The Me tab's friends and visitors lists show those users; a row's more menu blocks one. */
    @Test
    fun friendsAndVisitorsListsShowTheirUsersAndAFriendIsBlocked() {
        val luna = server { users.values.first { it.nickname == "Luna" } }
        val omar = server { users.values.first { it.nickname == "Omar" } }
        server {
            luna.followingUserIds.add(demo)
            users[demo]!!.followingUserIds.add(luna.id)
            visitorIds.getOrPut(demo) { LinkedHashSet() }.add(omar.id)
        }
        val visitors = relationList(R.id.cl_visit, omar.nickname)
        assertTrue(AppDriver.screen(visitors).contains(omar.nickname))

        val friends = relationList(R.id.cl_friends, luna.nickname)
        AppDriver.tap(AppDriver.rowOf(friends.window.decorView, luna.nickname)!!.findViewById(R.id.iv_more))
        assertTrue(AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Block") != null })
        tapWhenLaidOut(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Block")!!)
        assertTrue(AppDriver.idleUntil { server { users[demo]!!.blackUserIds.contains(luna.id) } })
    }

    /** The profile's menu button blocks and unblocks, follows and unfollows the user, and opens the report page. */
    @Test
    fun theProfileMenuBlocksFollowsAndReports() {
        val luna = server { users.values.first { it.nickname == "Luna" }.also { it.followingUserIds.add(demo) } }
        val profile = openFanProfile()
        val menu = profile.findViewById<View>(R.id.profileReport)
        assertTrue(AppDriver.idleUntil { menu.isShown && AppDriver.screen(profile).contains("Luna") })
        fun pick(item: String) {
            Thread.sleep(600) // a user's pause between taps
            AppDriver.tap(menu)
            assertTrue(AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, item) != null })
            tapWhenLaidOut(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, item)!!)
        }
        fun shows(id: Int, text: Int) = AppDriver.idleUntil { profile.findViewById<TextView>(id).text == profile.getString(text) }
        pick("Block")
        assertTrue(AppDriver.idleUntil { server { luna.id in users[demo]!!.blackUserIds } } && shows(R.id.profileChatButton, R.string.profile_chat_blocked))
        pick("Unblock")
        assertTrue(AppDriver.idleUntil { server { luna.id !in users[demo]!!.blackUserIds } } && shows(R.id.profileChatButton, R.string.profile_chat_action))
        pick("Follow")
        assertTrue(AppDriver.idleUntil { server { luna.id in users[demo]!!.followingUserIds } } && shows(R.id.profileFollowButton, R.string.is_followed))
        pick("Unfollow")
        assertTrue(AppDriver.idleUntil { server { luna.id !in users[demo]!!.followingUserIds } } && shows(R.id.profileFollowButton, R.string.profile_follow_action))
        pick("Report")
        AppDriver.follow(live.vopa.news.activity.ChatReportActivity::class.java)
    }
}
