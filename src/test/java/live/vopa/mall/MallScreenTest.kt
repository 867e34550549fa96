package live.vopa.mall

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.me.MineFragment
import live.vopa.mall.activity.MallMainActivity
import live.vopa.mall.activity.MallNewBackPackActivity
import live.vopa.mall.fragment.BuyGoodDialogFragment
import live.vopa.mall.fragment.MallProductListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Jobs 41 to 43 from the app's start: the Me tab's store, buying, the backpack, giving to a friend. */
@RunWith(RobolectricTestRunner::class)
class MallScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    private fun coins(user: Long, amount: Long) {
        val s = StandInServer.state()
        synchronized(s) { s.recharges.add(server.State.Recharge(user, amount, System.currentTimeMillis() / 1000)) }
    }

    /** The Me tab's store entry opens the mall on its category pages. */
    private fun openMall(): MallMainActivity {
        val home = AppDriver.openShell(demo, 3)
        val me = home.childFragmentManager.fragments.first { it is MineFragment }
        me.requireView().findViewById<View>(live.vopa.me.R.id.cl_store).performClick()
        return AppDriver.follow(MallMainActivity::class.java)
    }

    /** Taps the product [title] on the shown category page; its buy dialog opens. */
    private fun tapProduct(mall: MallMainActivity, title: String): BuyGoodDialogFragment {
        val page = mall.supportFragmentManager.fragments.first { it is MallProductListFragment } as MallProductListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        AppDriver.idleUntil { AppDriver.texts(list).contains(title) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it).contains(title) }
        row.performClick()
        var dialog: BuyGoodDialogFragment? = null
        AppDriver.idleUntil { (mall.supportFragmentManager.findFragmentByTag("tag_all") as? BuyGoodDialogFragment).also { dialog = it }?.view != null }
        AppDriver.idleUntil { AppDriver.texts(dialog!!.requireView()).any { it.startsWith(title) } }
        return dialog!!
    }

    private fun owned(user: Long) = StandInServer.state().let { s -> synchronized(s) { s.backpacks[user].orEmpty().keys.toSet() } }

    @Test
    fun browseACategoryAndBuy() {
        coins(demo, 1000)
        val mall = openMall()
        println("SCREEN: ${AppDriver.screen(mall)}")
        val buy = tapProduct(mall, "Golden Frame")
        println("DIALOG: ${AppDriver.texts(buy.requireView())}")
        buy.requireView().findViewById<View>(R.id.tv_buy).performClick()
        AppDriver.idleUntil { owned(demo).isNotEmpty() }
        assertEquals(setOf(7001), owned(demo))
        AppDriver.idleUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        println("DIALOG2: ${AppDriver.texts(buy.requireView())} ${AppDriver.screen(mall)}")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val bag = AppDriver.follow(MallNewBackPackActivity::class.java)
        AppDriver.idleUntil { false }
        println("BAG: ${AppDriver.screen(bag)}")
    }
}
