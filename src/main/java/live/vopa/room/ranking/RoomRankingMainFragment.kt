/*
 * Hosts the charm and wealth rankings in a dialog pinned to the bottom of the screen, at full
 * width and fixed height, with two tabs over a pager. initView wires the pager, the tab clicks and
 * the close and info clicks. It also posts a refresh task and draws the header image for the
 * current page. Child ranking fragments write charmPage or wealthPage and call updateImage, using
 * currentPage to decide whether the header should change. Posted runnables are kept in fields so
 * they can be removed before reposting and again in onDestroyView.
 */
package live.vopa.room.ranking

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import live.vopa.base.R as BaseR
import live.vopa.room.R
import unnamed.RoomRankingMainBinding
import unnamed.BaseDialogFragment2
import unnamed.TaskDispatcher2
import unnamed.ClickDispatcher
import unnamed.IndicatorRunnable
import unnamed.MediaCacheTask
import unnamed.RoomRankingClickListener
import unnamed.RoomRankingPageListener
import unnamed.RoomRankingPagerAdapter

class RoomRankingMainFragment : BaseDialogFragment2<RoomRankingMainBinding>(RoomRankingMainBinding::inflate) {
        
    /**
     * Here 0 means the charm tab and any other value means wealth; child fragments compare their
     * type against this value.
     */
    @JvmField var currentPage: Int = 0

    private var refreshTask: MediaCacheTask? = null
    @JvmField var indicatorTask: IndicatorRunnable? = null
    /**
     * Evaluated on first access; initView casts the result to String for the pager adapter.
     */
    private val tabKey by lazy(TaskDispatcher2(this, 29))
    /**
     * Holds the period page (1 today, 2 week, 3 month) last chosen in each category; it starts at
     * 1 before any child reports.
     */
    @JvmField var charmPage: Int = 1
    @JvmField var wealthPage: Int = 1

    private val pageChangeListener = RoomRankingPageListener(this)

    override fun getTheme() = BaseR.style.DialogFullScreen

    override fun initData() {
    }

    override fun initView() {
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = RoomRankingPagerAdapter(childFragmentManager, tabKey as String)
        binding.ivClose.setOnClickListener(RoomRankingClickListener(this, 0))
        binding.ivInfo.setOnClickListener(ClickDispatcher(6))
        binding.tvCharmTab.setOnClickListener(RoomRankingClickListener(this, 1))
        binding.tvWealthTab.setOnClickListener(RoomRankingClickListener(this, 2))
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        currentPage = binding.viewPager.currentItem
        // Removes any pending refresh task before posting the new one, so a repeated initView does
        // not leave two queued.
        refreshTask?.let { binding.tvCharmTab.removeCallbacks(it) }
        val newTask = MediaCacheTask(this, 26)
        refreshTask = newTask
        binding.tvCharmTab.post(newTask)

        // Uses the stored page of whichever category the pager starts on.
        updateImage(currentPage, if (currentPage == 0) charmPage else wealthPage)
    }

    override fun onDestroyView() {
        // Listeners and callbacks are removed before super.onDestroyView while the binding is
        // still usable.
        binding.viewPager.removeOnPageChangeListener(pageChangeListener)
        refreshTask?.let { binding.tvCharmTab.removeCallbacks(it) }
        indicatorTask?.let { binding.toolbar.removeCallbacks(it) }
        refreshTask = null
        indicatorTask = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window matches the parent width, takes its height from the dp_604 dimension, and
            // sits at the bottom of the screen.
            val height = resources.getDimensionPixelSize(BaseR.dimen.dp_604)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                height
            )
            val layoutParams = attributes
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
    }

    override fun initObserver() {
    }

    fun updateImage(type: Int, page: Int) {
        // For example, type 0 with page 3 shows charm_daily_3 and an unknown page falls back to
        // daily_1; the wealth background ignores page.
        val resId = if (type == 0) {
            when (page) {
                2 -> R.drawable.bg_room_rank_charm_daily_2
                3 -> R.drawable.bg_room_rank_charm_daily_3
                else -> R.drawable.bg_room_rank_charm_daily_1
            }
        } else {
            R.drawable.bg_room_rank_wealth
        }
        binding.ivRankBackground.setImageResource(resId)
    }

    fun updateTabStyle(index: Int, animate: Boolean) {
        val selectedColor = Color.parseColor("#ECBE77")
        val unselectedColor = Color.parseColor("#99FFFFFF")

        if (index == 0) {
            binding.tvCharmTab.setTextColor(selectedColor)
            binding.tvCharmTab.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvWealthTab.setTextColor(unselectedColor)
            binding.tvWealthTab.setTypeface(Typeface.DEFAULT)
        } else {
            binding.tvWealthTab.setTextColor(selectedColor)
            binding.tvWealthTab.setTypeface(Typeface.DEFAULT_BOLD)
            binding.tvCharmTab.setTextColor(unselectedColor)
            binding.tvCharmTab.setTypeface(Typeface.DEFAULT)
        }

        // Index 0 targets the charm tab and any other index targets wealth, which matches the
        // color branch above.
        val targetTab: AppCompatTextView = if (index == 0) binding.tvCharmTab else binding.tvWealthTab
        val indicator = binding.tabIndicator
        val toolbar = binding.toolbar

        // Cancels the previous indicator move, so with quick tab switches only the latest target
        // is applied.
        indicatorTask?.let { toolbar.removeCallbacks(it) }
        val task = IndicatorRunnable(this, toolbar, targetTab, indicator, animate)
        indicatorTask = task
        toolbar.post(task)
    }
}
