/*
 * Drives a private chat end to end against StandInServer. Each test signs demo in to the app
 * server, fetches the IM key and token from it and connects RongIMClient, then works through
 * ChatViewModel, UserInfoViewModel or the app's own screens. The helpers await, history and unread
 * turn the IM's callbacks and background work into blocking calls by pumping the Robolectric main
 * looper until a condition holds. Server state is always read under a lock on the state object,
 * since server threads change it. The last test logs the setup's IM session out and lets the app's
 * own startup sign in, so the two sign-ins never overlap.
 */
package live.vopa.news

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.vopa.App
import live.vopa.AppDriver
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.HSGiftMessage
import live.vopa.base.bean.RoomCardMessage
import live.vopa.base.widget.ChatBubbleLayout
import live.vopa.news.activity.ChatActivity
import live.vopa.room.RoomJoinActivity
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RcKeyResp
import live.vopa.base.bean.RongCloudTokenResp
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.user.UserRepository
import live.vopa.news.viewmodel.ChatViewModel
import live.vopa.news.viewmodel.UserInfoViewModel
import org.json.JSONObject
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
import server.ImRoutes
import server.StandInServer
import unnamed.AuthSession
import unnamed.ImClient

/**
 * A private chat through ChatViewModel: a text goes to the other user through the app
 * server and the IM, their answer arrives in the open conversation and counts as read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateChatTest {
    /**
     * demo's user id; the IM ids the tests compare against are this number with the "user_"
     * prefix, as in "user_100001".
     */
    private val demo = 100001L
    /**
     * A getter, so every use reads RongIMClient's shared instance, the one that init and connect
     * below set up.
     */
    private val im get() = RongIMClient.getInstance()

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the server pick a free port; baseUrl() then reports where it listens, and
        // RetrofitManager is pointed there before any request is made.
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // The saved session carries a server token for demo, so the key and token requests below
        // are made as demo.
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
        // Signed in to the IM with the key and token the app server gives, as the app's IM start does.
        val (key, token) = runBlocking {
            val repo = UserRepository()
            // Each repository call is a Flow of State; first skips any earlier states to the first
            // Success or Error, and the casts in the next step fail the setup if it was an Error.
            val key = repo.getRongYunKey().first { it is State.Success || it is State.Error }
            val token = repo.getRongCloudToken().first { it is State.Success || it is State.Error }
            ((key as State.Success).data as RcKeyResp).rc_key to ((token as State.Success).data as RongCloudTokenResp).token
        }
        // init takes the key from the server before connect uses the token, so both come from the
        // same server.
        RongIMClient.init(RuntimeEnvironment.getApplication(), key)
        var connected: String? = null
        im.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) { connected = userId }
            // Any connect error fails the setup at once, with the error's name as the message.
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) = throw AssertionError(errorCode.name)
        })
        // Waits for the success callback to report demo's IM id; on time-out the message shows the
        // connection status.
        await({ im.currentConnectionStatus }) { connected == "user_$demo" }
    }

    @After
    fun stop() {
        // Logs the IM out and drops the URL override, so the next test's setup starts from an
        // unconnected client and RetrofitManager's own base URL.
        im.logout()
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Polls done for up to 30 seconds. Each round advances the Robolectric main looper by 20 ms so
     * posted callbacks run, then sleeps 20 ms of real time so the IM's and the server's own
     * threads get on. On time-out it asserts done once more with what() as the message, so a
     * failure shows the state last seen.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    /**
     * Blocks for up to 50 messages of the private conversation with target: the callback's list is
     * caught in out, await returns once it is set, and any error fails the test.
     */
    private fun history(target: String): List<Message> {
        var out: List<Message>? = null
        im.getHistoryMessages(Conversation.ConversationType.PRIVATE, target, -1, 50, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(list: List<Message>) { out = list }
            override fun onError(errorCode: RongIMClient.ErrorCode) = throw AssertionError(errorCode.name)
        })
        await({ null }) { out != null }
        return out!!
    }

    /**
     * Same pattern as history, for the unread count across all conversations.
     */
    private fun unread(): Int {
        var out: Int? = null
        im.getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int) { out = count }
            override fun onError(errorCode: RongIMClient.ErrorCode) = throw AssertionError(errorCode.name)
        })
        await({ null }) { out != null }
        return out!!
    }

    /**
     * The first server user other than demo; which one depends on the iteration order of users.
     */
    private fun other() = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo } } }

    /**
     * Each message as its text and sent status; non-text content gives a null text, so only
     * TextMessages can match a text.
     */
    private fun texts(target: String) = history(target).map { (it.content as? TextMessage)?.content to it.sentStatus }

    @Test
    fun aTextGoesToTheOtherUserAndTheirAnswerArrivesRead() {
        val other = other()
        val target = "user_${other.id}"
        val chat = ChatViewModel()
        // Opens target in the view model before anything is sent; until stopRefresh further down,
        // messages arriving in it count as read, and both unread checks depend on this order.
        chat.refreshConversation(target)

        chat.sendText(target, "hello there")
        // Polls local history until the text is there with SENT; FAILED or a pending status keeps
        // it waiting until time-out.
        await({ texts(target) }) { texts(target).contains("hello there" to Message.SentStatus.SENT) }
        StandInServer.state().let { s ->
            synchronized(s) {
                // The server keeps IM messages in arrival order, so the last one is the text just
                // sent; sender and target are both IM ids.
                val sent = s.imMessages.last()
                assertEquals("user_$demo" to target, sent.senderUserId() to sent.targetId())
                // content() is the encoded body; TextMessage's byte constructor decodes it back to
                // the text.
                assertEquals("hello there", TextMessage(sent.content()).content)
            }
        }

        // The server sends from the other user to demo, the way their app would.
        ImRoutes.sendText(other.id, demo, "hi back")
        await({ texts(target) }) { texts(target).any { it.first == "hi back" } }
        // The open chat marks what arrives as read.
        await({ unread() }) { unread() == 0 }

        // Once stopRefresh closes the conversation, the next message stays unread and the total
        // goes from 0 to 1.
        chat.stopRefresh()
        ImRoutes.sendText(other.id, demo, "still there?")
        await({ unread() }) { unread() == 1 }
    }

    @Test
    fun aTextToAnUnknownUserIsMarkedFailed() {
        val chat = ChatViewModel()
        val errors = ArrayList<Exception>()
        // An Unconfined collector starts in this thread straight away, so it is already collecting
        // when sendText emits its error.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { chat.messageFlow.collect { errors.add(it) } }
        chat.sendText("user_999999", "anyone?")
        // The message still lands in local history, marked FAILED rather than missing.
        await({ texts("user_999999") }) { texts("user_999999").contains("anyone?" to Message.SentStatus.FAILED) }
        // The collector is cancelled before the check so the list can't change under it; single
        // also fails if sendText emitted no error or more than one.
        job.cancel()
        assertEquals("No such user", errors.single().message)
    }

    @Test
    fun anEmptyTextIsNotSentAndABlockedUserNoLongerArrives() {
        val other = other()
        val target = "user_${other.id}"
        // The server's IM message count before anything happens; the last assertion compares
        // against it.
        val sent = StandInServer.state().let { s -> synchronized(s) { s.imMessages.size } }
        // Only spaces: nothing is expected to go out, which the empty history and the unchanged
        // count confirm.
        ChatViewModel().sendText(target, "   ")
        // Blocks the other user (type 1) by IM id; the wait after it makes sure the server holds
        // the block before that user writes.
        UserInfoViewModel().blackUser(1, target)
        await({ null }) { StandInServer.state().let { s -> synchronized(s) { s.users[demo]!!.blackUserIds.contains(other.id) } } }
        ImRoutes.sendText(other.id, demo, "are you there?")
        // One second of Robolectric time gives any delivery the chance to show up; none is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Empty: neither the blank text nor the blocked user's message is in the conversation.
        assertEquals(emptyList<Pair<String?, Message.SentStatus>>(), texts(target))
        // Unchanged count: the server stored neither message.
        assertEquals(sent, StandInServer.state().let { s -> synchronized(s) { s.imMessages.size } })
    }

    /**
     * From the app's start: the chat's list draws a text, a picture and a voice message the partner sent through
     * the server, a gift,
     * a room card and a CP invitation through the app's own message rows, and a tap on the room card
     * enters its room.
     */
    @Test
    @Config(application = App::class)
    fun theChatShowsEachKindOfMessageInTheAppsRowsAndARoomCardEntersItsRoom() {
        im.logout() // the app signs in to the IM itself
        // start is paired with stop in finally, so the app is torn down even when an assertion
        // fails.
        AppDriver.start()
        try {
            val other = other()
            val from = "user_${other.id}"
            // The room the card points at; its name, cover and id go into the RoomCardMessage, and
            // its seats are checked after the tap.
            val room = StandInServer.state().let { s -> synchronized(s) { s.rooms.values.first { it.name == "Late Night Chat" } } }
            val shell = AppDriver.openShell(demo, 2).requireActivity()
            // The IM connection is awaited before the server sends, so the text arrives while the
            // app is connected.
            AppDriver.idleUntil { ImClient.isConnected() }
            ImRoutes.sendText(other.id, demo, "see you at eight")
            // The conversation row, labelled with the other user's nickname, appears once the text
            // arrives; tapping it opens ChatActivity.
            assertTrue(AppDriver.idleUntil { AppDriver.rowOf(shell.window.decorView, other.nickname) != null })
            AppDriver.tap(AppDriver.rowOf(shell.window.decorView, other.nickname)!!)
            val chat = AppDriver.follow(ChatActivity::class.java)

            // The other user's picture and voice message, sent from their app through the server (uploaded first, as
            // ChatViewModel sends them); then their gift, room card and CP invitation, as the IM server hands them in.
            assertEquals(200, AppDriver.post(other.id, "/api/chat/media", "user_id=$demo&media=${StandInServer.baseUrl()}/oss/vopa/pic.png&type=image&audio_time=0"))
            // Two rows after the picture: the text and the image. Each post waits for its row
            // before the next, which fixes the order of rows.
            assertTrue(AppDriver.idleUntil { (chat.findViewById<ViewGroup>(R.id.container).getChildAt(0) as RecyclerView).adapter!!.itemCount == 2 })
            // audio_time=7 is the length the voice row later shows as 7".
            assertEquals(200, AppDriver.post(other.id, "/api/chat/media", "user_id=$demo&media=${StandInServer.baseUrl()}/oss/vopa/voice.aac&type=voice&audio_time=7"))
            // The gift body is JSON under "content": 3 Roses at price 10, which the row shows as a
            // total of 30.
            val gift = HSGiftMessage(JSONObject().put("content", JSONObject().put("gift_name", "Rose").put("gift_num", 3).put("gift_price", 10)).toString().toByteArray())
            // A text message with empty text whose extra carries a created CP invitation from the
            // other user to demo, with both ids and nicknames.
            val cp = TextMessage.obtain("").apply {
                extra = JSONObject().put("type", 6015).put("business_type", "CP_INVITATION_EVENT").put("business_info", JSONObject()
                    .put("invitation_id", 1).put("event_type", "CREATED").put("inviter_user_id", other.id).put("invitee_user_id", demo)
                    .put("actor_user_id", other.id).put("occurred_at", System.currentTimeMillis() / 1000).put("inviter_nickname", other.nickname)
                    .put("invitee_nickname", "Demo")).toString()
            }
            // Three rows after the voice message.
            assertTrue(AppDriver.idleUntil { (chat.findViewById<ViewGroup>(R.id.container).getChildAt(0) as RecyclerView).adapter!!.itemCount == 3 })
            // Handed straight to the IM with their type names in this order, which puts them at
            // positions 3, 4 and 5 after the text, picture and voice.
            listOf("HS:GiftMsg" to gift,
                "VP:RoomCardMsg" to RoomCardMessage.obtain("Come and chat", room.name, room.cover, "Join us", room.id.toInt(), 1), "RC:TxtMsg" to cp,
            ).forEach { (type, content) -> im.deliver(type, Conversation.ConversationType.PRIVATE, from, from, content.encode(), System.currentTimeMillis()) }

            val list = chat.findViewById<ViewGroup>(R.id.container).getChildAt(0) as RecyclerView
            // Six rows: three that came through the server and three delivered directly.
            assertTrue(AppDriver.idleUntil { list.adapter!!.itemCount == 6 })
            // Each row as the user scrolls to it.
            val row = { i: Int -> list.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle(); list.findViewHolderForAdapterPosition(i)!!.itemView }
            assertEquals("see you at eight", row(0).findViewById<TextView>(R.id.rc_text).text.toString())
            assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.rc_image).visibility)
            assertEquals("7\"", row(2).findViewById<TextView>(R.id.rc_duration).text.toString())
            // chat_gift_name filled with "3" and "Rose", plus "30", which is 3 times the price 10.
            assertTrue(AppDriver.texts(row(3)).containsAll(listOf(chat.getString(live.vopa.base.R.string.chat_gift_name, "3", "Rose"), "30")))
            assertTrue(AppDriver.texts(row(4)).containsAll(listOf("Join us", room.name, "Come and chat")))
            // The CP row names the inviter by nickname.
            assertTrue(AppDriver.texts(row(5)).contains("${other.nickname}: CP invitation sent"))

            Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
            // The tap goes to the content layout inside the room card's bubble.
            AppDriver.tap(row(4).findViewById<ChatBubbleLayout>(R.id.rc_content).binding.contentLayout)
            val entered = AppDriver.follow(RoomJoinActivity::class.java)
            // The room counts as entered once its seats are drawn.
            assertTrue(AppDriver.idleUntil { AppDriver.seats(entered.window.decorView).isNotEmpty() })
        } finally {
            AppDriver.stop()
        }
    }
}
