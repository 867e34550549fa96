/*
 * Shows a bottom-anchored dialog listing the likes of the item whose id arrives in the "id"
 * argument. Base-class hooks read that id, attach a lazily built adapter, size the window and ask
 * the view model to load likes for the id and mode. Refresh, load-more, close and followState
 * handling are delegated to helper objects given this fragment.
 */
package live.vopa.dynamic.dialog

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import live.vopa.dynamic.R
import live.vopa.dynamic.adapter.DynamicLikeListAdapter
import live.vopa.dynamic.viewmodel.DynamicDetailsViewModel
import unnamed.ActionClickListener4 as ActionClickListener
import unnamed.AppUtils
import unnamed.BaseDialogFragment
import unnamed.DynamicLikeBinding
import unnamed.DynamicLikeCollector2 as DynamicLikeCollector
import unnamed.DynamicLikeRefreshListener

/**
 * 点赞列表弹窗
 */
class DynamicLikeDialogFragment : BaseDialogFragment<ViewDataBinding>(R.layout.dialog_fragment_dynamic_like) {

    /**
     * Stays 0 until readArguments runs, so that must happen before loadData.
     */
    var dynamicId = 0

    @JvmField var mode = 1

    val viewModel by viewModels<DynamicDetailsViewModel>()

    /**
     * 初始化列表适配器懒加载
     */
    @JvmField val adapter: Lazy<DynamicLikeListAdapter> = lazy {
        DynamicLikeListAdapter()
    }

    override fun initView() {

        (binding as DynamicLikeBinding).recyclerView.adapter = adapter.value
    }

    override fun readArguments() {

        // requireArguments throws without a bundle; getInt gives 0 if "id" is missing.
        dynamicId = requireArguments().getInt("id")
    }

    override fun loadData() {

        viewModel.dynamicLikeList(dynamicId, mode)
    }

    override fun initWindow(window: Window) {

        window.setGravity(Gravity.BOTTOM)

        val width = WindowManager.LayoutParams.MATCH_PARENT
        // 57% of the real screen height, truncated: a 2000 px screen gives 1140 px.
        val height = (AppUtils.getRealScreenHeight() * 0.57).toInt()
        window.setLayout(width, height)
    }

    override fun initListener() {

        // 刷新加载
        (binding as DynamicLikeBinding).refreshLayout.setOnRefreshListener(DynamicLikeRefreshListener(this))

        // 加载更多
        (binding as DynamicLikeBinding).refreshLayout.setOnLoadMoreListener(DynamicLikeRefreshListener(this))

        (binding as DynamicLikeBinding).closeView.setOnClickListener(ActionClickListener(this, 8))

        lifecycleScope.launchWhenCreated {
            // Collection pauses while the lifecycle is below CREATED.
            viewModel.followState.collect(DynamicLikeCollector(this@DynamicLikeDialogFragment))
        }
    }
}
