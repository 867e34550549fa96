/*
 * Runs the app against StandInServer to check the customized gift flow from a room's gift panel.
 * One test prepares a gift over the network as the luna user (recharge, submit through
 * CustomGiftRepository, send two to demo), then, as a fresh device, opens the customized page and
 * reads the rank; the other uploads a gift through the page's form and its confirm and success
 * dialogs. openPanel and openCustomizedPage walk the screens in order: shell, room row, room,
 * toolbar gift button, panel, Customized tab, entry. Each step waits for its view to show before
 * tapping it.
 */
package live.vopa.room

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State as NetState
import live.vopa.base.net.room.RoomRepository
import live.vopa.biz.room.gift.CustomGiftRepository
import live.vopa.biz.room.gift.CustomGiftSubmitOutcome
import live.vopa.base.manager.RoomManager
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.State
import unnamed.AuthSession
import unnamed.CustomGiftApi
import unnamed.CustomGiftSubmitCommand
import unnamed.KeyValueStore

/**
 * From the app's start: a customized gift Luna's app submitted (as its upload screen's view
 * model submits it) and sent shows, with her name, in the rank of the customized page that Demo opens
 * from the gift panel's customized tab.
 */
@RunWith(RobolectricTestRunner::class)
class CustomGiftScreenTest {
    private val demo = AppDriver.DEMO
    private val luna = 100002L

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        // The room a test entered is left before AppDriver.stop, while the app is still up.
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun theCustomizedPageRanksAGiftLunaUploadedAndSent() {
        // Luna's app: she recharges, submits Moon Cake through the app's repository and sends two of it to Demo.
        StandInServer.state().let { synchronized(it) { it.recharges.add(State.Recharge(luna, 5000, System.currentTimeMillis() / 1000)) } }
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(luna), userInfo = AuthLoginUserInfo(userId = luna)), false)
        // The API sits in lazy, so it is created on first use inside the repository rather than
        // here.
        val repository = CustomGiftRepository(lazy { RetrofitManager.appRetrofit.create(CustomGiftApi::class.java) })
        val submitted = runBlocking {
            // Version -1 and an empty record id make a first submit, as in CustomGiftTest; the
            // price is 1200.
            repository.submit(CustomGiftSubmitCommand(false, -1, 1200, "", "Moon Cake", "https://oss.example/moon.png", "https://oss.example/moon.pag"))
        }
        assertEquals(CustomGiftSubmitOutcome.SUBMITTED, submitted.outcome)
        val sent = runBlocking {
            // code from the submit names the gift sent to demo; the first Success or Error is the
            // result.
            RoomRepository().giveGift(demo.toString(), submitted.code!!, "200001", "1", "2", 0, 0, "", 4, 0).first { it is NetState.Success || it is NetState.Error }
        }
        assertTrue("$sent", sent is NetState.Success)
        // Demo's device: no session and nothing agreed yet, as AppDriver.start leaves it.
        AuthSession.clearUserData()
        KeyValueStore.of("VoPa").clear(true)

        val panel = openPanel()
        val view = panel.dialog!!.window!!.decorView
        // check fails with its message when idleUntil times out; here the message lists every text
        // on the panel.
        check(AppDriver.idleUntil { rowOf(view, "Customized") != null }) { "the customized tab: ${AppDriver.texts(view)}" }
        AppDriver.tap(rowOf(view, "Customized")!!)
        val entry = { view.findViewById<View>(R.id.cl_customized_gift) }
        // Shown and laid out, so the tap lands on a real area.
        check(AppDriver.idleUntil { entry().isShown && entry().height > 0 }) { "the customized entry" }
        // Waits past the 500 ms repeat window the other taps in this file note.
        Thread.sleep(600)
        AppDriver.tap(entry())
        // The page is a DialogFragment added to the panel's parent manager under this tag; it
        // counts only while its dialog shows.
        val page = { (panel.parentFragmentManager.findFragmentByTag("CustomizedContentFragment") as? DialogFragment)?.takeIf { it.dialog?.isShowing == true } }
        check(AppDriver.idleUntil { page() != null }) { "the customized page" }
        val shown = { AppDriver.texts(page()!!.dialog!!.window!!.decorView) }
        check(AppDriver.idleUntil { "Moon Cake" in shown() }) { "Moon Cake in the rank: ${shown()}" }
        // 2,400 is 1200 × 2 with grouping; "Luna" is the sender's nickname.
        assertTrue(shown().toString(), "Luna" in shown() && "2,400" in shown())
        // The server holds exactly one send: luna, 1200 coins × 2 = 2400.
        StandInServer.state().let { synchronized(it) { assertEquals(listOf(luna to 2400L), it.customGiftSends.map { s -> s.fromUserId() to s.coins() }) } }
    }

    /** Luna, who recharged enough, uploads Moon Cake from the customized page's upload form, confirms it, and opens the page's rules. */
    @Test
    fun lunaUploadsAGiftFromTheFormAndOpensTheRules() {
        StandInServer.state().let { synchronized(it) { it.recharges.add(State.Recharge(luna, 5000, System.currentTimeMillis() / 1000)) } }
        // Opens the page as luna after the recharge is in place.
        val page = openCustomizedPage(luna)
        val root = { page.dialog!!.window!!.decorView }
        val res = page.requireContext()
        // The tab is the view holding the string resource's text, found by that text.
        AppDriver.tap(withText(root(), res.getString(R.string.room_customized_upload_tab))!!.parent as View) // the tab that shows the text
        val upload = { root().findViewById<View>(R.id.btn_customized_upload) }
        // Also waits for the view model's upload config, which the form needs before it can
        // submit.
        check(AppDriver.idleUntil { upload()?.isShown == true && page.viewModel.state.value.uploadState.config != null }) { "the upload form: ${AppDriver.texts(root())}" }
        root().findViewById<android.widget.EditText>(R.id.et_customized_gift_name).setText("Moon Cake")
        root().findViewById<android.widget.EditText>(R.id.et_customized_gift_price).setText("1200")
        // What the gallery hands back: a cover and an animation already in the OSS stand-in.
        page.viewModel.onMediaPicked(live.vopa.biz.room.gift.CustomGiftMediaKind.COVER, unnamed.CoverMediaState("file:///moon.png", live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType`.IMAGE, "https://oss.example/moon.png"))
        page.viewModel.onMediaPicked(live.vopa.biz.room.gift.CustomGiftMediaKind.ANIMATION, unnamed.CoverMediaState("file:///moon.mp4", live.vopa.room.gift.customized.presentation.`CustomizedGiftContacts$UploadMediaType`.VIDEO, "https://oss.example/moon.mp4"))
        check(AppDriver.idleUntil { upload().isEnabled }) { "the upload button is enabled" }
        // The pager has slid the upload page in.
        check(AppDriver.idleUntil { IntArray(2).also { upload().getLocationInWindow(it) }[0] in 0 until root().width }) { "the upload page shows" }
        AppDriver.tap(upload())
        // The confirm dialog is looked up by tag in the page's child manager and counts only while
        // showing.
        val confirm = { (page.childFragmentManager.findFragmentByTag("room_customized_gift_submit_confirm") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        // Width above 0 means the confirm button is laid out before the tap.
        check(AppDriver.idleUntil { (confirm()?.findViewById<View>(live.vopa.core.ui.R.id.button_confirm)?.width ?: 0) > 0 }) { "the confirm dialog" }
        AppDriver.tap(confirm()!!.findViewById<View>(live.vopa.core.ui.R.id.button_confirm))
        // On failure the message shows the latest toast, the child fragment tags and the
        // submitting flag.
        check(AppDriver.idleUntil { StandInServer.state().let { s -> synchronized(s) { s.customGifts.any { it.name == "Moon Cake" } } } }) {
            "submitted: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} ${page.childFragmentManager.fragments.map { it.tag }} ${page.viewModel.state.value.uploadState.submitting}"
        }
        // single fails unless exactly one Moon Cake exists; its owner and price come as a pair.
        StandInServer.state().let { s -> synchronized(s) { assertEquals(luna to 1200L, s.customGifts.single { it.name == "Moon Cake" }.let { it.ownerId to it.price.toLong() }) } }

        // The success dialog shows over the page; its button closes it.
        val success = { (page.childFragmentManager.findFragmentByTag("room_customized_gift_submit_success") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        check(AppDriver.idleUntil { (success()?.findViewById<View>(live.vopa.R.id.btnPrimary)?.width ?: 0) > 0 }) { "the success dialog" }
        AppDriver.tap(success()!!.findViewById<View>(live.vopa.R.id.btnPrimary))
        // Gone once the dialog no longer shows.
        check(AppDriver.idleUntil { success() == null }) { "the success dialog closes" }
        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(root().findViewById<View>(R.id.iv_customized_rules))
        // The rules open as a child fragment with this tag.
        check(AppDriver.idleUntil { page.childFragmentManager.findFragmentByTag("CustomizedRankRulesDialogFragment") != null }) { "the rules" }
    }

    /** The first view under [v] that shows [text]. */
    private fun withText(v: View, text: String): View? {
        // Depth-first; the first match in child order wins.
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) withText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** [userId] opens the customized page from the gift panel's customized tab in "Late Night Chat". */
    private fun openCustomizedPage(userId: Long): live.vopa.room.gift.customized.CustomizedContentFragment {
        val panel = openPanel(userId)
        val view = panel.dialog!!.window!!.decorView
        check(AppDriver.idleUntil { rowOf(view, "Customized") != null }) { "the customized tab: ${AppDriver.texts(view)}" }
        AppDriver.tap(rowOf(view, "Customized")!!)
        val entry = { view.findViewById<View>(R.id.cl_customized_gift) }
        check(AppDriver.idleUntil { entry().isShown && entry().height > 0 }) { "the customized entry" }
        Thread.sleep(600)
        AppDriver.tap(entry())
        // The same steps as in the first test, but typed as CustomizedContentFragment so callers
        // reach its viewModel.
        val page = { (panel.parentFragmentManager.findFragmentByTag("CustomizedContentFragment") as? live.vopa.room.gift.customized.CustomizedContentFragment)?.takeIf { it.dialog?.isShowing == true } }
        check(AppDriver.idleUntil { page() != null }) { "the customized page" }
        return page()!!
    }

    private fun openPanel(userId: Long = demo): RoomGiveGiftDialogFragment {
        // Opens the shell at index 0 for userId; its room list holds the row tapped below.
        val shell = AppDriver.openShell(userId, 0).requireActivity()
        check(AppDriver.idleUntil { rowOf(shell.window.decorView, "Late Night Chat") != null }) { "the room row" }
        AppDriver.closeGift(shell)
        Thread.sleep(600) // the list takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(shell.window.decorView, "Late Night Chat")!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        val gift = { room.findViewById<View>(R.id.room_toolbar)?.findViewById<View>(R.id.iv_gift) }
        check(AppDriver.idleUntil { gift()?.isShown == true }) { "the toolbar's gift button" }
        Thread.sleep(600)
        AppDriver.tap(gift()!!)
        // Looked up among the nav host's child fragments on each poll, since the panel is added
        // only after the tap.
        val panel = { room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<RoomGiveGiftDialogFragment>()?.firstOrNull() }
        check(AppDriver.idleUntil { panel()?.dialog?.isShowing == true }) { "the gift panel" }
        return panel()!!
    }
}
