package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import live.vopa.base.bean.BlackSectionBean
import live.vopa.me.R
import live.vopa.me.activity.BlackListActivity
import live.vopa.me.viewmodel.MeViewModel

/**
 * The black list screen's taps: load-more asks the server for the screen's next page; a row's
 * remove button takes its user off the black list (the row's position comes back on the view
 * model's removeResult, and the screen drops that row).
 */
class BlackListListener(private val activity: BlackListActivity) : OnLoadMoreListener, OnItemChildClickListener {
    /** The screen's own view model (the same one its `by viewModels()` makes). */
    private val viewModel get() = ViewModelProvider(activity)[MeViewModel::class.java]

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.getBlackList(activity.pageNum, activity.keyword)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id != R.id.ivRemove) return
        val userId = (adapter.getItem(position) as? BlackSectionBean)?.item?.user_id ?: return
        viewModel.addBlackUser(position, userId)
    }
}
