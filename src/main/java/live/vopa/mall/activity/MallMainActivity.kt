/*
 * Shows a horizontal category strip above a ViewPager of category pages and keeps the two in step.
 * Tapping a strip item moves the pager and sets the controller's selectedIndex. A page change sets
 * the adapter's selectedPosition, redraws every strip item and scrolls the controller to that
 * page. CarouselScaleController is built on rvType and also moves the pager through its callback.
 * Categories come from MallMainViewModel's categoriesState flow, which is collected once the
 * activity is created.
 */
package live.vopa.mall.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import live.vopa.base.BaseVBActivity
import live.vopa.mall.R
import live.vopa.mall.adapter.MallTypeAdapter
import live.vopa.mall.viewmodel.MallMainViewModel
import unnamed.ActivityStack
import unnamed.CarouselScaleController
import unnamed.CategoryFlowCollector
import unnamed.MallMainBinding
import unnamed.CategoryPageAdapter
import unnamed.CarouselConfig

class MallMainActivity : BaseVBActivity<MallMainBinding>(R.layout.mall_activity_main) {

    val typeAdapter by lazy { MallTypeAdapter() }
    val pagerAdapter by lazy { CategoryPageAdapter(supportFragmentManager) }


    /**
     * The controller is lazy, so binding exists on first access. Its callback casts the argument
     * to Int and animates the pager to that page, so the controller must pass an Int.
     */
    val dataModel by lazy { CarouselScaleController(binding.rvType, CarouselConfig(118f, 166f, thresholds, null, redScales, greenScales, blueScales, R.id.ll_content, 52f, 3088), { position: Any? -> binding.vpMain.setCurrentItem(position as Int, true) }, null) }

    private val viewModel by viewModels<MallMainViewModel>()

    override fun initView() {

        binding.ivBack.setOnClickListener { handleToolbarClick(this, it) }
        binding.ivKnapsack.setOnClickListener { handleToolbarClick(this, it) }
        binding.ivSearch.setOnClickListener { handleToolbarClick(this, it) }

        // The controller is set up first, then its itemWidth and itemHeight are copied into the
        // adapter before the adapter is attached to rvType.
        dataModel.setupRecyclerView()
        typeAdapter.itemWidth = dataModel.itemWidth
        typeAdapter.itemHeight = dataModel.itemHeight
        binding.rvType.adapter = typeAdapter

        typeAdapter.setOnItemClickListener { _, _, position ->

            binding.vpMain.setCurrentItem(position, true)
            dataModel.selectedIndex = position

        }


        binding.vpMain.adapter = pagerAdapter
        // A limit of 1 keeps one page on each side of the current page alive.
        binding.vpMain.offscreenPageLimit = 1


        binding.vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                typeAdapter.selectedPosition = position
                // The redraw runs only while the adapter is attached to a RecyclerView. The whole
                // range is refreshed, so the item that was selected before is redrawn as well.
                if (typeAdapter.recyclerView != null) {
                    typeAdapter.notifyItemRangeChanged(0, typeAdapter.itemCount)
                }
                dataModel.scrollToPosition(position, true)
            }
        })
    }

    override fun initData() {
        viewModel.loadCategories()
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            viewModel.categoriesState.collect(CategoryFlowCollector(this@MallMainActivity))
        }
    }


    companion object {
        /**
         * The four arrays each hold three entries and are passed to CarouselConfig together.
         */
        val thresholds = floatArrayOf(0f, 99f, 161f)
        val redScales = floatArrayOf(1f, 0.542f, 0.373f)
        val greenScales = floatArrayOf(1f, 0.8f, 0.6f)
        val blueScales = floatArrayOf(1f, 0.75f, 0.53f)

        // Back closes the page, the other toolbar buttons open the backpack or the search.
        @JvmStatic
        fun handleToolbarClick(activity: MallMainActivity, view: View?) {
            // A null view or an unmatched id falls into the empty else, and the click is ignored.
            when (view?.id) {
                R.id.iv_back -> activity.finish()
                R.id.iv_knapsack -> ActivityStack.start(MallNewBackPackActivity::class.java)
                R.id.iv_search -> ActivityStack.start(SearchActivity::class.java)
                else -> {
                }
            }
        }
    }

    // Filled from the "fromSource" route extra.
    @JvmField
    var fromSource: String? = null
}
