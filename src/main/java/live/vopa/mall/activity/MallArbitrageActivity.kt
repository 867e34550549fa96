/*
 * Shows a three-column grid of mall products for one category, with the title and buy action
 * chosen by a type tag. The router fills data and type. initData parses data into category and
 * asks ArbitrageViewModel to refresh with its ids. initListener collects the view model's loading
 * and refreshing flows and observes an event-bus channel. initView closes the screen when type is
 * null and otherwise sets up the list and listeners. handleClick dispatches by view id to finish,
 * open the backpack, or start a purchase dialog picked by type.
 */
package live.vopa.mall.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.BaseVBActivity
import live.vopa.base.bean.MallCategoryBean
import live.vopa.base.bean.RecommendItemBean
import live.vopa.mall.R
import live.vopa.mall.adapter.PictureFrameProductAdapter
import live.vopa.mall.dialog.GiftDialogFragment
import live.vopa.mall.fragment.BuyItemDialogFragment
import live.vopa.mall.viewmodel.ArbitrageViewModel
import unnamed.ActionClickListener2
import unnamed.AppUtils2
import unnamed.ArbitrageBinding
import unnamed.ArbitrageListCollector
import unnamed.ArbitrageStateCollector
import unnamed.GsonUtils
import unnamed.HashUtils
import unnamed.ListHashUtils
import unnamed.RouterClickListener
import unnamed.SwitchObserver
import unnamed.VersatileAdapter

class MallArbitrageActivity :
    BaseVBActivity<ArbitrageBinding>(R.layout.mall_activity_arbitrage) {

    /**
     * JSON of a MallCategoryBean, parsed in initData and passed unparsed to the gift dialog.
     */
    @JvmField
    @Autowired
    var data: String? = null

    /**
     * Only "tag_arbitrage" and "tag_active" set a title and a buy action, and null closes the
     * screen.
     */
    @JvmField
    @Autowired
    var type: String? = null

    var category: MallCategoryBean? = null
    /**
     * Its id goes into the purchase dialog, and null sends 0.
     */
    var item: RecommendItemBean? = null

    val viewModel: ArbitrageViewModel by viewModels()
    val adapter: PictureFrameProductAdapter by lazy { PictureFrameProductAdapter() }

    override fun initData() {
        // Parse errors are swallowed, which leaves category null and skips the refresh. For id 5
        // and parent_id 2 the call is refresh("5", "2"), and a null id becomes the text "null".
        if (!data.isNullOrEmpty()) {
            try {
                category = GsonUtils.fromJson(MallCategoryBean::class.java, data)
                viewModel.refresh("${category?.id}", "${category?.parent_id}")
            } catch (e: Exception) {
            }
        }
    }

    override fun initListener() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.loading.collect(ArbitrageStateCollector(this@MallArbitrageActivity))
        }
        lifecycleScope.launchWhenCreated {
            viewModel.refreshing.collect(ArbitrageListCollector(this@MallArbitrageActivity))
        }
        LiveEventBus.get("livedata_arbitrage", RecommendItemBean::class.java)
            .observe(
                this,
                SwitchObserver(this, 20) as androidx.lifecycle.Observer<RecommendItemBean>
            )
    }

    override fun initView() {
        // Returning early skips all list and listener setup for a screen that is already closing.
        if (type == null) {
            finish()
            return
        }

        if (type.equals("tag_arbitrage")) {
            binding.titleText.text = getString(R.string.mall_exquisite_set_title)

        } else if (type == "tag_active") {
            binding.titleText.text = getString(R.string.mall_activity_limited_title)
        }

        binding.arbitrageList.layoutManager = GridLayoutManager(this, 3)
        adapter.tag = type
        adapter.selectedPosition = DEFAULT_ID
        binding.arbitrageList.adapter = adapter
        // A fixed size lets the list skip re-measuring itself when its items change.
        binding.arbitrageList.setHasFixedSize(true)

        binding.bagText.setOnClickListener(ActionClickListener2(this, 8))
        binding.knapsackImage.setOnClickListener(ActionClickListener2(this, 8))
        binding.buyText.setOnClickListener(ActionClickListener2(this, 8))
        binding.backImage.setOnClickListener(ActionClickListener2(this, 8))

        binding.refreshLayout.setOnRefreshLoadMoreListener(VersatileAdapter(
            this,
            17
        ))

        // This replaces the listener set on knapsackImage above, because a view keeps only one
        // click listener.
        binding.knapsackImage.setOnClickListener(RouterClickListener(10))

    }

    companion object {
        const val DEFAULT_ID = 0

        // Shared click handler for the back, backpack and buy views.
        @JvmStatic
        fun handleClick(activity: MallArbitrageActivity, view: View?) {
            // A null view gives a null id, which matches no branch.
            val id = view?.id
            when {
                id == R.id.iv_back -> activity.finish()

                // The guard is checked for both ids, whichever of the two views was tapped.
                id == R.id.iv_knapsack || id == R.id.tv_bag -> if (!AppUtils2.isFastDoubleClick(R.id.iv_knapsack) && !AppUtils2.isFastDoubleClick(R.id.tv_bag)) {
                    ListHashUtils.navigateTo("/moduleMall/MallBackPackActivity")
                }

                id == R.id.tv_buy -> if (!AppUtils2.isFastDoubleClick(R.id.tv_buy)) {
                    if (activity.type == "tag_arbitrage") {
                        // A missing item or category sends id 0.
                        val itemId = activity.item?.id ?: 0
                        val catId = activity.category?.id ?: 0
                        val fragment = BuyItemDialogFragment()
                        fragment.arguments = Bundle().apply {
                            putInt("id", itemId)
                            putString("tag", "tag_arbitrage")
                            putInt("parent_id", catId)
                            putBoolean("isShowDressView", false)
                        }
                        fragment.show(activity.supportFragmentManager, "tag_arbitrage")

                    } else if (activity.type == "tag_active") {
                        (HashUtils.buildRoute("/moduleMall/GiftDialogFragment")
                            .withObject("data", activity.data)
                            .navigation() as GiftDialogFragment)
                            .show(activity.supportFragmentManager, "tag_activity")
                    }
                }
            }
        }

    }
}
