/*
 * Starts the app on tab 1 with a wish list of two products and a moment posted by another user
 * already on the server. It finds the moments list fragment anywhere in the nested fragments, taps
 * the first moment's share button, and checks that the wish share sheet opens for that moment.
 * Sharing to moments is checked by the posted text on the server, and Cancel by the sheet's dialog
 * closing.
 */
package live.vopa.mall

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import live.vopa.AppDriver
import live.vopa.dynamic.fragment.DynamicListFragment
import live.vopa.mall.dialog.ShareWishDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import unnamed.FragmentDynamicListBinding

/** Sharing a wish list, from the app's start: a moment's share button in the moments tab opens the wish share sheet. */
@RunWith(RobolectricTestRunner::class)
class ShareWishScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /**
     * Toast.getView is deprecated; the app's toasts put their text in a view of their own, read
     * through it here.
     */
    @Suppress("DEPRECATION")
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Depth-first search over [fm] and every nested child manager, with each parent before its
     * children; gives an empty list when none match.
     */
    private fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { (if (type.isInstance(it)) listOf(type.cast(it)!!) else emptyList()) + find(it.childFragmentManager, type) }

    @Test
    fun theMomentsShareButtonSharesTheWishListToTheFeed() {
        val s = StandInServer.state()
        val momentId = synchronized(s) {
            // A linked set keeps the order 7002, 7001, which the expected shared text lists as
            // Royal Car then Golden Frame.
            s.wishlists[demo] = linkedSetOf(7002, 7001)
            // The moment belongs to another user, so the only moment of the demo user found later
            // is the one sharing creates.
            val other = s.users.values.first { it.id != demo }.id
            val context = JsonParser.parseString("""[{"text":"new outfit day","type":1}]""")
            // The moment takes the next id, is stored by that id, and its id is the block's
            // result.
            server.State.Moment(s.nextMomentId++, other, System.currentTimeMillis(), context, JsonParser.parseString("[]")).also { s.moments[it.id] = it }.id
        }
        val home = AppDriver.openShell(demo, 1)
        var list: DynamicListFragment? = null
        // Only the list of type "default" whose view exists is taken, so the feed is the one
        // scanned.
        AppDriver.idleUntil { find(home.childFragmentManager, DynamicListFragment::class.java).firstOrNull { it.type == "default" && it.view != null }.also { list = it } != null }
        val rows = list!!.binding<FragmentDynamicListBinding>().recyclerView
        // Waits until position 0 is bound and shows the seeded moment's text, so its share button
        // exists.
        AppDriver.idleUntil { rows.findViewHolderForAdapterPosition(0) != null && AppDriver.texts(rows).contains("new outfit day") }
        Thread.sleep(600) // a user's pause: the app takes clicks within 500 ms of the last one as repeats
        AppDriver.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(live.vopa.dynamic.R.id.iv_share))

        val fm = home.requireActivity().supportFragmentManager
        var sheet: ShareWishDialogFragment? = null
        AppDriver.idleUntil { (fm.findFragmentByTag("ShareWishDialogFragment") as? ShareWishDialogFragment).also { sheet = it }?.view != null }
        // The sheet is opened with the tapped moment's id as its wishId.
        assertEquals(momentId.toString(), sheet!!.wishId)
        val shown = AppDriver.texts(sheet!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Share to", "Share to moments", "Cancel")))

        // Moments: the server posts the user's wish list as their moment and the app says so.
        AppDriver.tap(sheet!!.requireView().findViewById<View>(R.id.iv_share_trend))
        assertTrue(AppDriver.idleUntil { toast() == "Share success" })
        synchronized(s) {
            // single fails if the share posted no moment or more than one.
            val mine = s.moments.values.single { it.userId == demo }
            assertEquals("My wish list: Royal Car, Golden Frame", mine.context.asJsonArray[0].asJsonObject["text"].asString)
        }
        // Cancel closes the sheet.
        AppDriver.tap(sheet!!.requireView().findViewById<View>(R.id.tv_cancel))
        // The sheet counts as closed once its dialog is gone or no longer showing.
        assertTrue(AppDriver.idleUntil { sheet!!.dialog?.isShowing != true })
    }
}
