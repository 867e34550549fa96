/*
 * Shows one category's products in a three-column grid with pull-to-refresh and load-more,
 * fetching through MallMainViewModel with the category and parent category ids taken from the
 * fragment arguments. readArguments fills those ids, loadData starts the first refresh, and the
 * retry button and the load-more listener repeat refresh or loadMore with the same ids passed as
 * strings. Results arrive through two flows, loading and refreshing, which initListener collects
 * into collector objects that each receive this fragment.
 */
package live.vopa.mall.fragment

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import live.vopa.mall.R
import live.vopa.mall.adapter.ContentItemDataAdapter
import live.vopa.mall.viewmodel.MallMainViewModel
import unnamed.BaseFragment
import unnamed.MallFragmentProductListBinding
import unnamed.MallProductListCollector
import unnamed.ProductListStateCollector
import unnamed.DispatchListener

class MallProductListFragment : BaseFragment<ViewDataBinding>(R.layout.mall_fragment_product_list) {

    var categoryId: Int = 0

    var parentCategoryId: Int = 0

    var categoryTitle: String? = null

    val productAdapter by lazy { ContentItemDataAdapter() }

    val productViewModel by viewModels<MallMainViewModel>()

    @JvmField
    var firstLoad: Boolean = true

    override fun initView() {
        (binding as MallFragmentProductListBinding).recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        (binding as MallFragmentProductListBinding).recyclerView.adapter = productAdapter
        (binding as MallFragmentProductListBinding).recyclerView.setHasFixedSize(true)
        with((binding as MallFragmentProductListBinding).refreshLayout) {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        (binding as MallFragmentProductListBinding).statusView.showLoading()
        (binding as MallFragmentProductListBinding).statusView.setOnRetryListener {
            // The lambda reads categoryId and parentCategoryId at tap time, so it uses whatever
            // readArguments stored, even if that ran after initView.
            productViewModel.refresh(categoryId.toString(), parentCategoryId.toString())
        }
    }

    override fun readArguments() {
        val bundle = requireArguments()
        // getInt returns 0 for a missing key, so a fragment created without these arguments
        // requests category 0 and parent 0.
        categoryId = bundle.getInt("category_id")
        parentCategoryId = bundle.getInt("parent_category_id")
        categoryTitle = bundle.getString("category_title")
    }

    override fun loadData() {
        productViewModel.refresh(categoryId.toString(), parentCategoryId.toString())
    }

    override fun initListener() {
        productAdapter.setOnItemClickListener(DispatchListener(this, 21))
        (binding as MallFragmentProductListBinding).refreshLayout.setOnLoadMoreListener {
            productViewModel.loadMore(categoryId.toString(), parentCategoryId.toString())
        }
        // Each collect suspends until its flow ends, so the two flows need separate coroutines to
        // be collected at the same time. launchWhenCreated starts collecting once the lifecycle
        // reaches CREATED.
        lifecycleScope.launchWhenCreated {
            productViewModel.loading.collect(ProductListStateCollector(this@MallProductListFragment)
            )
        }
        lifecycleScope.launchWhenCreated {
            productViewModel.refreshing.collect(MallProductListCollector(this@MallProductListFragment))
        }
    }

}
