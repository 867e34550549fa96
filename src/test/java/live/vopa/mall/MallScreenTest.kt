/*
 * Runs the store from the app's start through AppDriver: each test seeds StandInServer's state
 * under its lock, navigates from the Me tab, waits with idleUntil for server data to show, then
 * checks both the screen and the server's state. coins credits the user, owned reads the backpack,
 * and meEntry, row, sheet and buy build the path from the Me tab to a product's buy dialog. Pauses
 * of 600 ms come before taps the app would otherwise drop as repeats within 500 ms.
 */
package live.vopa.mall

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.core.ui.widget.avatar.AvatarFrameView
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.mall.activity.MallArbitrageActivity
import live.vopa.mall.activity.MallBeautifulNameActivity
import live.vopa.mall.activity.MallIndexActivity
import live.vopa.mall.activity.MallMainActivity
import live.vopa.mall.activity.MallNewBackPackActivity
import live.vopa.mall.activity.MallPreciousActivity
import live.vopa.mall.activity.MallProductListActivity
import live.vopa.mall.dialog.NoMoneyDialogFragment
import live.vopa.me.wallet.router.dialog.GameRechargeDialogFragment
import com.android.billingclient.api.BillingClient
import live.vopa.mall.fragment.BuyGoodDialogFragment
import live.vopa.mall.fragment.MallProductListFragment
import live.vopa.me.MineFragment
import live.vopa.player.VapSvgaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import unnamed.WearBackpackDialog

/** From the app's start: the Me tab's store, buying with coins, the backpack, wearing. */
@RunWith(RobolectricTestRunner::class)
class MallScreenTest {
    private val demo = AppDriver.DEMO

    /**
     * AppDriver starts and stops the app's environment around every test, so seeded state does not
     * carry over between tests.
     */
    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /**
     * Credits [amount] coins to the demo user by recording a recharge timestamped now; later
     * checks, such as a balance of 900 after spending 100 from 1000, count on it.
     */
    private fun coins(amount: Long) {
        val s = StandInServer.state()
        // Added under the state's lock because the server reads the same list while handling
        // requests.
        synchronized(s) { s.recharges.add(server.State.Recharge(demo, amount, System.currentTimeMillis() / 1000)) }
    }

    /**
     * Copies the demo user's backpack product ids under the lock; gives an empty set when the user
     * has no backpack entry.
     */
    private fun owned() = StandInServer.state().let { s -> synchronized(s) { s.backpacks[demo].orEmpty().keys.toSet() } }

    /** Clicks the Me tab's entry [id] (store, backpack). */
    private fun meEntry(id: Int) {
        // Opens the shell at tab 3, whose MineFragment holds the store and backpack entries.
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(id))
    }

    /** The first row of [list] that shows [text], once it is there. */
    private fun row(list: RecyclerView, text: String): View {
        // Waits until the text is laid out anywhere in the list. Only then does the search over
        // attached children find a row, since first throws if none matches.
        AppDriver.idleUntil { AppDriver.texts(list).contains(text) }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it).contains(text) }
    }

    /** From the Me tab's backpack, its store button: the first category's product [title] opens its buy dialog (name and price shown). */
    private fun sheet(title: String): BuyGoodDialogFragment {
        // The buy dialog is reached from the backpack's store button rather than the store home,
        // so it opens in MallMainActivity.
        meEntry(live.vopa.me.R.id.cl_backpack)
        AppDriver.tap(AppDriver.follow(MallNewBackPackActivity::class.java).findViewById(R.id.iv_knapsack))
        val mall = AppDriver.follow(MallMainActivity::class.java)
        // The product list fragment is created asynchronously, so the lookup on the next line
        // waits until one has a view.
        AppDriver.idleUntil { mall.supportFragmentManager.fragments.any { it is MallProductListFragment && it.view != null } }
        val page = mall.supportFragmentManager.fragments.first { it is MallProductListFragment }
        AppDriver.tap(row(page.requireView().findViewById(R.id.recycler_view), title))
        var dialog: BuyGoodDialogFragment? = null
        // The dialog is found by its tag and kept in the captured variable once its view exists.
        AppDriver.idleUntil { (mall.supportFragmentManager.findFragmentByTag("tag_all") as? BuyGoodDialogFragment).also { dialog = it }?.view != null }
        // Matches by prefix because the dialog shows the title within a longer text.
        AppDriver.idleUntil { AppDriver.texts(dialog!!.requireView()).any { it.startsWith(title) } }
        return dialog!!
    }

    /** The buy dialog of [title], whose plus button is clicked [more] times, then its buy button. */
    private fun buy(title: String, more: Int = 0): BuyGoodDialogFragment {
        val dialog = sheet(title)
        // Each plus tap adds one more unit: more = 1 buys two, charged 200 coins and kept 14 days
        // (see the test below).
        repeat(more) { AppDriver.tap(dialog.requireView().findViewById(R.id.addBtn)) }
        AppDriver.tap(dialog.requireView().findViewById(R.id.tv_buy))
        return dialog
    }

    /** The title the stand-in gives category [id]: the store home opens a category's page by it. */
    private fun category(id: Int) = StandInServer.state().let { s -> synchronized(s) { s.mallCategories.first { it.id() == id }.title() } }

    /**
     * Each category id from 20 to 60 is opened by the title the server gives it, and must land on
     * its own activity type.
     */
    @Test
    fun theStoreHomesCategoriesOpenTheirPages() {
        meEntry(live.vopa.me.R.id.cl_store)
        val home = AppDriver.follow(MallIndexActivity::class.java)
        // Its sections list the stand-in's products.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(home.binding.rvRecommend).containsAll(listOf("Royal Car", "Star Suit")) })
        // Each category of the grid opens its page, which lists the stand-in's products of it; Back closes it.
        fun page(id: Int, type: Class<out Activity>, product: String) {
            // The grid row is picked by the title the server gives the category, so a renamed
            // category still resolves.
            AppDriver.tap(row(home.binding.rvCategory, category(id)))
            val page = AppDriver.follow(type)
            // The product name is the assertion message, so a failure names the page that lacked
            // it.
            assertTrue(product, AppDriver.idleUntil { AppDriver.screen(page).contains(product) })
            // Returns to the store home before the next category is opened from the same grid.
            AppDriver.back(page, home)
        }
        page(20, MallProductListActivity::class.java, "Golden Frame")
        page(30, MallProductListActivity::class.java, "Lucky Bubble")
        page(40, MallBeautifulNameActivity::class.java, "ID 888888")
        page(50, MallArbitrageActivity::class.java, "Star Suit")
        page(60, MallPreciousActivity::class.java, "Dragon Crown")
    }

    @Test
    fun aCarsBuyDialogPreviewsItsEffect() {
        // Only a car's buy dialog is expected to show the preview entry; tapping it opens the
        // effect player titled with the product.
        val preview = sheet("Royal Car").requireView().findViewById<View>(R.id.ll_preview)
        assertEquals(View.VISIBLE, preview.visibility)
        AppDriver.tap(preview)
        val player = AppDriver.follow(VapSvgaActivity::class.java)
        assertTrue(AppDriver.idleUntil { AppDriver.screen(player).contains("Royal Car") })
    }

    @Test
    fun buyAnItemAndFindItInTheBackpack() {
        // 1000 coins cover the 100-coin, 7-day price and leave 900.
        coins(1000)
        val dialog = buy("Golden Frame")
        // The 7-day price of 100 coins: the sheet's total shows it, the balance shown drops, the item is owned, the backpack is offered.
        assertEquals("100", dialog.requireView().findViewById<TextView>(R.id.totalContent).text.toString())
        // 1000 - 100 = 900, read from the dialog after the purchase answer arrives.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(dialog.requireView()).contains("Balance: 900 coins") })
        // Product 7001 is the Golden Frame.
        assertEquals(setOf(7001), owned())
        // After the purchase an AlertDialog offers the backpack; its positive button opens it.
        AppDriver.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val bag = AppDriver.follow(MallNewBackPackActivity::class.java)
        assertTrue(AppDriver.idleUntil { AppDriver.screen(bag).contains("Golden Frame") })
        // A newly bought item is shown with the wear action.
        assertTrue(AppDriver.screen(bag).contains("Immediately wear"))
    }

    @Test
    fun twoOfAnItemAreChargedAndKeptTwiceAsLong() {
        // Two units at 100 coins each take the balance from 1000 to 800.
        coins(1000)
        val dialog = buy("Golden Frame", more = 1)
        assertTrue(AppDriver.idleUntil { AppDriver.texts(dialog.requireView()).contains("Balance: 800 coins") })
        // Seconds left on the item's expiry, read from the server's backpack.
        val left = StandInServer.state().let { s -> synchronized(s) { s.backpacks[demo]!![7001]!! } } - System.currentTimeMillis() / 1000
        // Two weeks is 1209600 seconds; the lower bound of 13 days leaves room for time spent in
        // the test, and the message shows the actual value.
        assertTrue("$left", left > 13 * 86400 && left <= 14 * 86400)
    }

    @Test
    fun tooFewCoinsAreRefused() {
        // 50 coins are short of the 100-coin price, so the buy is refused before any item is
        // granted.
        coins(50)
        val dialog = buy("Golden Frame")
        var refusal: NoMoneyDialogFragment? = null
        AppDriver.idleUntil { (dialog.childFragmentManager.findFragmentByTag("NoMoneyDialogFragment") as? NoMoneyDialogFragment).also { refusal = it }?.view != null }
        AppDriver.idleUntil { AppDriver.texts(refusal!!.requireView()).contains("50") }
        // The refusal lists its title, the current balance of 50 and its action, in that order.
        assertEquals(listOf("Coin is not enough", "50", "Recharge"), AppDriver.texts(refusal!!.requireView()))
        assertEquals(emptySet<Int>(), owned())

        // Its Recharge opens the recharge sheet over the store, with the balance; a paid package shows in it.
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        // The recharge sheet is shown on the activity's fragment manager, not on the buy dialog's
        // child manager where the refusal lives.
        AppDriver.tap(refusal!!.requireView().findViewById(R.id.btn_action))
        var recharge: GameRechargeDialogFragment? = null
        AppDriver.idleUntil { (dialog.requireActivity().supportFragmentManager.findFragmentByTag("GameRechargeDialogFragment") as? GameRechargeDialogFragment).also { recharge = it }?.view != null }
        val sheet = recharge!!
        fun balance() = sheet.binding.tvBalanceValue.text.toString()
        assertTrue(balance(), AppDriver.idleUntil { balance() == "Balance: 50" })
        val packages = sheet.binding.rvRecharge
        // Waits for three packages and for position 1 to be bound, so its view holder can be
        // tapped.
        AppDriver.idleUntil { packages.adapter!!.itemCount == 3 && packages.findViewHolderForAdapterPosition(1) != null }
        AppDriver.tap(packages.findViewHolderForAdapterPosition(1)!!.itemView)
        BillingClient.payNextPurchase()
        Thread.sleep(600) // the sheet takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(sheet.binding.btnRecharge)
        // The balance goes from 50 to 3350, so the package at position 1 adds 3300 coins.
        assertTrue(balance(), AppDriver.idleUntil { balance() == "Balance: 3350" })
        // The server's own count agrees with the sheet.
        assertEquals(3350L, StandInServer.coins(demo))
    }

    /** Coins for one but not for two: buying two opens the app's recharge prompt, and no order goes out. */
    @Test
    fun coinsForOneAreRefusedForTwo() {
        // 150 covers one 100-coin unit but not two (200).
        coins(150)
        val dialog = buy("Golden Frame", more = 1)
        var refusal: NoMoneyDialogFragment? = null
        assertTrue("the recharge prompt shows", AppDriver.idleUntil { (dialog.childFragmentManager.findFragmentByTag("NoMoneyDialogFragment") as? NoMoneyDialogFragment).also { refusal = it }?.view != null })
        AppDriver.idleUntil { AppDriver.texts(refusal!!.requireView()).contains("150") }
        assertEquals(listOf("Coin is not enough", "150", "Recharge"), AppDriver.texts(refusal!!.requireView()))
        assertEquals(emptySet<Int>(), owned())
        // The balance stays at 150, so no charge reached the server.
        assertEquals(150L, StandInServer.coins(demo))
    }

    @Test
    fun aWornFrameShowsOnTheUsersCard() {
        // The Golden Frame is rewritten with category 22 and an image the server serves, so the
        // avatar's frame source can be matched by URL.
        val s = StandInServer.state()
        val frame = "${StandInServer.baseUrl()}/oss/vopa/seed/frame_gold.png"
        synchronized(s) {
            // Every other field of product 7001 is kept; only its category and image change.
            s.mallProducts.replaceAll { if (it.id() == 7001) server.State.MallProduct(7001, 22, it.title(), it.desc(), frame, it.prices()) else it }
            s.backpacks[demo] = hashMapOf(7001 to System.currentTimeMillis() / 1000 + 7 * 86400)
        }
        meEntry(live.vopa.me.R.id.cl_backpack)
        val bag = AppDriver.follow(MallNewBackPackActivity::class.java)
        AppDriver.idleUntil { AppDriver.screen(bag).contains("Golden Frame") }
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; the
        // lookup uses the current item for that id.
        val list = bag.supportFragmentManager.findFragmentByTag("f${bag.binding.viewPager.currentItem}")!!.requireView().findViewById<RecyclerView>(R.id.rvPendantList)
        AppDriver.tap(row(list, "Golden Frame").findViewById(R.id.tvWearAction))
        var wear: WearBackpackDialog? = null
        AppDriver.idleUntil { (bag.supportFragmentManager.findFragmentByTag("WearBackpackDialog") as? WearBackpackDialog).also { wear = it }?.view != null }
        AppDriver.tap(wear!!.binding.btnWear)
        // Waits until the server records the frame as worn before checking the list's label.
        AppDriver.idleUntil { synchronized(s) { s.wornProducts[demo].orEmpty().contains(7001) } }
        assertTrue(AppDriver.idleUntil { AppDriver.texts(list).contains("Cancel wear") })

        // The Me tab's card shows the frame around the avatar.
        val home = AppDriver.openShell(demo, 3)
        val me = home.childFragmentManager.fragments.first { it is MineFragment } as MineFragment
        // currentSource is a private field of AvatarFrameView, read by reflection to see which
        // image the frame loaded.
        val source = AvatarFrameView::class.java.getDeclaredField("currentSource").apply { isAccessible = true }
        val avatar = me.requireView().findViewById<FramedAvatarView>(live.vopa.me.R.id.civ_avatar)
        // Succeeds once the frame view's source contains the frame image's URL.
        assertTrue(AppDriver.idleUntil { (source.get(avatar.frameView) as String).contains(frame) })
    }

    @Test
    fun aRefusedWearShowsTheServersMessage() {
        val s = StandInServer.state()
        // The frame is owned for a week when the page loads, so the page lists it with a wear
        // action.
        synchronized(s) { s.backpacks[demo] = hashMapOf(7001 to System.currentTimeMillis() / 1000 + 7 * 86400) }
        meEntry(live.vopa.me.R.id.cl_backpack)
        val bag = AppDriver.follow(MallNewBackPackActivity::class.java)
        AppDriver.idleUntil { AppDriver.screen(bag).contains("Golden Frame") }
        val list = bag.supportFragmentManager.findFragmentByTag("f${bag.binding.viewPager.currentItem}")!!.requireView().findViewById<RecyclerView>(R.id.rvPendantList)
        // The frame runs out while the page shows it: the server refuses to put it on.
        synchronized(s) { s.backpacks[demo] = hashMapOf(7001 to System.currentTimeMillis() / 1000 - 1) }
        AppDriver.tap(row(list, "Golden Frame").findViewById(R.id.tvWearAction))
        var wear: WearBackpackDialog? = null
        AppDriver.idleUntil { (bag.supportFragmentManager.findFragmentByTag("WearBackpackDialog") as? WearBackpackDialog).also { wear = it }?.view != null }
        AppDriver.tap(wear!!.binding.btnWear)
        // The app's toasts show their text in a view of their own.
        fun toast() = ShadowToast.getLatestToast()?.view?.let { AppDriver.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()?.toString()
        // The toast carries the server's refusal message.
        assertTrue(AppDriver.idleUntil { toast() == "You don't own this item" })
    }
}
