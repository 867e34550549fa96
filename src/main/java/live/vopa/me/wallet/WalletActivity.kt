/*
 * Runs a wallet screen in which a ViewPager2 of pages is switched only through tab views, and each
 * page change restyles the screen. Tab clicks set the pager's current item, and the registered
 * page callback routes the new position into selectTab. selectTab stores currentStyle, sets the
 * background and recolors the tabs. walletTabViews is lateinit and is filled in initView, so
 * initView must run before initData or initListener read it. The page callback is kept in a field
 * so onDestroy can unregister it.
 */
package live.vopa.me.wallet

import android.graphics.Color
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import live.vopa.base.BaseApp
import live.vopa.base.R
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.databinding.MeActivityMyWalletsBinding
import live.vopa.me.wallet.ui.WalletAssetUiStyle
import unnamed.AppViewModelHolder
import unnamed.TabFragmentAdapter2
import unnamed.WalletActivityClickListener
import unnamed.WalletNavigator

class WalletActivity : BaseViewBindActivity<MeActivityMyWalletsBinding>(
    MeActivityMyWalletsBinding::inflate
), WalletNavigator {
    private lateinit var walletTabViews: List<TextView>

    // Keep the page-change listener so it can be removed before the Activity is destroyed.
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    val styleSource = WalletAssetUiStyle.entries
    var currentStyle = WalletAssetUiStyle.GOLD

    override fun initData() {
        // With swiping off, pages change only when code sets currentItem, as the tab listeners do.
        binding.viewPager.isUserInputEnabled = false
        // Uses the style count as the offscreen limit, so neighbouring pages up to that count stay
        // created instead of being rebuilt on each switch.
        binding.viewPager.offscreenPageLimit = styleSource.size
        binding.viewPager.adapter = TabFragmentAdapter2(this, 9)
        selectTab(INITIAL_TAB_INDEX)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        // A tab's list index is used directly as the page index, so tvTab0 opens page 0 and tvTab1
        // opens page 1.
        walletTabViews.forEachIndexed { index, view ->
            view.setOnClickListener { binding.viewPager.currentItem = index }
        }
        // Store the callback instance so we can unregister it in onDestroy()
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback

        binding.ivWalletDetail.setOnClickListener(WalletActivityClickListener(this, 1))
    }

    override fun initView() {
        BaseApp.reloginInProgress
        AppViewModelHolder.getAppViewModel().refreshSelfUserHome(true)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { _, insets ->
            insets
        }
        walletTabViews = listOf(
            binding.tvTab0,
            binding.tvTab1
        )
    }

    fun selectTab(position: Int) {
        val style = WalletAssetUiStyle.fromIndex(position)
        currentStyle = style

        binding.root.setBackgroundResource(style.backgroundResId)

        val selectedTextColor = getColor(R.color.white)
        val unselectedTextColor = getColor(R.color.color_99FFFFFF)
        // Tabs are matched against style.index, not the raw position, so the highlight follows
        // whatever style fromIndex returned.
        walletTabViews.forEachIndexed { index, view ->
            val selected = index == style.index
            view.isSelected = selected
            view.setTextColor(if (selected) selectedTextColor else unselectedTextColor)
        }
    }

    /**
     * Unregisters the ViewPager2 page-change callback registered in [initListener].
     */
    override fun onDestroy() {
        // Unregisters before super.onDestroy() while binding is still usable, then clears the
        // field so it cannot be removed twice.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroy()
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }
}
