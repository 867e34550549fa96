/*
 * Checks how follows, unfollows, visits and blocks show up in the relation lists, switching the
 * signed-in user between demo and another user with signIn so each side acts under its own token.
 * Every list load goes through RelationListViewModel: the test collects one of its shared-flow
 * holders, triggers the load and takes the single Success it emits. The last test runs the app
 * itself and unblocks a visitor from the visitor list screen.
 */
package live.vopa.news

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.news.viewmodel.RelationListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** After follows and a visit, the friends, following, fans and visitor lists read through RelationListViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelationsTest {
    private val demo = 100001L
    /**
     * Lazy, so the server is read only after start() has run it, and cached, so the same user is
     * used after the follows below change the state. The chosen user has no follow either way with
     * demo, so the lists start without them.
     */
    private val other by lazy { StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo && it.id !in s.users[demo]!!.followingUserIds && demo !in it.followingUserIds } } } }

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        signIn(demo)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Replaces the saved session; view models created afterwards make their requests as id.
     */
    private fun signIn(id: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)

    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // On time-out an Error state shows its exception rather than the State wrapper.
        assertTrue("${what().let { (it as? State.Error)?.e ?: it }}", done())
    }

    /** Follows (type 1) or unfollows [target] as the signed-in user; the follow holder turns "1" or "0". */
    private fun follow(type: Int, target: Long) {
        val vm = RelationListViewModel()
        vm.follow(type, target.toString())
        // The follow request's answer lands in visitService; the wait is for "1" after a follow
        // and "0" after an unfollow.
        await({ vm.visitService.value.value }) { vm.visitService.value.value == if (type == 1) "1" else "0" }
    }

    /** The data of the Success that [load] sends to [holder], as the list screen collects it. */
    private fun success(holder: MutableSharedFlow<Any?>, load: () -> Unit): Any? {
        val seen = ArrayList<Any?>()
        // Unconfined starts collecting before load runs, so a Success emitted at once is not
        // missed.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { holder.collect { if (it is State.Success<*>) seen.add(it.data) } }
        load()
        // The holder's replay cache is the failure message.
        await({ holder.replayCache }) { seen.isNotEmpty() }
        job.cancel()
        // single fails if load produced no Success or more than one.
        return seen.single()
    }

    /** The user ids of the first page that [load] sends to [holder], as the list screen collects it. */
    private fun ids(holder: MutableSharedFlow<Any?>, load: () -> Unit): List<String?> {
        @Suppress("UNCHECKED_CAST")
        val page = success(holder, load) as BaseListModel<UserHomeResp>
        assertTrue(page.isFirstPage())
        return page.getItems().map { it.userId }
    }

    @Test
    fun aMutualFollowMakesFriendsAndFillsEachList() {
        follow(1, other.id)
        signIn(other.id)
        // Demo followed other first, now other follows demo back: a mutual follow.
        follow(1, demo)
        // Their look at my page (the list screen's own home-page load) makes them my visitor.
        RelationListViewModel().userHomePage(demo.toString())
        // The lists are read only after the server holds the visit.
        await({ null }) { StandInServer.state().let { s -> synchronized(s) { other.id in s.visitorIds[demo].orEmpty() } } }
        signIn(demo)

        val vm = RelationListViewModel()
        val id = other.id.toString()
        @Suppress("UNCHECKED_CAST")
        assertTrue(id in (success(vm.blackListService.value) { vm.getVisitList(1) } as List<UserHomeResp>).map { it.userId })
        assertTrue(id in ids(vm.followsService.value) { vm.getFollowsList(1) })
        assertTrue(id in ids(vm.fansService.value) { vm.getFansList(1) })
        // followService holds the friends list, where the mutual follow shows.
        assertTrue(id in ids(vm.followService.value) { vm.getFriendsList(1) })
        // No load is left in flight after the four reads.
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun anUnfollowEndsTheFriendshipButTheFanStays() {
        follow(1, other.id)
        signIn(other.id)
        follow(1, demo)
        signIn(demo)
        // Demo unfollows while other still follows demo.
        follow(0, other.id)

        val vm = RelationListViewModel()
        val id = other.id.toString()
        // No longer mutual, so not a friend.
        assertFalse(id in ids(vm.followService.value) { vm.getFriendsList(1) })
        assertFalse(id in ids(vm.followsService.value) { vm.getFollowsList(1) })
        // other still follows demo, so stays a fan.
        assertTrue(id in ids(vm.fansService.value) { vm.getFansList(1) })
    }

    /** The view under [root] that shows exactly [text]. */
    private fun textView(root: android.view.View, text: String): android.view.View? {
        // Depth-first; the first match in child order wins.
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** From the app's start: a visitor demo has blocked, in the Me tab's visitors list: the row's more offers Unblock, which unblocks them. */
    @Test
    @Config(application = live.vopa.App::class)
    fun aBlockedVisitorsRowOffersUnblock() {
        live.vopa.AppDriver.start()
        try {
            // Sets the server state directly, under its lock: other becomes demo's visitor and
            // goes on demo's block list.
            StandInServer.state().let { s -> synchronized(s) { s.visitorIds.getOrPut(demo) { LinkedHashSet() }.add(other.id); s.users[demo]!!.blackUserIds.add(other.id) } }
            // Opens demo's shell at index 3 and taps cl_visit, which opens MyRelationActivity.
            live.vopa.AppDriver.tap(live.vopa.AppDriver.openShell(demo, 3).requireView().findViewById(live.vopa.R.id.cl_visit))
            val list = live.vopa.AppDriver.follow(live.vopa.news.activity.MyRelationActivity::class.java)
            // Waits until the row's more button is on screen, not just inflated.
            assertTrue(live.vopa.AppDriver.idleUntil { live.vopa.AppDriver.rowOf(list.window.decorView, other.nickname)?.findViewById<android.view.View>(R.id.iv_more)?.isShown == true })
            live.vopa.AppDriver.tap(live.vopa.AppDriver.rowOf(list.window.decorView, other.nickname)!!.findViewById(R.id.iv_more))
            assertTrue(live.vopa.AppDriver.idleUntil { live.vopa.AppDriver.screen(list).contains("Unblock") })
            // The menu's Unblock row takes the tap and unblocks the visitor.
            val unblock = textView(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "Unblock")!!
            live.vopa.AppDriver.idleUntil { unblock.width > 0 } // the sheet's first layout
            live.vopa.AppDriver.tap(unblock)
            // Done when demo's block list on the server no longer holds other.
            assertTrue(live.vopa.AppDriver.idleUntil { StandInServer.state().let { s -> synchronized(s) { other.id !in s.users[demo]!!.blackUserIds } } })
        } finally {
            live.vopa.AppDriver.stop()
        }
    }
}
