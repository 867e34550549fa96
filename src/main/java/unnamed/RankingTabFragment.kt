/*
 * Drives a three-tab ranking screen whose pages sit in a view pager. The active index lives in
 * selectedTab: onCreate restores it and onSaveInstanceState stores it. initView collects the three
 * tab containers, icons and labels into parallel lists, which selectTab styles by index. onResume
 * builds the pager once per view, guarded by pagerReady, and onDestroyView tears it down and
 * clears the flag so the next view gets rebuilt. A tab click restyles the tabs and moves the
 * pager.
 */
package unnamed

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import live.vopa.base.R.color
import live.vopa.index.R.drawable
import live.vopa.index.R.layout

class RankingTabFragment : BaseFragment<RankTabsBinding>(layout.index_fragment_ranking_main) {
    /**
     * Index of the active tab, expected to be 0 to 2, and exposed as a public JVM field.
     */
    @JvmField var selectedTab: Int = 1
    private val inactiveScale = 0.62f
    /**
     * Filled in initView. All three lists must keep the same order because selectTab indexes them
     * together, and reading them before initView throws.
     */
    private lateinit var tabContainers: List<LinearLayout>
    private lateinit var tabIcons: List<ImageView>
    private lateinit var tabLabels: List<TextView>
    private var pageChangeListener: PageDispatcher? = null
    private var pagerReady = false

    override fun initView() {
        setupTopBar(viewBinding.tabBar)
        tabContainers = listOf(viewBinding.tabContainer0, viewBinding.tabContainer1, viewBinding.tabContainer2)
        tabIcons = listOf(viewBinding.tabIconView0, viewBinding.tabIconView1, viewBinding.tabIconView2)
        tabLabels = listOf(viewBinding.tabLabel0, viewBinding.tabLabel1, viewBinding.tabLabel2)
    }

    override fun lazyLoad() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle lacks the key, getInt returns 0, so tab 0 is restored. A stored 7 is
        // clamped to 2. Only a null bundle falls back to DEFAULT_TAB.
        selectedTab =
            savedInstanceState?.getInt(STATE_SELECTED_TAB)?.coerceIn(0, 2)
                ?: DEFAULT_TAB
    }

    override fun onDestroyView() {
        // The callback and adapter are dropped before super runs, so the pager keeps neither.
        // Clearing pagerReady lets onResume set up the next view again.
        pageChangeListener?.let { viewBinding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
        viewBinding.viewPager.adapter = null
        pagerReady = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes on the same view skip setup, so the pager keeps its adapter and the user's
        // current page.
        if (pagerReady) return
        pagerReady = true
        // Styles the tabs first. setCurrentItem below then jumps to the restored tab without
        // animation.
        selectTab(selectedTab)
        viewBinding.viewPager.offscreenPageLimit = 3
        viewBinding.viewPager.adapter = ContactsPagerAdapter(5, this)
        val callback = PageDispatcher(this, 16)
        viewBinding.viewPager.registerOnPageChangeCallback(callback)
        pageChangeListener = callback
        viewBinding.viewPager.setCurrentItem(selectedTab, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_SELECTED_TAB, selectedTab)
        super.onSaveInstanceState(outState)
    }

    override fun initListener() {
        tabContainers.forEachIndexed { index, view ->
            view.setOnClickListener {
                selectTab(index)
                // The tab's board: the pager's callback then keeps selectedTab.
                viewBinding.viewPager.currentItem = index
            }
        }
    }

    fun selectTab(position: Int) {
        val isWealthTab = position == 1
        // Tab 1 uses fixed ARGB literals, and every other position uses the resource colors. The
        // selected label gets lineColor and the others get selectedTextColor.
        val lineColor = if (isWealthTab) -0xDCEF00 else requireContext().getColor(color.white)
        val selectedTextColor = if (isWealthTab) -0x66DCEF00 else requireContext().getColor(color.color_80FFFFFF)
        viewBinding.rankBackground.setImageResource(
            when (position) {
                0 -> drawable.rank_bg_charm
                1 -> drawable.rank_bg_wealth
                else -> drawable.rank_bg_room
            },
        )
        // For position 0, icon 0 is drawn at full scale and opacity, while icons 1 and 2 shrink to
        // 0.62 and fade to 0.6 alpha.
        for (index in tabContainers.indices) {
            val isSelected = index == position
            tabIcons[index].apply {
                scaleX = if (isSelected) 1f else inactiveScale
                scaleY = if (isSelected) 1f else inactiveScale
                alpha = if (isSelected) 1f else 0.6f
            }
            tabLabels[index].setTextColor(
                if (isSelected) lineColor else selectedTextColor,
            )
        }
    }

    companion object {
        private const val DEFAULT_TAB = 1
        private const val STATE_SELECTED_TAB = "selectedTabPosition"
    }
}
