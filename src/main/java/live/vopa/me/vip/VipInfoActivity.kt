/*
 * Shows VIP level details in a two-tab pager whose pages change only through the tab labels.
 * initView must run before initData and initListener, since it assigns tabs and starts collecting
 * the view model's flows while the screen is started. initData reads an optional required level,
 * builds the pager and starts page loading. Every tab change passes through selectTab, which
 * updates the view model's tab and level and recolors the labels.
 */
package live.vopa.me.vip

import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.me.R
import live.vopa.me.databinding.ActivityVipInfoBinding
import unnamed.VipInfoClickListener
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.ActivityStateCollector
import unnamed.GlLog
import androidx.core.view.WindowCompat
import unnamed.TabFragmentAdapter2
import unnamed.VipLevelEffectCollector as VipInfoStateCollector
import unnamed.VipPageRequest

class VipInfoActivity : BaseViewBindActivity<ActivityVipInfoBinding>(ActivityVipInfoBinding::inflate) {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tabs: List<TextView>
    val viewModel: VipLevelDetailViewModel by viewModels()

    /**
     * Both indices start at -1, outside the 0..5 range of the six-entry background arrays below.
     */
    @JvmField
    var topBgIndex = -1

    @JvmField
    var containerBgIndex = -1

    override fun initData() {
        // A missing extra or any value of 0 or less becomes null, so no level is forced.
        val requiredLevel = intent.getIntExtra("requiredVipLevel", 0).takeIf { it > 0 }
        viewModel.requiredVipLevel = requiredLevel
        if (requiredLevel != null) {
            val level = requiredLevel.coerceAtLeast(1)
            viewModel.firstTabLevel = level
            // The required level is applied at once only while the first tab is selected.
            if (viewModel.selectedTab == 0) {
                viewModel.selectLevel(level)
            }
        }
        // Swiping is off, so pages change only through the tab labels' clicks.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = TabFragmentAdapter2(this, 8)
        selectTab(0)
        setLoadingVisible(true)
        viewModel.loadPagesIfIdle()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        tabs.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Setting currentItem fires onPageSelected below, which calls selectTab; the click
                // never calls it directly.
                binding.viewPager.currentItem = index
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        binding.ivSwitch.setOnClickListener {
            VipInfoClickListener(this, 1).onClick(it)
        }
        binding.ivIssue.setOnClickListener {
            VipInfoClickListener(this, 2).onClick(it)
        }
    }

    override fun initView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar, GlLog(3))
        tabs = listOf(binding.tvTab0, binding.tvTab1)

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on each return to
            // STARTED, with the three flows collected concurrently.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.levelSelectionReadOnly.collect(VipInfoStateCollector(this@VipInfoActivity, 0))
                }
                launch {
                    viewModel.galleryStateReadOnly.collect(ActivityStateCollector(this@VipInfoActivity, 22))
                }
                launch {
                    viewModel.effects.collect(VipInfoStateCollector(this@VipInfoActivity, 1))
                }
            }
        }
    }

    // Applies the request only when it targets the tab currently shown in the pager.
    fun submitPageRequest(level: Int, tab: Int, position: Int) {
        // Any pager index other than 0 counts as tab 1; for example, a request for tab 0 while
        // page 1 is shown is dropped.
        if (tab != (if (binding.viewPager.currentItem == 0) 0 else 1)) {
            return
        }
        val request = VipPageRequest(level, tab, position)
        viewModel.pageRequest = request
        viewModel.applyPageRequest(request, true)
    }

    fun selectTab(index: Int) {
        // Any index other than 0 maps to tab 1, whose level falls back to 1 while secondTabLevel
        // is null.
        val tab = if (index == 0) 0 else 1
        viewModel.selectedTab = tab
        when (tab) {
            0 -> viewModel.selectLevel(viewModel.firstTabLevel)
            1 -> viewModel.selectLevel(viewModel.secondTabLevel ?: 1)
        }
        val selectedColor = getColor(BaseR.color.white)
        val normalColor = getColor(BaseR.color.color_99FFFFFF)
        // Only the label at exactly index gets the selected color; all others get the normal
        // color.
        tabs.forEachIndexed { tabIndex, textView ->
            textView.setTextColor(if (tabIndex == index) selectedColor else normalColor)
        }
    }

    /**
     * Each array holds six drawables, vip1 to vip6 in order, so one index picks the matching top
     * and container backgrounds.
     */
    companion object {
        @JvmField
        val topBackgrounds = arrayOf(
            R.drawable.vip1_center_top_bg,
            R.drawable.vip2_center_top_bg,
            R.drawable.vip3_center_top_bg,
            R.drawable.vip4_center_top_bg,
            R.drawable.vip5_center_top_bg,
            R.drawable.vip6_center_top_bg,
        )

        @JvmField
        val containerBackgrounds = arrayOf(
            R.drawable.vip1_center_container_bg,
            R.drawable.vip2_center_container_bg,
            R.drawable.vip3_center_container_bg,
            R.drawable.vip4_center_container_bg,
            R.drawable.vip5_center_container_bg,
            R.drawable.vip6_center_container_bg,
        )
    }
}
