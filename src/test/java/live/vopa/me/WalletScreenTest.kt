package live.vopa.me

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import live.vopa.AppDriver
import live.vopa.me.wallet.ui.detail.WalletDetailFragment
import live.vopa.me.wallet.ui.gold.AgentFragment
import live.vopa.me.wallet.ui.gold.EditCoinBizFragment
import live.vopa.me.wallet.ui.gold.SaleCoinFragment
import live.vopa.me.wallet.ui.gold.SelectCountryFragment
import live.vopa.me.wallet.WalletActivity
import live.vopa.me.wallet.ui.GoldCoinsFragment
import live.vopa.me.wallet.ui.diamonds.DiamondsFragment
import live.vopa.me.wallet.ui.gold.GoldRechargeFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import com.android.billingclient.api.BillingClient

/** From the Me tab's wallet: the balance, a Play recharge unpaid and paid, diamonds exchanged into coins. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp") // a phone's screen: the records page lists both days
class WalletScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    private fun openWallet(): WalletActivity {
        val home = AppDriver.openShell(demo, 3)
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        AppDriver.tap(mine.requireView().findViewById(R.id.walletView))
        return AppDriver.follow(WalletActivity::class.java)
    }

    /** Taps [v] as a user can: it shows, with a size, and reads [label]. */
    private fun tap(v: View, label: String) {
        // Shown with a size, on its page once the page has slid in.
        AppDriver.idleUntil { v.isShown && v.width > 0 && v.height > 0 && IntArray(2).also { v.getLocationInWindow(it) }[0].let { x -> x >= 0 && x + v.width <= v.rootView.width } }
        assertTrue("$label shows with a size", v.isShown && v.width > 0 && v.height > 0)
        assertTrue("${AppDriver.texts(v)}", label in AppDriver.texts(v))
        AppDriver.tap(v)
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aRechargeIsCreditedOnlyWhenPlayWasPaid() {
        val s = StandInServer.state()
        synchronized(s) { s.recharges.add(server.State.Recharge(demo, 1000, System.currentTimeMillis() / 1000)) }
        val wallet = openWallet()
        val gold = wallet.supportFragmentManager.fragments.filterIsInstance<GoldCoinsFragment>().single()
        fun balance() = gold.requireView().findViewById<TextView>(R.id.tv_gold_balance).text.toString()
        AppDriver.idleUntil { balance() == "1000" }
        assertEquals("1000", balance())

        // The user picks the 3000 (+300) coin package and taps recharge; the user leaves Play without paying.
        val packages = gold.childFragmentManager.fragments.filterIsInstance<GoldRechargeFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.gold_recycler_view)
        AppDriver.idleUntil { packages.adapter!!.itemCount == 3 && packages.findViewHolderForAdapterPosition(1) != null }
        AppDriver.tap(packages.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.tap(gold.requireView().findViewById<View>(R.id.btn_recharge))
        val canceled = RuntimeEnvironment.getApplication().getString(live.vopa.base.R.string.google_pay_error_user_canceled)
        AppDriver.idleUntil { toast() == canceled }
        assertEquals(canceled, toast())
        assertEquals("1000" to 1000L, balance() to StandInServer.coins(demo))
        // The order was opened on the server for this user and package.
        synchronized(s) { assertEquals(demo to "vopa_coins_3000", s.rechargeOrders.values.single().let { it.userId() to it.productId() }) }

        // This time Play is paid: the server checks the purchase and credits the package once.
        BillingClient.payNextPurchase()
        // A second tap, more than the button's double-tap guard (500 ms) after the first.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppDriver.tap(gold.requireView().findViewById<View>(R.id.btn_recharge))
        AppDriver.idleUntil { balance() == "4300" }
        assertEquals("4300" to 4300L, balance() to StandInServer.coins(demo))
        synchronized(s) { assertEquals(1, s.paidRechargeOrders.size) }
        // The paid recharge is told in its success dialog.
        assertTrue(AppDriver.idleUntil { wallet.supportFragmentManager.findFragmentByTag("wallet_recharge_success")?.view != null })
    }

    @Test
    fun diamondsAreExchangedIntoCoinsAtTheServersRate() {
        // Gifts worth 100 coins reached Demo: 100 diamonds; the rule is 10 diamonds for 8 coins.
        val s = StandInServer.state()
        synchronized(s) { s.giftsSent.add(server.State.GiftSent(100002, demo, 0, 100, System.currentTimeMillis() / 1000)) }
        val wallet = openWallet()
        // The coins page's links read as what they open.
        AppDriver.idleUntil { AppDriver.screen(wallet).contains("Privacy policy") }
        assertTrue(AppDriver.screen(wallet).containsAll(listOf("Coins", "User agreement", "Privacy policy")))
        tap(wallet.findViewById(R.id.tv_tab1), "Diamonds")
        AppDriver.idleUntil { wallet.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem == 1 }
        val diamonds = wallet.supportFragmentManager.fragments.filterIsInstance<DiamondsFragment>().single().requireView()
        fun text(id: Int) = diamonds.findViewById<TextView>(id).text.toString()
        // The user types once the page shows the balance and the server's rate.
        AppDriver.idleUntil { text(R.id.tv_available_diamond) == "100" && text(R.id.tv_exchange_ratio).isNotEmpty() }
        assertEquals("Rate: 10 diamonds = 8 coins", text(R.id.tv_exchange_ratio))

        // "Fill all" asks for all the coins the diamonds give: 100 diamonds are 80 coins.
        tap(diamonds.findViewById(R.id.tv_fill_all), "Fill all")
        assertEquals("80", diamonds.findViewById<EditText>(R.id.et_exchange_amount).text.toString())
        diamonds.findViewById<EditText>(R.id.et_exchange_amount).setText("40")
        AppDriver.idleUntil { text(R.id.tv_deduction_amount) == "50" && diamonds.findViewById<View>(R.id.btn_exchange).isEnabled }
        assertEquals("50", text(R.id.tv_deduction_amount))
        tap(diamonds.findViewById(R.id.btn_exchange), "Exchange")
        AppDriver.idleUntil { text(R.id.tv_available_diamond) == "50" }
        assertEquals("50", text(R.id.tv_available_diamond))
        assertEquals(40L, StandInServer.coins(demo))

        // The field empties after each exchange: after a second one, of the other 40 coins, too.
        val amount = diamonds.findViewById<EditText>(R.id.et_exchange_amount)
        AppDriver.idleUntil { amount.text.isEmpty() }
        amount.setText("40")
        AppDriver.idleUntil { diamonds.findViewById<View>(R.id.btn_exchange).isEnabled }
        tap(diamonds.findViewById(R.id.btn_exchange), "Exchange")
        AppDriver.idleUntil { text(R.id.tv_available_diamond) == "0" && amount.text.isEmpty() }
        assertEquals("0" to 80L, text(R.id.tv_available_diamond) to StandInServer.coins(demo))
        assertEquals("", amount.text.toString())
    }

    /** An amount the server refuses shows its reason; the next amount shows the rate and the diamonds it costs again. */
    @Test
    fun aRefusedAmountGivesWayToTheRateAndCostOfTheNext() {
        val s = StandInServer.state()
        synchronized(s) { s.giftsSent.add(server.State.GiftSent(100002, demo, 0, 100, System.currentTimeMillis() / 1000)) }
        val wallet = openWallet()
        tap(wallet.findViewById(R.id.tv_tab1), "Diamonds")
        AppDriver.idleUntil { wallet.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem == 1 }
        val diamonds = wallet.supportFragmentManager.fragments.filterIsInstance<DiamondsFragment>().single().requireView()
        fun line(id: Int) = diamonds.findViewById<TextView>(id)
        AppDriver.idleUntil { line(R.id.tv_available_diamond).text.toString() == "100" && line(R.id.tv_exchange_ratio).text.isNotEmpty() }

        // 7 coins are no whole number of units: the exchange is refused, with the server's reason.
        val amount = diamonds.findViewById<EditText>(R.id.et_exchange_amount)
        amount.setText("7")
        AppDriver.idleUntil { line(R.id.tv_deduction_amount).text.toString() == "0" && diamonds.findViewById<View>(R.id.btn_exchange).isEnabled }
        tap(diamonds.findViewById(R.id.btn_exchange), "Exchange")
        AppDriver.idleUntil { line(R.id.tv_amount_error).isShown }
        assertEquals("The amount must be a multiple of 8", line(R.id.tv_amount_error).text.toString())

        // 40 coins are: the reason goes, the rate and the 50 diamonds they cost show.
        amount.setText("40")
        AppDriver.idleUntil { line(R.id.tv_deduction_amount).text.toString() == "50" && !line(R.id.tv_amount_error).isShown }
        assertTrue("the rate and cost lines show", line(R.id.tv_exchange_ratio).isShown && line(R.id.tv_deduction_amount).isShown)
        assertEquals("Rate: 10 diamonds = 8 coins" to "50", line(R.id.tv_exchange_ratio).text.toString() to line(R.id.tv_deduction_amount).text.toString())
    }

    @Test
    fun theRechargeRecordsTabListsTheCoinRecords() {
        val s = StandInServer.state()
        synchronized(s) {
            s.recharges.add(server.State.Recharge(demo, 1000, 1_700_000_000))
            s.recharges.add(server.State.Recharge(demo, 500, 1_700_100_000))
        }
        val wallet = openWallet()
        val gold = wallet.supportFragmentManager.fragments.filterIsInstance<GoldCoinsFragment>().single()
        gold.requireView().findViewById<TabLayout>(R.id.wallet_tab).getTabAt(1)!!.select()
        var records: List<String> = emptyList()
        AppDriver.idleUntil {
            records = gold.childFragmentManager.fragments.filterIsInstance<WalletDetailFragment>().singleOrNull()?.view
                ?.let { AppDriver.texts(it.findViewById(R.id.recycler_view)) }.orEmpty()
            records.isNotEmpty()
        }
        // Newest first, a day row before each day's records, each with the balance after it.
        fun after(balance: String) = RuntimeEnvironment.getApplication().getString(R.string.wallet_balance_with_amount, balance)
        assertEquals(listOf("2023-11-16", "Recharge", "2023-11-16 02:00:00", "+ 500", after("1500"),
            "2023-11-14", "Recharge", "2023-11-14 22:13:20", "+ 1000", after("1000")), records)
    }

    @Test
    fun theAgentBannerOpensTheCoinAgentsOfTheRegionPicked() {
        val wallet = openWallet()
        val gold = wallet.supportFragmentManager.fragments.filterIsInstance<GoldCoinsFragment>().single()
        val banner = gold.requireView().findViewById<com.stx.xhb.androidx.XBanner>(R.id.iv_agent_banner)
        val pages = banner.getChildAt(0) as android.view.ViewGroup
        AppDriver.idleUntil { banner.realCount == 1 && pages.childCount > 0 }
        AppDriver.tap(pages.getChildAt(0))
        var agents: AgentFragment? = null
        AppDriver.idleUntil { wallet.supportFragmentManager.fragments.filterIsInstance<AgentFragment>().firstOrNull().also { agents = it }?.view != null }
        // Omar sells coins in Egypt and the UK.
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(agents!!.requireView(), "Omar") != null })
        assertTrue(AppDriver.texts(AppDriver.rowOf(agents!!.requireView(), "Omar")!!).contains("Coins for Egypt and the UK, any amount"))

        // In India there is none.
        AppDriver.tap(agents!!.requireView().findViewById(R.id.layout_region))
        var region: SelectCountryFragment? = null
        AppDriver.idleUntil { wallet.supportFragmentManager.fragments.filterIsInstance<SelectCountryFragment>().firstOrNull().also { region = it }?.view?.let { AppDriver.texts(it).contains("India") } == true }
        fun chip(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { chip(g.getChildAt(it), text) } }
        AppDriver.tap(chip(region!!.requireView(), "India")!!)
        AppDriver.idleUntil { region!!.view == null || !region!!.isAdded }
        AppDriver.tap(agents!!.requireView().findViewById(R.id.btn_submit))
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(agents!!.requireView(), "Omar") == null })
    }

    @Test
    fun aCoinAgentSellsCoinsToAUserFoundByTheirIdThenSavesHisCard() {
        val s = StandInServer.state()
        val omar = synchronized(s) { s.users.values.first { it.nickname == "Omar" }.id.also { s.recharges.add(server.State.Recharge(it, 1000, System.currentTimeMillis() / 1000)) } }
        val home = AppDriver.openShell(omar, 3)
        AppDriver.tap(home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById<View>(R.id.walletView))
        val wallet = AppDriver.follow(WalletActivity::class.java)
        val gold = wallet.supportFragmentManager.fragments.filterIsInstance<GoldCoinsFragment>().single()
        // Omar is a coin agent: his second tab sells coins.
        assertTrue(AppDriver.idleUntil { gold.isCoinAgent })
        gold.requireView().findViewById<TabLayout>(R.id.wallet_tab).getTabAt(1)!!.select()
        var sale: SaleCoinFragment? = null
        AppDriver.idleUntil { gold.childFragmentManager.fragments.filterIsInstance<SaleCoinFragment>().firstOrNull().also { sale = it }?.view != null }
        val page = sale!!.requireView()
        // An eight-digit id pasted with a space is cleaned and looked up as if typed.
        synchronized(s) { s.users.values.first { it.nickname == "Luna" }.userCode = "10000200" }
        page.findViewById<EditText>(R.id.etUid).setText("1000 0200")
        assertTrue(AppDriver.idleUntil { page.findViewById<TextView>(R.id.tvName).text.toString() == "Luna" })
        assertEquals("10000200", page.findViewById<EditText>(R.id.etUid).text.toString())
        page.findViewById<EditText>(R.id.etUid).apply { setText(demo.toString()); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        assertTrue(AppDriver.idleUntil { page.findViewById<TextView>(R.id.tvName).text.toString() == "Demo" })
        fun sell(amount: String, typed: String = amount) {
            page.findViewById<EditText>(R.id.etAmount).setText(typed)
            Thread.sleep(600)
            AppDriver.tap(gold.requireView().findViewById<View>(R.id.btn_recharge))
            var deal: DialogFragment? = null
            AppDriver.idleUntil { (gold.childFragmentManager.findFragmentByTag("DealDialog") as? DialogFragment).also { deal = it }?.view != null }
            assertTrue(AppDriver.texts(deal!!.requireView()).containsAll(listOf("Sell coins", "Demo", amount, "Cancel")))
            ShadowToast.reset()
            tap(deal!!.requireView().findViewById(R.id.btnConfirm), "Confirm")
        }
        // More than he has (pasted as "3,000", cleaned to 3000) is refused, and he is told; then 300 are sold, and he is told so.
        sell("3000", typed = "3,000")
        assertTrue(AppDriver.idleUntil { toast() == "Not enough coins" })
        sell("300")
        assertTrue(AppDriver.idleUntil { StandInServer.coins(demo) == 300L })
        assertEquals(700L, StandInServer.coins(omar))
        assertTrue(AppDriver.idleUntil { toast() == wallet.getString(R.string.wallet_coin_sale_done) })

        // Then he edits the text of his agent card, which the buyers' agent list shows, and saves it.
        tap(gold.requireView().findViewById(R.id.tv_edit_coin), "Edit my agent card")
        var edit: EditCoinBizFragment? = null
        AppDriver.idleUntil { wallet.supportFragmentManager.fragments.filterIsInstance<EditCoinBizFragment>().firstOrNull().also { edit = it }?.view != null }
        val card = edit!!.requireView()
        card.findViewById<EditText>(R.id.et_coin_info).setText("Coins for Egypt, any amount, 10-22h")
        AppDriver.tap(card.findViewById<View>(R.id.btn_save))
        val saved = RuntimeEnvironment.getApplication().getString(live.vopa.base.R.string.save_success)
        assertTrue(AppDriver.idleUntil { toast() == saved })
        synchronized(s) { assertEquals("Coins for Egypt, any amount, 10-22h", s.coinAgents[omar]!!.agentInfo) }
        assertTrue(AppDriver.idleUntil { wallet.supportFragmentManager.fragments.none { it is EditCoinBizFragment } })
    }
}
