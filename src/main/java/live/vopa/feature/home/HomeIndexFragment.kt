package live.vopa.feature.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import unnamed.BaseFragment
import unnamed.HomeIndexBinding

/**
 * The home destination of the main graph: a pager with one page a bottom tab (Home, Moments,
 * Messages, Me, Rank) and the bottom navigation bar that switches them. Arguments: selectPos (the
 * first tab), selectHomePos and roomType (handed on to the Home page).
 */
class HomeIndexFragment : BaseFragment<HomeIndexBinding>(HomeIndexBinding::inflate) {

    /** The tab the pager shows; kept across recreation. */
    @JvmField
    var selectedTab: Int = 0

    /** The page last asked for by the tab bar. */
    @JvmField
    var currentIndex: Int = 0

    @JvmField
    var roomType: String? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedTab = position.coerceIn(0, TAB_COUNT - 1)
            binding.tabBar.selectTab(tabForIndex(selectedTab))
            syncChildVisibility()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomType = arguments?.getString("roomType")
        // Saved state wins over the selectPos argument.
        selectedTab = (savedInstanceState?.getInt(KEY_TAB) ?: arguments?.getInt("selectPos") ?: 0)
            .coerceIn(0, TAB_COUNT - 1)
        currentIndex = selectedTab
    }

    override fun initView() {
        binding.viewPager.isUserInputEnabled = false
        // Every tab stays created once shown, as switching tabs must not reload them.
        binding.viewPager.offscreenPageLimit = TAB_COUNT - 1
        binding.viewPager.adapter = TabsAdapter(this)
        binding.viewPager.setCurrentItem(selectedTab, false)
        binding.tabBar.selectTab(tabForIndex(selectedTab))
    }

    override fun initListener() {
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        binding.tabBar.setOnTabSelected { tab ->
            currentIndex = tab.ordinal
            binding.viewPager.setCurrentItem(currentIndex, false)
        }
    }

    /** Selects a tab from outside, e.g. after MainActivity got a new selectPos. */
    fun selectTab(index: Int) {
        if (view == null) {
            selectedTab = index.coerceIn(0, TAB_COUNT - 1)
            return
        }
        binding.tabBar.selectTab(tabForIndex(index.coerceIn(0, TAB_COUNT - 1)))
    }

    /**
     * Only the selected tab's page stays visible; the others are hidden so that they neither draw
     * nor take touches behind it.
     */
    fun syncChildVisibility() {
        childFragmentManager.fragments.forEach { page ->
            val index = page.tag?.removePrefix("f")?.toLongOrNull() ?: return@forEach
            page.view?.visibility = if (index == selectedTab.toLong()) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_TAB, selectedTab)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageCallback)
        super.onDestroyView()
    }

    /**
     * The pages are made by class name, so a tab whose screen is not in the build keeps its slot
     * with an empty page.
     */
    private class TabsAdapter(private val host: HomeIndexFragment) : FragmentStateAdapter(host) {
        override fun getItemCount(): Int = TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            val page = try {
                host.childFragmentManager.fragmentFactory
                    .instantiate(host.requireContext().classLoader, TAB_PAGES[position])
            } catch (e: Fragment.InstantiationException) {
                Fragment()
            }
            if (position == 0) {
                // The Home page gets the room-list position and room type this screen was opened with.
                page.arguments = Bundle().apply {
                    host.arguments?.let { putInt("selectHomePos", it.getInt("selectHomePos", 1)) }
                    putString("roomType", host.roomType ?: "")
                }
            }
            return page
        }
    }

    companion object {
        private const val KEY_TAB = "home_selected_tab"
        private const val TAB_COUNT = 5

        /** The page of each tab, in MainTab order. */
        private val TAB_PAGES = arrayOf(
            "live.vopa.index.fragment.IndexFragment",
            "unnamed.DynamicFragment",
            "unnamed.NewsMessageFragment",
            "live.vopa.me.MineFragment",
            "unnamed.RankingTabFragment",
        )

        @JvmStatic
        fun tabForIndex(index: Int): MainTab = MainTab.entries[index]
    }
}
