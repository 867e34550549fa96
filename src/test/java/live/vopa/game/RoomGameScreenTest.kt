package live.vopa.game

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.biz.web.WebBridgeCallbacks
import live.vopa.game.crystal.CrystalGameBuyDialogFragment
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment
import live.vopa.game.play.PlayGameDialogFragment
import live.vopa.game.play.repository.PlayGameRepository
import live.vopa.game.play.ui.GameH5DialogFragment
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment
import live.vopa.room.RoomJoinActivity
import live.vopa.room.home.RoomHomeFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.State
import unnamed.BaishunAuthCodeFailure
import unnamed.CommonUtils2
import unnamed.GameWebBridge
import unnamed.NoCrystalDialogFragment
import unnamed.ZiyanSessionSuccess
import unnamed.WebDialogFragment
import live.vopa.base.h5.NativeGameOpener
import org.greenrobot.eventbus.EventBus

/**
 * From the app's start: in a room, the game list opens a game whose page (the stand-in
 * server's) gets the user's balance through the app's bridge and can ask for the recharge dialog;
 * a crystal draw spends a crystal and shows the prize the server drew; a draw with neither
 * crystals nor coins leads to the recharge dialog.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGameScreenTest {
    private val demo = AppDriver.DEMO
    private val state get() = StandInServer.state()

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun aGameFromTheRoomsListGetsTheUsersBalance() {
        synchronized(state) { state.recharges.add(State.Recharge(demo, 3000, System.currentTimeMillis() / 1000)) }
        val room = enterRoom("Late Night Chat")
        // The toolbar's game button shows once the server lists games for the room.
        AppDriver.idleUntil { room.findViewById<View>(live.vopa.room.R.id.iv_game)?.isShown == true }
        Thread.sleep(600) // the app takes a click within 500 ms of the room row's as a repeat
        AppDriver.tap(room.findViewById<View>(live.vopa.room.R.id.iv_game))
        AppDriver.idleUntil { shown<PlayGameDialogFragment>(room)?.let { rowOf(it.requireView(), "Lucky Slots") } != null }
        AppDriver.tap(rowOf(shown<PlayGameDialogFragment>(room)!!.requireView(), "Lucky Slots")!!)

        AppDriver.idleUntil { shown<GameH5DialogFragment>(room)?.webContainer?.webView() != null }
        val web = shown<GameH5DialogFragment>(room)!!.webContainer.webView()!!
        val code = synchronized(state) { state.gameSessions.entries.single { it.value == "$demo 200001 1001" }.key }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(StandInServer.baseUrl() + "/h5/baishun/slots"))

        // The page's script: the bridge's launch config, then the balance from its game server with the code.
        val config = pageConfig(web)
        assertEquals(code, config.getString("code"))
        assertEquals(demo.toString(), config.getString("userId"))
        assertEquals("200001", config.getString("roomId"))
        val info = JSONObject(URL(StandInServer.baseUrl() + "/game-server/baishun/user-info?code=$code").readText()).getJSONObject("data")
        assertEquals(balance(), info.getLong("balance"))
        assertTrue(info.getLong("balance") >= 3000)

        // The page's recharge button opens the app's recharge dialog.
        (shadowOf(web).getJavascriptInterface("NativeBridge") as GameWebBridge).gameRecharge("{}")
        AppDriver.idleUntil { shown<GameRechargeDialogFragment>(room) != null }
        assertNotNull(shown<GameRechargeDialogFragment>(room))
    }

    @Test
    fun aCrystalDrawSpendsACrystalAndShowsThePrizeTheServerDrew() {
        synchronized(state) { state.crystals[demo] = 5L }
        val room = enterRoom("Late Night Chat")
        val page = openCrystals(room)
        AppDriver.idleUntil { page.binding.slAddCrystalCount.text.toString() == "5" }
        assertEquals("5", page.binding.slAddCrystalCount.text.toString())

        AppDriver.tap(page.binding.ivClickReaction)
        AppDriver.idleUntil { page.idle && page.binding.slAddCrystalCount.text.toString() == "4" && synchronized(state) { state.crystalDraws.isNotEmpty() } }
        val draw = synchronized(state) { state.crystalDraws.single() }
        assertEquals(4L, synchronized(state) { state.crystals[demo] })
        assertEquals("4", page.binding.slAddCrystalCount.text.toString())
        assertEquals(1, draw.count)
        assertEquals("x1", page.binding.tvSingleGiftCount.text.toString())
        assertTrue(page.idle)

        // Closed and opened again, the page's broadcast names the prize the server drew.
        val prize = synchronized(state) { state.crystalPrizes.single { it.id() == draw.prizeId() } }
        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(page.binding.ivClose)
        AppDriver.idleUntil { shown<CrystalGameMainPageDialogFragment>(room) == null }
        val again = openCrystals(room)
        AppDriver.idleUntil { "won ${prize.name()} x1" in again.binding.tvUserName.text.toString() }
        assertTrue(again.binding.tvUserName.text.toString(), "won ${prize.name()} x1" in again.binding.tvUserName.text.toString())
    }

    @Test
    fun aDrawWithoutCrystalsOrCoinsLeadsToTheRecharge() {
        val room = enterRoom("Late Night Chat")
        val page = openCrystals(room)
        AppDriver.idleUntil { page.userInfo != null }
        assertEquals(0L, balance())

        AppDriver.tap(page.binding.ivClickReaction)
        AppDriver.idleUntil { shown<NoCrystalDialogFragment>(room) != null }
        AppDriver.tap(shown<NoCrystalDialogFragment>(room)!!.requireView().findViewById<View>(R.id.tvOk))
        AppDriver.idleUntil { shown<CrystalGameBuyDialogFragment>(room) != null }
        val buy = shown<CrystalGameBuyDialogFragment>(room)!!
        // The sheet's balance: what one crystal costs over the user's coins.
        AppDriver.idleUntil { AppDriver.texts(buy.requireView()).any { it.startsWith("Balance: ") } }
        assertTrue(AppDriver.texts(buy.requireView()).toString(), AppDriver.texts(buy.requireView()).any { Regex("Balance: \\d+/0").matches(it) })
        Thread.sleep(600) // the sheet takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(buy.requireView().findViewById<View>(R.id.ivBuyAdd))
        Thread.sleep(600)
        AppDriver.tap(buy.requireView().findViewById<View>(R.id.tvCommitBug))
        val notEnough = room.getString(live.vopa.base.R.string.coin_is_not_enough)
        AppDriver.idleUntil { shown<GameRechargeDialogFragment>(room) != null && toast() == notEnough }
        assertNotNull(shown<GameRechargeDialogFragment>(room))
        assertEquals(notEnough, toast())
        synchronized(state) { assertTrue(state.crystalDraws.isEmpty()) }

        // The sheet lists the coin packages; the user picks the second and taps recharge: the server opens its order.
        val sheet = shown<GameRechargeDialogFragment>(room)!!
        val packages = sheet.binding.rvRecharge
        assertTrue(AppDriver.idleUntil { packages.adapter!!.itemCount == 3 && packages.findViewHolderForAdapterPosition(2)?.itemView?.isShown == true })
        AppDriver.tap(packages.findViewHolderForAdapterPosition(1)!!.itemView)
        Thread.sleep(600)
        AppDriver.tap(sheet.binding.btnRecharge)
        assertTrue(AppDriver.idleUntil { synchronized(state) { state.rechargeOrders.values.any { it.userId() == demo && it.productId() == "vopa_coins_3000" } } })
        // The user leaves Play without paying: the sheet tells so, and the purchase ends.
        val canceled = room.getString(live.vopa.base.R.string.google_pay_error_user_canceled)
        assertTrue(AppDriver.idleUntil { toast() == canceled })
    }

    /** A launch of a game on another platform, or in a room that doesn't exist, is refused with the server's words; Ziyan's session url carries the language. */
    @Test
    fun launchesOfAnotherPlatformOrAMissingRoomAreRefused() = runBlocking {
        AppDriver.launch(demo)
        val repository = PlayGameRepository()
        assertEquals("Game not found", (repository.fetchBaishunAuthCode(3001, "200001") as BaishunAuthCodeFailure).message)
        assertEquals("Room not found", (repository.fetchBaishunAuthCode(1001, "999") as BaishunAuthCodeFailure).message)
        val ziyan = repository.fetchZiyanSession(3001, 200001, "ar") as ZiyanSessionSuccess
        assertTrue(ziyan.details.url!!, ziyan.details.url!!.startsWith(StandInServer.baseUrl() + "/h5/ziyan/fruit?session=") && ziyan.details.url!!.endsWith("&lang=ar"))
        assertTrue(repository.syncZiyanBalance().isSuccess)
        synchronized(state) { assertEquals(listOf("$demo 200001 3001"), state.gameSessions.values.toList()) }
    }

    /** An H5 page of the app (the Me tab's guild page) asks for the crystal lottery ("newGame"): it opens over the shell as the page closes. */
    @Test
    fun anH5PageOpensTheCrystalLottery() {
        val shell = AppDriver.openShell(demo, 3).requireActivity()
        check(AppDriver.idleUntil { rowOf(shell.window.decorView, shell.getString(live.vopa.base.R.string.my_sociaty)) != null }) { "the Me tab's menu" }
        Thread.sleep(600) // the menu takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(shell.window.decorView, shell.getString(live.vopa.base.R.string.my_sociaty))!!)
        val h5 = AppDriver.follow(live.vopa.base.h5.H5Activity::class.java)
        val bridge = shadowOf(h5.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("bridge") as unnamed.H5JsBridge
        bridge.postMessage("""{"type":"newGame","data":{"game_id":"7","path":"/moduleGame/CrystalGameMainPageDialogFragment"}}""")
        assertTrue(h5.isFinishing)
        check(AppDriver.idleUntil { shown<CrystalGameMainPageDialogFragment>(shell) != null }) { "the crystal lottery over the shell" }
    }

    /** The room's banner page (an H5 page of the app) asks for the crystal lottery ("newGame"): it opens over the room as the page closes. */
    @Test
    fun theRoomsBannerPageOpensTheCrystalLottery() {
        // Nothing listens for the page's request yet (an earlier test's H5 page may have begun to).
        if (EventBus.getDefault().isRegistered(NativeGameOpener)) EventBus.getDefault().unregister(NativeGameOpener)
        val room = enterRoom("Late Night Chat")
        bannerPage(room).postMessage("""{"type":"newGame","data":{"game_id":"7","path":"/moduleGame/CrystalGameMainPageDialogFragment"}}""")
        check(AppDriver.idleUntil { shown<CrystalGameMainPageDialogFragment>(room) != null && shown<WebDialogFragment>(room) == null }) { "the crystal lottery over the room" }
    }

    /** The room's banner page asks the app to save a picture, to record and to close: each is done. */
    @Test
    fun theRoomsBannerPageSavesAPictureRecordsAndCloses() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED) // the phone's storage, for the picture and the recording
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO) // the user allowed the mic before
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource { // the mic gives its sound as it comes
            override fun readInByteArray(b: ByteArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(10) }
        })
        val room = enterRoom("Late Night Chat")
        val bridge = bannerPage(room)
        val saved = room.getString(live.vopa.base.R.string.save_picture_success)
        bridge.postMessage("""{"type":"savePic","data":{"picUrl":"${synchronized(state) { state.banners.first().image() }}"}}""")
        check(AppDriver.idleUntil { toast()?.startsWith(saved) == true }) { "the picture saved" }
        assertTrue(File(toast()!!.removePrefix(saved)).length() > 0)
        bridge.postMessage("""{"type":"recordHandle","data":{"recordStatus":"start"}}""")
        check(AppDriver.idleUntil { shadowOf(bridge.host.webView).lastEvaluatedJavascript == "recordStatusHandler('start')" && File(bridge.lastMessage).length() > 0 }) { "the recording" }
        bridge.postMessage("""{"type":"onCloseBtnClick","data":{}}""")
        // The page closes, and its recording ends with it.
        check(AppDriver.idleUntil { shown<WebDialogFragment>(room) == null && bridge.player == null }) { "the page closed" }
    }

    /** The room's banner page asks to save a picture from a host that takes the request and never answers: the app says the save failed. */
    @Test
    fun aPictureFromAHostThatNeverAnswersIsNotSaved() {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val bridge = bannerPage(enterRoom("Late Night Chat"))
        val failed = RuntimeEnvironment.getApplication().getString(live.vopa.base.R.string.save_picture_failed)
        // The host's backlog takes each connection; nothing is ever read or sent back.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { host ->
            bridge.postMessage("""{"type":"savePic","data":{"picUrl":"http://127.0.0.1:${host.localPort}/picture.png"}}""")
            // The download's two tries each give up at their 15 s timeout, so this waits up to 60 s.
            check(AppDriver.idleUntil { toast() == failed } || AppDriver.idleUntil { toast() == failed }) { "the save failed: ${toast()}" }
        }
    }

    /** Taps the room's banner and returns the bridge its web dialog's page calls, as the page's script would ("bridge"). */
    private fun bannerPage(room: Activity): WebBridgeCallbacks {
        val page = { (room.findViewById<View>(live.vopa.room.R.id.banner) as? ViewGroup)?.let { first(it, androidx.viewpager.widget.ViewPager::class.java) }?.getChildAt(0) }
        check(AppDriver.idleUntil { page()?.isShown == true }) { "the room's banner" }
        Thread.sleep(600) // the app takes a click within 500 ms of the room row's as a repeat
        AppDriver.tap(page()!!)
        AppDriver.idleUntil { shown<WebDialogFragment>(room)?.view != null }
        return shadowOf(first(shown<WebDialogFragment>(room)!!.requireView(), WebView::class.java)!!).getJavascriptInterface("bridge") as WebBridgeCallbacks
    }

    /** The first view of [type] under [v] (itself included). */
    private fun <T : View> first(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The latest toast's text (AndroidUtilCode's toasts show the text in their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> ShadowToast.getTextOfLatestToast() ?: t.view?.let { AppDriver.texts(it).joinToString() } }

    /** The crystal game's page over the room, as its route opens it. */
    private fun openCrystals(room: Activity): CrystalGameMainPageDialogFragment {
        CommonUtils2.showDialogFragmentOnce(ARouter.getInstance().build("/moduleGame/CrystalGameMainPageDialogFragment").navigation(), null)
        AppDriver.idleUntil { shown<CrystalGameMainPageDialogFragment>(room) != null }
        return shown<CrystalGameMainPageDialogFragment>(room)!!
    }

    /** Calls the bridge's getConfig as the page's script does and reads the config its callback got. */
    private fun pageConfig(web: WebView): JSONObject {
        (shadowOf(web).getJavascriptInterface("NativeBridge") as GameWebBridge).getConfig("{\"jsCallback\":\"onConfig\"}")
        AppDriver.idleUntil { shadowOf(web).lastEvaluatedJavascript?.startsWith("onConfig(") == true }
        return JSONObject(shadowOf(web).lastEvaluatedJavascript.removePrefix("onConfig(").removeSuffix(")"))
    }

    /** The user's coins as the server counts them (recharges and exchanges less what was spent). */
    private fun balance(): Long = synchronized(state) {
        state.recharges.filter { it.userId() == demo }.sumOf { it.coins() } + state.exchanges.filter { it.userId() == demo }.sumOf { it.coins() } -
            state.mallSpent.getOrDefault(demo, 0L) - state.giftSpent.getOrDefault(demo, 0L)
    }

    /** The showing dialog fragment of type [T] anywhere over [activity]. */
    private inline fun <reified T : DialogFragment> shown(activity: Activity): T? =
        find((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager) { it is T && it.dialog?.isShowing == true } as T?

    private fun find(fm: FragmentManager, match: (Fragment) -> Boolean): Fragment? {
        for (f in fm.fragments) {
            if (match(f)) return f
            if (f.isAdded) find(f.childFragmentManager, match)?.let { return it }
        }
        return null
    }

    private fun enterRoom(name: String) = AppDriver.enterRoom(demo, name).also { AppDriver.idleUntil { RoomManager.roomId == "200001" } }
}
