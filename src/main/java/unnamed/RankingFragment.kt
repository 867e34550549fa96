/*
 * Shows ranking pages in a ViewPager with three clickable text tabs. readArguments stores the
 * "type" argument, and initView uses it to pick the tab-strip background drawable before calling
 * setupViews. setupViews wires the adapter, the tab click listeners and a page-change callback,
 * then highlights tab 0. selectTab is the single place that restyles the three labels, so both tab
 * clicks and page changes route through it.
 */
package unnamed

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.graphics.Typeface
import android.widget.TextView
import live.vopa.index.R

class RankingFragment : BaseFragment<IndexFragmentRankingBinding>(IndexFragmentRankingBinding::inflate) {

    var type: Int = 0


    override fun readArguments() {
        // requireArguments throws if the fragment has no arguments bundle; a bundle without "type"
        // yields 1, which falls to the default background in initView.
        type = this@RankingFragment.requireArguments().getInt("type", 1)
    }

    private fun setupViews() {
        (binding as IndexFragmentRankingBinding).viewPager.offscreenPageLimit = 3
        (binding as IndexFragmentRankingBinding).viewPager.adapter = TabFragmentAdapter2(4, this@RankingFragment)
        (binding as IndexFragmentRankingBinding).tabOne.setOnClickListener(RankingTabClickListener(this@RankingFragment, 0))
        (binding as IndexFragmentRankingBinding).tabTwo.setOnClickListener(RankingTabClickListener(this@RankingFragment, 1))
        (binding as IndexFragmentRankingBinding).tabThree.setOnClickListener(RankingTabClickListener(this@RankingFragment, 2))
        (binding as IndexFragmentRankingBinding).viewPager.registerOnPageChangeCallback(PageDispatcher(this@RankingFragment, 15))
        // Highlights the first tab immediately, matching the pager's starting page before any page
        // callback fires.
        selectTab(0)
    }

    override fun initData() {
    }

    override fun initView() {
        var index = (binding as IndexFragmentRankingBinding).tabBackground

        run {
            // type 0 selects the room background, 2 the recharge background, and anything else
            // (including the default 1) the generic one.
            val resId = when (this@RankingFragment.type) {
                0 -> R.drawable.rank_bg_tab_room_layout

                2 -> R.drawable.rank_bg_tab_recharge_layout

                else -> R.drawable.rank_bg_tab_layout
            }

            index.setBackgroundResource(resId)
        }
        // Runs after the background is set; setupViews also applies the initial tab styling.
        setupViews()
    }

    fun selectTab(pos: Int) {
        // #99FFFFFF is white at alpha 0x99 (153/255, about 60%), so unselected labels appear
        // dimmed.
        val activeColor = Color.parseColor("#F5C35F")
        val inactiveColor = Color.parseColor("#99FFFFFF")

        // List order defines the index compared with pos, so tabOne is 0, tabTwo is 1 and tabThree
        // is 2; a pos outside 0..2 leaves all three unstyled as inactive.
        listOf<TextView>(
            (this@RankingFragment.binding as IndexFragmentRankingBinding).tabOne,
            (this@RankingFragment.binding as IndexFragmentRankingBinding).tabTwo,
            (this@RankingFragment.binding as IndexFragmentRankingBinding).tabThree
        ).forEachIndexed { i, view ->
            if (i == pos) {
                view.setTextColor(activeColor)
                view.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                view.setTextColor(inactiveColor)
                view.setTypeface(Typeface.DEFAULT)
            }
        }
    }
}
