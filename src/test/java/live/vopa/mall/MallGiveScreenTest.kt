package live.vopa.mall

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.mall.activity.MallIndexActivity
import live.vopa.mall.activity.SearchActivity
import live.vopa.mall.fragment.BuyItemDialogFragment
import live.vopa.mall.fragment.GiftFriendFragment
import live.vopa.mall.dialog.GiftDialogFragment
import live.vopa.mall.dialog.WishListDialogFragment
import live.vopa.base.h5.H5Activity
import live.vopa.me.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import unnamed.SendGiftToFriendDialogFragment

/** From the app's start: an item found in the store's search is given to a friend from its sheet's give button. */
@RunWith(RobolectricTestRunner::class)
class MallGiveScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /** The app's latest toast (AndroidUtilCode shows its text in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The first row of [list] that shows [text], once it is there. */
    private fun row(list: RecyclerView, text: String): View {
        AppDriver.idleUntil { AppDriver.texts(list).contains(text) }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it).contains(text) }
    }

    /** Me tab, store, its search for [query]: the found product [title] opens its item sheet. */
    private fun itemSheet(query: String, title: String): BuyItemDialogFragment {
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(live.vopa.me.R.id.cl_store))
        val mall = AppDriver.follow(MallIndexActivity::class.java)
        AppDriver.tap(mall.findViewById(R.id.iv_search))
        val search = AppDriver.follow(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.edit_query).setText(query)
        AppDriver.tap(search.findViewById(R.id.tv_search))
        val found = row(search.findViewById(R.id.rv_result), title)
        Thread.sleep(600) // the app takes a click within 500 ms of the search's as a repeat
        AppDriver.tap(found)
        var sheet: BuyItemDialogFragment? = null
        AppDriver.idleUntil { (search.supportFragmentManager.findFragmentByTag("tag_all") as? BuyItemDialogFragment).also { sheet = it }?.view != null }
        AppDriver.idleUntil { AppDriver.texts(sheet!!.requireView()).contains(title) && sheet!!.priceAdapter.data.isNotEmpty() }
        return sheet!!
    }

    /** A later search's row shows no price of the row found before it: the Lantern, not sold, shows none. */
    @Test
    fun aSearchedItemWithoutPricesShowsNoEarlierPrice() {
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(live.vopa.me.R.id.cl_store))
        val mall = AppDriver.follow(MallIndexActivity::class.java)
        AppDriver.tap(mall.findViewById(R.id.iv_search))
        val search = AppDriver.follow(SearchActivity::class.java)
        val results = search.findViewById<RecyclerView>(R.id.rv_result)
        search.findViewById<EditText>(R.id.edit_query).setText("golden")
        AppDriver.tap(search.findViewById(R.id.tv_search))
        assertEquals(listOf("Golden Frame", "100"), AppDriver.texts(row(results, "Golden Frame")))
        Thread.sleep(600) // the app takes a click within 500 ms of the last search's as a repeat
        search.findViewById<EditText>(R.id.edit_query).setText("lantern")
        AppDriver.tap(search.findViewById(R.id.tv_search))
        assertEquals(listOf("Lantern"), AppDriver.texts(row(results, "Lantern")))
    }

    @Test
    fun anItemGivenToAFriendLandsInTheFriendsBackpack() {
        // Luna and the user follow each other (a friend); Maya only follows the user (a fan).
        val s = StandInServer.state()
        fun named(name: String) = s.users.values.first { it.nickname == name }
        val luna = synchronized(s) {
            s.users[demo]!!.followingUserIds.add(named("Luna").id)
            named("Luna").followingUserIds.add(demo)
            named("Maya").followingUserIds.add(demo)
            s.recharges.add(server.State.Recharge(demo, 1000, System.currentTimeMillis() / 1000))
            named("Luna").id
        }
        val sheet = itemSheet("golden", "Golden Frame")
        AppDriver.tap(sheet.requireView().findViewById<View>(R.id.iv_give))
        var give: SendGiftToFriendDialogFragment? = null
        AppDriver.idleUntil { (sheet.childFragmentManager.findFragmentByTag("SendGiftToFriendDialogFragment") as? SendGiftToFriendDialogFragment).also { give = it }?.view != null }
        // The friends tab lists Luna only.
        var page: GiftFriendFragment? = null
        AppDriver.idleUntil { (give!!.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewpager}:0") as? GiftFriendFragment).also { page = it }?.view != null }
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.rv_friend)
        val lunaRow = row(list, "Luna")
        assertFalse(AppDriver.texts(list).contains("Maya"))
        // The balance loaded with the page (its load ends on the hidden spinner's state) tells the user nothing.
        assertTrue(AppDriver.idleUntil { (page!!.viewModel.balanceState.value as? live.vopa.base.net.State.Loading)?.show == false })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(toast() == "余额不足")

        // Sending before a friend is picked is refused with the app's message.
        AppDriver.tap(page!!.requireView().findViewById<View>(R.id.tv_send))
        assertTrue(AppDriver.idleUntil { toast() == "请选择一个好友" })

        AppDriver.tap(lunaRow.findViewById<View>(R.id.radio_button))
        AppDriver.tap(page!!.requireView().findViewById<View>(R.id.tv_send))
        assertTrue(AppDriver.idleUntil { toast() == "赠送成功~" })
        // The 7-day price (100 coins) is paid by the user; Luna owns the frame.
        synchronized(s) {
            assertTrue(s.backpacks[luna]!!.getValue(7001) > System.currentTimeMillis() / 1000)
            assertTrue(s.backpacks[demo].orEmpty().isEmpty())
            assertEquals(100L, s.mallSpent[demo])
        }
        assertTrue(AppDriver.idleUntil { give!!.dialog?.isShowing != true })
    }

    @Test
    fun theItemSheetAddsTheItemToTheWishList() {
        val sheet = itemSheet("golden", "Golden Frame")
        val wish = sheet.requireView().findViewById<TextView>(R.id.tv_add_wish)
        assertEquals("Add to wishlist", wish.text.toString())
        AppDriver.tap(wish)
        assertTrue(AppDriver.idleUntil { wish.text.toString() == "Remove from wishlist" })
        val s = StandInServer.state()
        synchronized(s) { assertEquals(setOf(7001), s.wishlists[demo]) }
        // A second tap, past the sheet's double-tap guard, takes the wish back.
        Thread.sleep(600)
        AppDriver.tap(wish)
        assertTrue(AppDriver.idleUntil { wish.text.toString() == "Add to wishlist" })
        synchronized(s) { assertEquals(emptySet<Int>(), s.wishlists[demo].orEmpty()) }
    }

    @Test
    fun theWishListOpensAWishThatIsRemovedThere() {
        // Three days ago the user wished the Royal Car for a week (500 coins).
        val s = StandInServer.state()
        synchronized(s) {
            s.wishlists[demo] = linkedSetOf(7002)
            s.wishDetails[demo] = hashMapOf(7002 to server.State.Wish(70021, System.currentTimeMillis() / 1000 - 3 * 86400))
        }
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(live.vopa.me.R.id.cl_store))
        val mall = AppDriver.follow(MallIndexActivity::class.java)
        AppDriver.tap(mall.findViewById<View>(R.id.tv_wish_list))
        var list: WishListDialogFragment? = null
        AppDriver.idleUntil { (mall.supportFragmentManager.findFragmentByTag("WishListDialogFragment") as? WishListDialogFragment).also { list = it }?.view != null }
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.rv_wish)
        val daysLeft = RuntimeEnvironment.getApplication().getString(R.string.mall_wish_days_left_format, "27")
        val car = row(rows, "Royal Car")
        assertEquals(listOf("Royal Car", "500", daysLeft), AppDriver.texts(car))

        // The wish opens on its own sheet, whose button takes it off the list.
        AppDriver.tap(car)
        var wish: DialogFragment? = null
        AppDriver.idleUntil { (list!!.childFragmentManager.findFragmentByTag("WishDialogFragment") as? DialogFragment).also { wish = it }?.view != null }
        assertTrue(AppDriver.texts(wish!!.requireView()).containsAll(listOf("Royal Car", daysLeft, "500")))
        AppDriver.tap(wish!!.requireView().findViewById<View>(R.id.tv_remove))
        assertTrue(AppDriver.idleUntil { wish!!.dialog?.isShowing != true })
        synchronized(s) { assertEquals(emptySet<Int>(), s.wishlists[demo].orEmpty()) }
        assertTrue(AppDriver.idleUntil { rows.adapter!!.itemCount == 0 })
    }

    @Test
    fun anActivityGiftOfTheStoresFrontPageOpensItsEvent() {
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(live.vopa.me.R.id.cl_store))
        val mall = AppDriver.follow(MallIndexActivity::class.java)
        // The activity gifts' section shows the Lantern without a price.
        val sections = mall.findViewById<RecyclerView>(R.id.rv_recommend)
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(sections, "Lantern") != null })
        val lantern = AppDriver.rowOf(sections, "Lantern")!!
        assertEquals(View.GONE, lantern.findViewById<View>(R.id.ll_price).visibility)
        AppDriver.tap(lantern)
        var gift: GiftDialogFragment? = null
        AppDriver.idleUntil { (mall.supportFragmentManager.findFragmentByTag("tag_activity") as? GiftDialogFragment).also { gift = it }?.view != null }
        val action = gift!!.requireView().findViewById<TextView>(R.id.btn_action)
        assertTrue(AppDriver.idleUntil { action.visibility == View.VISIBLE })
        assertTrue(AppDriver.texts(gift!!.requireView()).containsAll(listOf("Lantern", "Given out in the lantern event")))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mall_gift_activity_action), action.text.toString())
        AppDriver.tap(action)
        val page = AppDriver.follow(H5Activity::class.java)
        assertEquals("https://h5.example/events/lantern", page.intent.getStringExtra("url"))
    }
}
