/*
 * Shows the VIP history as a full-screen dialog with a paged, refreshable list. initView attaches
 * the adapter and asks the activity-scoped view model for page 1; initData collects the view
 * model's history state while the view is started and passes each value to onState. onState
 * replaces or extends the list, records the page in startPage and ends the refresh or load-more
 * indicator. onStart restyles the dialog window each time it starts: status-bar colour, cleared
 * full-screen flags and a match-parent size.
 */
package live.vopa.me.vip.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.bean.vip.VipHistory
import live.vopa.base.net.State
import live.vopa.me.R
import live.vopa.me.databinding.VipDetailDialogBinding
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import unnamed.BaseDialogFragment2
import unnamed.ClickListener
import unnamed.RefreshListener
import unnamed.StateCollector

class VipDetailFragment : BaseDialogFragment2<VipDetailDialogBinding>(
    VipDetailDialogBinding::inflate,
), StateCollector.Page {
    /**
     * Scoped to the host activity, so the history state outlives this dialog and is shared with
     * anything else in that activity using the same view model.
     */
    private val viewModel: VipLevelDetailViewModel by activityViewModels()

    /** -------------------- 适配器 -------------------- */
    val adapter = VipDetailAdapter(R.layout.vip_detail_recycler_item)

    /**
     * Holds the last page number confirmed by a success state; it is the fallback page when a
     * response carries no meta.
     */
    var startPage = 1
    private val pageSize = 20

    /**
     * Incremented before each request, so the first call to loadPage sends 1 and every later call
     * sends a new number.
     */
    private var requestId = 0

    /**
     * The dialog uses a full-screen style; onStart then adjusts the window further.
     */
    override fun getTheme(): Int = BaseR.style.DialogFullScreen

    override fun initView() {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            adapter = this@VipDetailFragment.adapter
        }
        // The first page is requested as soon as the list exists, before initData starts
        // collecting.
        loadPage(1)
    }

    override fun initData() {
        // 观察 historyState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and launched again when it
            // returns, so onState can be called again after the dialog comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.historyStateReadOnly
                    .collect(StateCollector(this@VipDetailFragment, 20))
            }
        }
    }

    override fun onStart() {
        // The window is touched only once the dialog exists; with no dialog every step below is
        // skipped.
        super.onStart()
        // 获取 Dialog 的 Window
        dialog?.window?.let { window ->
            // 取消全屏、不限制布局和透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Clearing these flags keeps content from drawing under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // 设置状态栏颜色
            window.statusBarColor = Color.parseColor("#1A0E2E")
            // 清除浅色状态栏和全屏相关的系统界面标志
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and
                (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                ).inv()
            // 全屏大小
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            val rootView = binding.root
            // Insets are re-dispatched so the layout picks up the changed window flags.
            rootView.requestApplyInsets()
        }
    }

    override fun initListener() {
        // 返回按钮
        binding.ivBack.setOnClickListener(ClickListener(this, 15))
        // 下拉刷新 / 上拉加载
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        // The same listener type serves both pull-to-refresh and load-more.
        binding.refreshLayout.setOnLoadMoreListener(RefreshListener(this))
    }

    /**
     * A loaded history page (kind 20): the first page replaces the list and a later one is
     * appended; loading more stops after the last page. A failure ends the refresh or load-more as
     * failed. Nothing requested yet (null) and loading change nothing.
     */
    override fun onState(kind: Int, value: Any?) {
        val refreshLayout = binding.refreshLayout
        if (value is State.Success<*>) {
            // A null payload behaves like an empty page: the list comes from orEmpty() and meta is
            // null.
            val history = value.data as VipHistory?
            val meta = history?.meta
            // e.g. meta page 3 with lastPage 3 appends the rows, sets startPage to 3 and stops
            // load-more; with no meta and startPage 1 the list is replaced and load-more also
            // stops.
            val page = meta?.page ?: startPage
            if (page <= 1) adapter.setList(history?.list.orEmpty()) else adapter.addData(history?.list.orEmpty())
            startPage = page
            refreshLayout.finishRefresh()
            if (meta == null || page >= meta.lastPage) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
        } else if (value is State.Error) {
            // Both indicators are ended as failed because the state does not say whether a refresh
            // or a load-more was running.
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore(false)
        }
    }

    /**
     * Sends the page number, the page size twice and a fresh request id; the result arrives later
     * through onState.
     */
    fun loadPage(pageIndex: Int) {
        val req = ++requestId
        viewModel.loadHistory(pageIndex, pageSize, pageSize, req)
    }
}
