package live.vopa.news

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.vopa.App
import live.vopa.AppDriver
import live.vopa.news.activity.ChatActivity
import live.vopa.news.activity.ChatReportActivity
import live.vopa.news.activity.ChatUserInfoActivity
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import live.vopa.base.bean.HSGiftMessage
import org.robolectric.shadows.ShadowDialog
import server.ImRoutes
import unnamed.ImClient
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.bean.ReportType
import live.vopa.news.viewmodel.ReportViewModel
import live.vopa.news.viewmodel.UserInfoViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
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
import server.StandInServer
import unnamed.AuthSession

/**
 * The chat partner's info screen blocks and unblocks them through UserInfoViewModel; the
 * report screen reports them through ReportViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPartnerTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what().let { (it as? State.Error)?.e ?: it }}", done())
    }

    /** Runs [request] and returns the Success (or Error) it hands [holder], as the screen's collector sees it. */
    private fun result(holder: MutableSharedFlow<Any?>, request: () -> Unit): Any? {
        val seen = ArrayList<Any?>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            holder.collect { if (it is State.Success<*> || it is State.Error) seen.add(it) }
        }
        request()
        await({ holder.replayCache }) { seen.isNotEmpty() }
        job.cancel()
        return seen.single()
    }

    /** The partner as the info screen loads them (the IM id form "user_<id>"). */
    private fun partner(vm: UserInfoViewModel, id: Long) =
        (result(vm.userInfoLoading) { vm.getSimpleUserInfo("user_$id") } as State.Success<*>).data as UserHomeResp

    private fun block(vm: UserInfoViewModel, state: Int, id: Long) = result(vm.blackUserLoading) { vm.blackUser(state, "user_$id") }

    @Test
    fun blockingThePartnerShowsOnTheirInfoAndUnblockingUndoesIt() {
        val other = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo } } }
        val vm = UserInfoViewModel()
        assertEquals(false, partner(vm, other.id).isBlack)

        assertEquals(1, (block(vm, 1, other.id) as State.Success<*>).data)
        assertEquals(true, partner(vm, other.id).isBlack)

        assertEquals(0, (block(vm, 0, other.id) as State.Success<*>).data)
        assertEquals(false, partner(vm, other.id).isBlack)
    }

    @Test
    fun reportingThePartnerWithATypeTheServerListsIsKept() {
        val other = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo } } }
        val vm = ReportViewModel()
        @Suppress("UNCHECKED_CAST")
        val types = (result(vm.reportTypeFlow) { vm.getReportType() } as State.Success<*>).data as List<ReportType>
        val type = types.first().name!!

        // As the screen sends it: picture, user, text, type.
        assertTrue(result(vm.reportResultFlow) { vm.reportUser("http://pic/1.png", other.id.toString(), "spam links", type) } is State.Success<*>)
        val report = StandInServer.state().let { s -> synchronized(s) { s.reports.single() } }
        assertEquals(listOf(demo, other.id, type, "spam links"), listOf(report.reporterId(), report.userId(), report.type(), report.remark()))

        assertTrue(result(vm.reportResultFlow) { vm.reportUser("http://pic/1.png", other.id.toString(), "spam links", "no such type") } is State.Error)
    }

    /**
     * From the app's start: a chat's gift button opens the gift panel, whose gift reaches the partner (the
     * server charges it and sends the chat's gift message); the chat's info screen blocks the partner and reports them. The chat's buttons take a user's taps.
     */
    @Test
    @Config(application = App::class)
    fun fromAChatThePartnerIsGivenAGiftPanelBlockedAndReported() {
        AppDriver.start()
        try {
            val state = StandInServer.state()
            val other = synchronized(state) { state.users.values.first { it.id != demo } }
            synchronized(state) { state.recharges.add(server.State.Recharge(demo, 500, System.currentTimeMillis() / 1000)) }
            val shell = AppDriver.openShell(demo, 2).requireActivity()
            AppDriver.idleUntil { ImClient.isConnected() }
            ImRoutes.sendText(other.id, demo, "see you at eight")
            assertTrue(AppDriver.idleUntil { AppDriver.rowOf(shell.window.decorView, other.nickname) != null })
            AppDriver.tap(AppDriver.rowOf(shell.window.decorView, other.nickname)!!)
            val chat = AppDriver.follow(ChatActivity::class.java)

            // The title bar's follow button follows the partner.
            AppDriver.tap(chat.findViewById(R.id.iv_follow))
            assertTrue(AppDriver.idleUntil { synchronized(state) { state.users[demo]!!.followingUserIds.contains(other.id) } })

            Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(chat.findViewById(R.id.iv_gift))
            assertTrue(AppDriver.idleUntil { chat.supportFragmentManager.fragments.any { it is RoomGiveGiftDialogFragment } })
            val panel = chat.supportFragmentManager.fragments.filterIsInstance<RoomGiveGiftDialogFragment>().single()
            val view = panel.dialog!!.window!!.decorView
            assertTrue(AppDriver.idleUntil { AppDriver.rowOf(view, "Rose") != null })
            Thread.sleep(600) // the panel takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(AppDriver.rowOf(view, "Rose")!!)
            AppDriver.idleUntil { panel.viewModel.state.value.selectedGift?.name == "Rose" }
            AppDriver.tap(view.findViewById(live.vopa.room.R.id.tv_give))
            // The partner gets the rose: the server charges it and hands the chat's gift message to the partner's IM.
            AppDriver.idleUntil { synchronized(state) { state.imMessages.any { it.objectName == "HS:GiftMsg" } } }
            synchronized(state) {
                assertEquals(1L to 10L, state.giftsReceived[other.id]?.get(1001L) to state.giftSpent[demo])
                val sent = state.imMessages.single { it.objectName == "HS:GiftMsg" }
                assertEquals(listOf("user_$demo", "user_${other.id}"), listOf(sent.senderUserId, sent.targetId))
                assertEquals(1001 to "Rose", HSGiftMessage(sent.content).let { it.gift_id to it.gift_name })
            }
            // The giver's own chat shows the gift they sent.
            panel.dismiss()
            val rows = chat.findViewById<android.view.ViewGroup>(R.id.container).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
            val given = chat.getString(live.vopa.base.R.string.chat_gift_name, "1", "Rose")
            assertTrue(AppDriver.idleUntil { AppDriver.rowOf(rows, given) != null })

            Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(chat.findViewById(R.id.iv_more))
            val info = AppDriver.follow(ChatUserInfoActivity::class.java)
            assertTrue(AppDriver.idleUntil { AppDriver.screen(info).contains(other.nickname) })
            AppDriver.tap(info.findViewById(R.id.ll_add_black))
            val sure = ShadowDialog.getLatestDialog().findViewById<View>(live.vopa.base.R.id.tv_confirm)
            AppDriver.idleUntil { sure.width > 0 } // the dialog's first layout
            AppDriver.tap(sure)
            assertTrue(AppDriver.idleUntil { StandInServer.state().let { s -> synchronized(s) { s.users[demo]!!.blackUserIds.contains(other.id) } } })

            Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(info.findViewById(R.id.tv_jb))
            val report = AppDriver.follow(ChatReportActivity::class.java)
            assertTrue(AppDriver.idleUntil { report.reportTypeAdapter.itemCount > 0 })
            report.picUrl = "http://pic/1.png" // the picture the user picked, uploaded
            // With no reason written the report is refused; with one it is sent.
            AppDriver.tap(report.findViewById(R.id.tv_save))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(StandInServer.state().let { s -> synchronized(s) { s.reports.isEmpty() } })
            report.findViewById<EditText>(R.id.et_content).setText("rude messages")
            Thread.sleep(600) // a user's pause: the app takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(report.findViewById(R.id.tv_save))
            assertTrue(AppDriver.idleUntil { StandInServer.state().let { s -> synchronized(s) { s.reports.size == 1 } } })
            assertEquals("rude messages", StandInServer.state().let { s -> synchronized(s) { s.reports.single().remark() } })
        } finally {
            AppDriver.stop()
        }
    }
}
