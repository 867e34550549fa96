/*
 * Lists picture-frame products in a three-column grid with load-more paging, fetching through
 * PictureFrameViewModel by the category and parent category ids from the arguments. The reload
 * happens in onResume rather than loadData, so every return to the foreground requests the list
 * again. The adapter's tag and selectedPosition decide which item is highlighted. They start from
 * the type argument and position 0, and are replaced when a RecommendClickBean with fromType
 * "_fragment" arrives on the "livedata_product_all" LiveEventBus channel. A BuyNobilityBean event
 * makes a "tag_nobility" fragment auto-refresh its list.
 */
package live.vopa.mall.fragment

import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.bean.BuyNobilityBean
import live.vopa.base.bean.RecommendClickBean
import live.vopa.mall.R
import live.vopa.mall.adapter.PictureFrameProductAdapter
import live.vopa.mall.viewmodel.PictureFrameViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseFragment
import unnamed.MallFragmentPictureFrameBinding
import unnamed.ProductCollector
import unnamed.ProductStateCollector
import unnamed.bt1
import org.greenrobot.eventbus.Subscribe

class PictureFrameFragment : BaseFragment<ViewDataBinding>(R.layout.mall_fragment_picture_frame) {

    var categoryId: Int = 0

    var parentCategoryId: Int = 0

    @JvmField
    var type: String? = null


    val pictureAdapter by lazy { PictureFrameProductAdapter() }

    val pictureViewModel by viewModels<PictureFrameViewModel>()


    override fun initView() {
        // Balanced by the call on the same object in onDestroy.
        bt1.b().k(this)
        (binding as MallFragmentPictureFrameBinding).recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // The tag starts as the type argument; the bus observer in initListener later overwrites
        // it with "_fragment".
        pictureAdapter.tag = type
        // The first item starts out selected; the event listener in initListener can move the
        // selection later.
        pictureAdapter.selectedPosition = 0
        (binding as MallFragmentPictureFrameBinding).recyclerView.adapter = pictureAdapter
        (binding as MallFragmentPictureFrameBinding).recyclerView.setHasFixedSize(true)
        with((binding as MallFragmentPictureFrameBinding).refreshLayout) {
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
        (binding as MallFragmentPictureFrameBinding).refreshLayout.setOnLoadMoreListener {
            // Load-more uses the same two ids as the refresh in onResume, passed as strings.
            pictureViewModel.loadMore(categoryId.toString(), parentCategoryId.toString())
        }
    }

    override fun readArguments() {
        categoryId = requireArguments().getInt("id")
        parentCategoryId = requireArguments().getInt("parent_category_id")
        requireArguments().getInt("position")
        type = requireArguments().getString("type")
    }

    /**
     * Left empty because the first request comes from onResume, which also runs when the fragment
     * is first shown.
     */
    override fun loadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        bt1.b().n(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, for example after coming back from another screen, so the
        // list is fetched again each time instead of only once.
        pictureViewModel.refresh(categoryId.toString(), parentCategoryId.toString())
    }

    override fun initListener() {
        lifecycleScope.launchWhenCreated {
            pictureViewModel.loading.collect(
                ProductStateCollector(
                    this@PictureFrameFragment
                )
            )
        }
        lifecycleScope.launchWhenCreated {
            pictureViewModel.refreshing.collect(ProductCollector(this@PictureFrameFragment))
        }
        // observe(this) ties the observer to the fragment's lifecycle, so events are delivered
        // only while it is at least started, and the observer is removed when the fragment is
        // destroyed.
        LiveEventBus.get("livedata_product_all", RecommendClickBean::class.java).observe(this) {
            if (it.fromType == "_fragment") {
                pictureAdapter.tag = it.fromType
                pictureAdapter.selectedPosition = it.position
                // The redraw is skipped while the list is empty; the stored selection still takes
                // effect when items are bound later.
                if (pictureAdapter.data.isNotEmpty()) {
                    pictureAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * EventBus calls this on the main thread for each posted BuyNobilityBean while the fragment is
     * subscribed. Only a fragment whose type is "tag_nobility" asks its refresh layout to
     * auto-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(bean: BuyNobilityBean) {
        if (type == "tag_nobility") {
            (binding as MallFragmentPictureFrameBinding).refreshLayout.autoRefresh()
        }
    }
}
