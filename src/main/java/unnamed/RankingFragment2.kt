/*
 * Runs a ranking screen of three text tabs over a ViewPager: initView styles the tab strip
 * background at 27dp high, and initListener sets up the pager and tab clicks. Clicks jump pages
 * without animation and restyle the tabs, and a PageDispatcher built with this fragment is
 * registered for page changes.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.view.updateLayoutParams
import live.vopa.index.R

class RankingFragment2 : BaseFragment<IndexFragmentRankingBinding>(IndexFragmentRankingBinding::inflate) {
    override fun initView() {
        binding.tabBackground.setBackgroundResource(R.drawable.rank_bg_tab_recharge_layout)
        binding.tabBackground.updateLayoutParams {
            height = DensityUtils.dpToPx(27f)
        }
    }

    override fun initListener() {
        binding.viewPager.offscreenPageLimit = 3
        // The three tabs address pages 0 to 2 of this adapter.
        binding.viewPager.adapter = ContactsPagerAdapter(6,this)
        binding.tabOne.setOnClickListener {
            binding.viewPager.setCurrentItem(0, false)
            selectTab(0)
        }
        binding.tabTwo.setOnClickListener {
            binding.viewPager.setCurrentItem( 1, false)
            selectTab(1)
        }
        binding.tabThree.setOnClickListener {
            binding.viewPager.setCurrentItem(2, false)
            selectTab(2)
        }

        binding.viewPager.registerOnPageChangeCallback(PageDispatcher(this, 17))
        selectTab(0)
    }

    override fun initData() { }

    /**
     * Only the tab at index gets #F5C35F and bold; the rest get #CCFFFFFF, whose CC is an alpha
     * byte, and regular weight, so an index outside 0 to 2 leaves none highlighted.
     */
    fun selectTab(index: Int) {
        val selectedColor = Color.parseColor("#F5C35F")
        val normalColor = Color.parseColor("#CCFFFFFF")
        val tabs = arrayOf(binding.tabOne, binding.tabTwo, binding.tabThree)
        for ((i, tab) in tabs.withIndex()) {
            if (i == index) {
                tab.setTextColor(selectedColor)
                tab.typeface = Typeface.DEFAULT_BOLD
            } else {
                tab.setTextColor(normalColor)
                tab.typeface = Typeface.DEFAULT
            }
        }
    }
}
