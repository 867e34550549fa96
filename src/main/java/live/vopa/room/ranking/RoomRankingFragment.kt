/*
 * Shows one ranking category in a full-screen dialog, with today/week/month buttons over a pager
 * of six pages. initData reads roomId and type from the arguments and wires the buttons; each
 * button restyles the buttons through updateTabs and then moves the pager. updateTabs also turns
 * the selected position into a page number from 1 to 3. It writes that number into the parent
 * RoomRankingMainFragment's charmPage or wealthPage and asks the parent to redraw its header when
 * that category is the one shown.
 */
package live.vopa.room.ranking

import android.graphics.Color
import android.graphics.Typeface
import live.vopa.base.R as BaseR
import live.vopa.room.R
import unnamed.RoomFragmentRankingBinding
import unnamed.BaseDialogFragment2
import unnamed.PageDispatcher
import unnamed.TabFragmentAdapter2

class RoomRankingFragment : BaseDialogFragment2<RoomFragmentRankingBinding>(RoomFragmentRankingBinding::inflate) {
        
    var roomId: String? = null
    var type: Int = 0

    override fun getTheme() = BaseR.style.DialogFullScreen

    override fun initView() {
    }

    override fun initData() {
        // requireArguments throws if the fragment was created without an arguments bundle.
        roomId = requireArguments().getString("roomId")
        // In updateTabs, 0 means charm and 1 means wealth; any other value leaves the parent
        // untouched.
        type = requireArguments().getInt("type", 0)

        binding.slidingTabLayout.setBackgroundResource(R.drawable.bg_room_rank_group_wealth)

        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = TabFragmentAdapter2(6, this)
        binding.todayTv.setOnClickListener { 
            updateTabs(TAB_TODAY_INDEX)
            binding.viewPager.currentItem = TAB_TODAY_INDEX
        }
        binding.weekTv.setOnClickListener { 
            updateTabs(TAB_WEEK_INDEX)
            binding.viewPager.currentItem = TAB_WEEK_INDEX
        }
        binding.monthTv.setOnClickListener { 
            updateTabs(TAB_MONTH_INDEX)
            binding.viewPager.currentItem = TAB_MONTH_INDEX
        }
        binding.viewPager.registerOnPageChangeCallback(PageDispatcher(this, 19))
        // Styles the buttons for the pager's starting item and records that page in the parent.
        updateTabs(binding.viewPager.currentItem)
    }

    override fun initObserver() {
    }

    fun updateTabs(position: Int) {
        val selectedColor = Color.parseColor("#1C0B00")
        val unselectedColor = Color.parseColor("#CCFFFFFF")

        val tabs = arrayOf(
            binding.todayTv, binding.weekTv, binding.monthTv
        )
        tabs.forEachIndexed { index, textView ->
            if (index == position) {
                textView.setBackgroundResource(R.drawable.bg_room_rank_btn)
                textView.setTextColor(selectedColor)
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                textView.background = null
                textView.setTextColor(unselectedColor)
                textView.setTypeface(Typeface.DEFAULT)
            }
        }

        // For example, position 1 (week) gives 2 and position 2 (month) gives 3, while today or
        // any other position gives 1; these match the parent's daily_1 to daily_3 charm
        // backgrounds.
        val index = when (position) {
            TAB_WEEK_INDEX -> 2
            TAB_MONTH_INDEX -> 3
            else -> 1
        }

        val parent = parentFragment
        if (parent is RoomRankingMainFragment) {
            if (type == 0) {
                parent.charmPage = index
            } else if (type == 1) {
                parent.wealthPage = index
            } else {
                return
            }

            // Redraws the header only if this category is the parent's visible page and the parent
            // still has a view, so its binding is not touched after it was destroyed.
            if (type == parent.currentPage && parent.view != null) {
                parent.updateImage(type, index)
            }
        }
    }

    companion object {
        private const val TAB_TODAY_INDEX = 0
        private const val TAB_WEEK_INDEX = 1
        private const val TAB_MONTH_INDEX = 2
    }
}
