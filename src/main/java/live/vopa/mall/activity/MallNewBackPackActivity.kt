/*
 * Shows a backpack screen built from a horizontal category list and a pager of pendant-list
 * fragments. initData asks the view model to load categories and registers a page-change callback.
 * initListener starts three coroutines that pass the view model's loading, updating and
 * categoriesLoading streams to collector objects bound to this activity. initView wires the state
 * layout, the back and mall buttons and the type list. onDestroy drops the fragment list and
 * selection before the base class tears down.
 */
package live.vopa.mall.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import live.vopa.base.BaseVBActivity
import live.vopa.base.bean.BackpackBean
import live.vopa.mall.R
import live.vopa.mall.adapter.BackpackTypeAdapter
import live.vopa.mall.fragment.BackpackPendantListFragment
import live.vopa.mall.viewmodel.MallBackPackViewModel
import unnamed.BackpackActionCallback
import unnamed.BackpackCategoryCollector
import unnamed.BackpackNavigator
import unnamed.BackpackPageStateCollector
import unnamed.BackpackUpdatingCollector
import unnamed.CarouselScaleController
import unnamed.AppUtils2 as ClickUtils
import unnamed.DispatchListener
import unnamed.ListHashUtils
import unnamed.MallBackPackInvoker
import unnamed.MallBackpackBinding
import unnamed.PageDispatcher

class MallNewBackPackActivity : BaseVBActivity<MallBackpackBinding>(R.layout.mall_activity_new_backpack_list),
    BackpackNavigator, BackpackActionCallback {
    /**
     * Filled by ARouter injection from the extra of that name, and stays 0 when nothing is
     * injected.
     */
    @Autowired(name = "mall_backpack_initial_category_id")
    @JvmField
    var initialCategoryId: Int = 0

    /**
     * Scopes MallBackPackViewModel to this activity's ViewModelStore, so the instance survives
     * configuration changes and is created on first access to viewModel.
     */
    private val viewModelDelegate = ViewModelLazy(
        MallBackPackViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    val tabFragments = ArrayList<BackpackPendantListFragment>()
    val typeAdapter by lazy { BackpackTypeAdapter() }
    /**
     * Built once on first use from MallBackPackInvoker with argument 1, then cast to
     * CarouselScaleController; the cast throws if invoke returns another type.
     */
    val pageState by lazy { MallBackPackInvoker(this, 1).invoke() as CarouselScaleController }
    var selectedBackpack: BackpackBean? = null

    val viewModel: MallBackPackViewModel
        get() = viewModelDelegate.value

    override fun initData() {
        viewModel.loadBackPackCategories()
        binding.viewPager.registerOnPageChangeCallback(PageDispatcher(this, 12))
    }
    override fun initListener() {
        // collect suspends while its stream stays open, so each stream gets its own coroutine; in
        // one coroutine the later collectors would wait on the first. lifecycleScope cancels all
        // three on destroy.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(BackpackCategoryCollector(this@MallNewBackPackActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.updating.collect(BackpackUpdatingCollector(this@MallNewBackPackActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.categoriesLoading.collect(BackpackPageStateCollector(this@MallNewBackPackActivity))
        }
    }

    override fun initView() {
        binding.stateLayout.showContent()
        binding.stateLayout.setOnRetryListener(MallBackPackInvoker(this, 0))
        binding.ivBack.setOnClickListener { onNavigationClick(this, it) }
        binding.ivKnapsack.setOnClickListener { onNavigationClick(this, it) }
        // The controller is set up first, and its item sizes are copied into the adapter before
        // the adapter is attached to rvBackpackType.
        pageState.setupRecyclerView()
        typeAdapter.itemWidth = pageState.itemWidth
        typeAdapter.itemHeight = pageState.itemHeight
        binding.rvBackpackType.adapter = typeAdapter
        typeAdapter.setOnItemClickListener(DispatchListener(this, 20))
    }

    override fun onDestroy() {
        tabFragments.clear()
        selectedBackpack = null
        super.onDestroy()
    }

    companion object {
        /**
         * Three parallel tables indexed by the same position, giving X and Y offset, scale and
         * alpha; position 0 has no offset, full scale and full opacity.
         */
        @JvmField
        val POSITION_OFFSETS_X = floatArrayOf(0.0f, 87.0f, 151.5f)

        @JvmField
        val POSITION_OFFSETS_Y = floatArrayOf(0.0f, -5.5f, -10.5f)

        @JvmField
        val POSITION_SCALES = floatArrayOf(1.0f, 0.648f, 0.505f)

        @JvmField
        val POSITION_ALPHAS = floatArrayOf(1.0f, 0.8f, 0.5f)

        @JvmStatic
        fun onNavigationClick(activity: MallNewBackPackActivity, view: View?) {
            // Presses that isFastDoubleClick reports are dropped; a null view or an unlisted id
            // matches no branch and does nothing.
            if (!ClickUtils.isFastDoubleClick(-1)) {
                when (view?.id) {
                    R.id.iv_knapsack -> ListHashUtils.navigate("/moduleMall/MallMainActivity")
                    R.id.iv_back -> activity.finish()
                }
            }
        }

        @JvmStatic
        fun currentPendantFragment(activity: MallNewBackPackActivity): BackpackPendantListFragment? {
            val currentItem = activity.binding.viewPager.currentItem
            // Pager fragments are tagged "f" followed by the item position
            val fragment = activity.supportFragmentManager.findFragmentByTag("f$currentItem")
            // The as? cast yields null when no fragment has that tag yet or it has another type.
            return fragment as? BackpackPendantListFragment
        }
    }
}
