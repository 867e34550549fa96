/*
 * Keeps a tab strip and a ViewPager2 of asset pages in step, and paints the selected style's
 * background on this fragment and on a WalletHost activity. A tab tap moves the pager, and a swipe
 * selects the matching tab, and both paths end in updateBackground. The starting page comes from
 * the arguments, with the default style used when the argument is absent or out of range. When the
 * view is destroyed, the host background goes back to the activity's current style and the pager
 * callback and adapter are released.
 */
package live.vopa.me.wallet.ui.detail

import androidx.viewpager2.widget.ViewPager2
import live.vopa.me.R
import live.vopa.me.databinding.WalletDetailFragmentBinding
import live.vopa.me.wallet.WalletActivity
import live.vopa.me.wallet.ui.WalletAssetUiStyle
import unnamed.BaseBindingFragment
import unnamed.TabFragmentAdapter2
import unnamed.WalletHost

/**
 * 钱包中心 Fragment：顶部 ScrollTabView 与 ViewPager2 联动切换资产页，
 * 并同步本页与宿主 Activity 的背景。
 */
class WalletCenterFragment : BaseBindingFragment<WalletDetailFragmentBinding>(WalletDetailFragmentBinding::inflate) {

    /**
     * The positions of these enum values define the valid page indices for selectTab and
     * updateBackground.
     */
    val assetStyles = WalletAssetUiStyle.values().toList()
    /**
     * Kept so that onDestroyView can unregister the same instance it registered.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Lazy because getString needs an attached context, and the first read happens in initView.
     */
    val tabs: List<String> by lazy {
        listOf(
            getString(R.string.wallet_tabs_gold),
            getString(R.string.wallet_tabs_diamond)
        )
    }

    val pageTitles: List<String> by lazy {
        listOf(
            getString(R.string.title_gold_detail),
            getString(R.string.title_diamond_detail)
        )
    }

    val defaultStyle: WalletAssetUiStyle by lazy {
        WalletAssetUiStyle.GOLD
    }

    override fun initView() {
        binding.walletScrollTab.setTabs(tabs)
        binding.walletScrollTab.onTabSelected = { index ->
            handleTabSelected(index)
        }
        binding.walletViewPager.adapter = TabFragmentAdapter2(10, this)
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Moves the tab strip when the user swipes, so the tab and the page agree.
                binding.walletScrollTab.selectTab(position, true)
                updateBackground(position)
            }
        }
        binding.walletViewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback

        // This is null without arguments and -1 when the key is missing, so in both cases the
        // check below picks defaultStyle.index.
        val initialIndex = arguments?.getInt(KEY_INITIAL_TAB_INDEX, -1)
        val targetIndex = initialIndex?.takeIf { it in assetStyles.indices } ?: defaultStyle.index
        // Passing false makes the first page appear without a scroll animation.
        selectTab(targetIndex, animate = false)
        // 首次布局完成后按初始索引再刷新一次背景
        binding.walletViewPager.post { updateBackground(targetIndex) }

    }

    override fun bindListeners() {
        // 左上角返回按钮：宿主为 WalletHost 时交给宿主处理返回，否则出栈或结束 Activity
        binding.ivBack.setOnClickListener { handleBack() }
    }

    private fun handleBack() {
        // A WalletHost activity handles the back action itself, and the fragment back stack is
        // left alone.
        if (getActivity() is WalletHost) {
            (activity as? WalletActivity)?.onBackPressed()
            return
        }
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    private fun handleTabSelected(index: Int) {
        binding.walletViewPager.setCurrentItem(index, true)
        // 立即按新索引刷新背景
        updateBackground(index)
    }

    fun selectTab(index: Int, animate: Boolean) {
        // Out-of-range input falls back to page 0, not to defaultStyle; for example, -1 becomes 0.
        val safeIndex = index.takeIf { it in assetStyles.indices } ?: 0
        binding.walletScrollTab.selectTab(safeIndex, false)
        // Skips a redundant pager move; when the page does change, onPageSelected also refreshes
        // the background.
        if (binding.walletViewPager.currentItem != safeIndex) {
            binding.walletViewPager.setCurrentItem(safeIndex, animate)
        }
        updateBackground(safeIndex)
    }

    fun updateBackground(index: Int) {
        // An index outside the enum falls back to the GOLD background.
        val style = assetStyles.getOrElse(index) { WalletAssetUiStyle.GOLD }
        binding.root.setBackgroundResource(style.backgroundRes)
        (activity as? WalletHost)?.let {
            (it as WalletActivity).binding.backgroundView.setBackgroundResource(style.backgroundRes)
        }
    }

    override fun onDestroyView() {
        (activity as? WalletHost)?.let {
            // Restores the activity background to its own current style, so this fragment's page
            // color does not remain after the view is gone.
            val walletActivity = it as WalletActivity
            walletActivity.binding.backgroundView.setBackgroundResource(walletActivity.currentStyle.backgroundRes)
        }
        // Removes the callback so the pager no longer calls into this fragment's binding.
        pageChangeCallback?.let { binding.walletViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        binding.walletViewPager.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_INITIAL_TAB_INDEX = "initial_tab_index"
    }
}
