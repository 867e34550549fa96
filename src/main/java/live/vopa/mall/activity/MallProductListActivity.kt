/*
 * Shows the products of one mall category as swipeable tabs, one pager page per child of the
 * category JSON passed in `data`, with the title and the show-more button set by `tag`. initView
 * and initData each close the screen when `data` is null. handleClick handles three buttons: back;
 * a popup list of the children that moves the pager to the picked index; and buy. Buy opens
 * BuyItemDialogFragment with the selected product, the tag and the parent of the current page.
 * `children` and `selectedProduct` are the state that handleClick reads at click time.
 */
package live.vopa.mall.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.BaseVBActivity
import live.vopa.base.R.color
import live.vopa.base.R.mipmap
import live.vopa.base.bean.MallCategoryBean
import live.vopa.base.bean.MallChildBean
import live.vopa.base.bean.RecommendItemBean
import live.vopa.mall.R
import live.vopa.mall.adapter.ProductListMenuAdapter
import live.vopa.mall.fragment.BuyItemDialogFragment
import unnamed.AppUtils2
import unnamed.ContextDismissListener
import unnamed.DressDetailBinding
import unnamed.GsonUtils
import unnamed.MallFragmentAdapter
import unnamed.MallProductClickListener
import unnamed.MultiCallbackHolder
import unnamed.PopupMenuController
import unnamed.ProductBeanObserver
import unnamed.ReflectionUtils
import unnamed.RouterClickListener
import unnamed.ToastUtils2

class MallProductListActivity :
    BaseVBActivity<DressDetailBinding>(R.layout.mall_activity_product_list) {
    /**
     * Both fields are filled from the intent extras "type" and "data" by the injector in
     * MallProductListActivityARouterAutowired.
     */
    @JvmField  var tag: String? = null
    @JvmField  var data: String? = null

    /**
     * The order of this list is the order of the pager pages and tab titles, so handleClick
     * indexes it directly with viewPager.currentItem.
     */
    @JvmField
    var children: List<MallChildBean?>? = null
    val menuAdapter by lazy { ProductListMenuAdapter() }
    @JvmField
    var selectedProduct: RecommendItemBean? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initData() {
        // With no category JSON there is nothing to show, so the activity closes before any
        // parsing.
        val category = data ?: run { finish(); return }
        try {
            // A parse error, or any other exception in this block, is swallowed and leaves the
            // pager without an adapter.
            val bean = GsonUtils.fromJson(MallCategoryBean::class.java, category) as MallCategoryBean?
            children = bean?.children

            // 設置 tab 和 viewPager
            val tabTitles = arrayOfNulls<String>(children?.size ?: 0)
            children?.forEachIndexed { index, child -> tabTitles[index] = child?.title }
            binding.viewPager.offscreenPageLimit = 1
            val list = children
            // With a null or empty list the pager and tab layout are never bound and the screen
            // stays empty.
            if (list != null && list.isNotEmpty()) {
                binding.viewPager.adapter =
                    MallFragmentAdapter(this@MallProductListActivity, tag, list)
                binding.slidingTabLayout.setViewPager(binding.viewPager, tabTitles)
                // DEFAULT_INDEX is 0, which selects the first child's tab.
                binding.slidingTabLayout.setCurrentTab(DEFAULT_INDEX)
            }
        } catch (_: Exception) {
        }
    }

    override fun initListener() {
        binding.tvKnapsack.setOnClickListener(RouterClickListener(12))
        binding.tvKnapsack.setOnClickListener(RouterClickListener(13))
        binding.tvSkip.setOnClickListener(MallProductClickListener(this, 0))
        // Both buses are observed with this activity as lifecycle owner, so the observers are tied
        // to its lifecycle.
        LiveEventBus.get("livedata_product_all", RecommendItemBean::class.java)
            .observe(this, ProductBeanObserver(this, 0) as androidx.lifecycle.Observer<RecommendItemBean>)
        LiveEventBus.get("livedata_product_discount", RecommendItemBean::class.java)
            .observe(this, ProductBeanObserver(this, 1) as androidx.lifecycle.Observer<RecommendItemBean>)
    }

    override fun initView() {
        ReflectionUtils.setupToolbar(binding.toolbar)
        if (data == null) {
            finish()
            return
        }
        // Any other tag leaves the title as it is, and only "tag_discount" hides the show-more
        // button.
        when (tag) {
            "tag_all" -> {
                binding.tvTitle.text = getString(live.vopa.base.R.string.all)
            }

            "tag_discount" -> {
                binding.tvTitle.text = getString(R.string.mall_discount_title)
                binding.llShowMore.visibility = View.GONE
            }

            "tag_nobility" -> {
                binding.tvTitle.text = getString(R.string.mall_nobility_title)
            }
        }
        binding.ivBack.setOnClickListener(MallProductClickListener(this, 1))
        binding.llShowMore.setOnClickListener(MallProductClickListener(this, 1))
        binding.tvBuy.setOnClickListener(MallProductClickListener(this, 1))
        binding.ivKnapsack.setOnClickListener(RouterClickListener(14))
    }

    fun handleClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.ll_show_more -> {
                // The current page index becomes the adapter's selectedPosition, so the popup
                // marks the tab now shown.
                val current = binding.viewPager.currentItem
                binding.tvAllName.setTextColor(getColor(color.white))
                binding.ivAllArrow.setImageResource(mipmap.mall_arrow_down)
                binding.ivAllArrow.setColorFilter(getColor(color.color_FF72C7FF))
                val popupView = LayoutInflater.from(this@MallProductListActivity)
                    .inflate(R.layout.mall_pop_sort_conversation_list, null)
                val recyclerView = popupView.findViewById<RecyclerView>(R.id.id_recycler)
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@MallProductListActivity)
                    adapter = menuAdapter
                }
                menuAdapter.selectedPosition = current
                // Null children are dropped before they reach the menu.
                menuAdapter.setNewData(children?.filterNotNull()?.toMutableList())

                val window = MultiCallbackHolder(this@MallProductListActivity).apply {
                    (controller as PopupMenuController).apply {
                        anchorView = popupView
                        dismissListener = ContextDismissListener(this@MallProductListActivity, 0)
                    }
                }.createPopupWindow()

                // The popup drops below llShowMore, shifted 15 pixels to the right.
                window.popupWindow?.showAsDropDown(binding.llShowMore, 15, 0)
                // Choosing menu entry n moves the pager to page n and closes the popup window.
                menuAdapter.onItemSelected = { position ->
                    binding.viewPager.currentItem = position
                    window.dismiss()
                }
            }

            R.id.tv_buy -> {
                if (selectedProduct == null) {
                    ToastUtils2.show(getString(R.string.mall_toast_select_product_first))
                    return
                }
                // A repeated tap within the fast-click window, tracked by the button id, is
                // ignored.
                if (AppUtils2.isFastDoubleClick(R.id.tv_buy)) return
                // The dress view is shown for every tag except "tag_arbitrage" and
                // "tag_beautiful_name".
                val isShowDressView =
                    tag != "tag_arbitrage" && tag != "tag_beautiful_name"
                // A missing product id or parent_id is sent as 0.
                val productId = selectedProduct?.id ?: 0
                val currentChild = children!![binding.viewPager.currentItem]
                val parentId = currentChild?.parent_id ?: 0
                val currentTag = tag
                // The dialog reads its input from these four argument keys, and the activity's tag
                // is also used as the fragment tag.
                BuyItemDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("id", productId)
                        putString("tag", currentTag)
                        putInt("parent_id", parentId)
                        putBoolean("isShowDressView", isShowDressView)
                    }
                }.also { it.show(supportFragmentManager, tag) }
            }
        }
    }
}
