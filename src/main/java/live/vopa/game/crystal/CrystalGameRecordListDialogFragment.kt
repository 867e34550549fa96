/*
 * Shows a bottom-anchored dialog that lists records page by page, with load-more enabled and
 * pull-to-refresh disabled. initView requests page 1 from CrystalGameViewModel, and each load-more
 * raises page and requests the next page. initData collects the view model's rankList flow and
 * ends the load-more state. It then replaces or appends the items, depending on the shared page
 * value.
 */
package live.vopa.game.crystal

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.base.net.State
import live.vopa.game.R
import live.vopa.game.crystal.bean.CrystalResultBean
import live.vopa.game.crystal.adapter.CrystalRecordAdapter
import live.vopa.game.crystal.vm.CrystalGameViewModel
import unnamed.BaseDialogFragment
import unnamed.CrystalRecordListViewBinding

class CrystalGameRecordListDialogFragment :
    BaseDialogFragment<CrystalRecordListViewBinding>(R.layout.crystal_record_list_view),
    View.OnClickListener {

    override fun initWindow(window: Window) {
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        setOutsideCancelable(true)
    }

    private val adapter = CrystalRecordAdapter(R.layout.crystal_record_item_list_view)
    val viewModel: CrystalGameViewModel by viewModels()
    /**
     * Current 1-based page, written by the load-more listener and read by the collector to choose
     * between replacing and appending.
     */
    @JvmField var page = 1
    /**
     * Passed unchanged as a string on every request.
     */
    @JvmField val pageSize = "10"

    override fun initListener() {

    }

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.getCrystalRecordList(page, pageSize)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // 仅上拉加载更多，禁用下拉刷新
        binding.refreshLayout.setNestedScrollingEnabled(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so the first load-more asks for page 2.
            page++
            viewModel.getCrystalRecordList(page, pageSize)
        }
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            viewModel.rankList.collect {
                // Both outcomes end the footer's loading state.
                if (it is State.Success<*> || it is State.Error) binding.refreshLayout.finishLoadMore()
                if (it is State.Success<*>) {
                    // A payload that is not a CrystalResultBean, or one with a null list, yields
                    // an empty list, which leaves the adapter untouched.
                    val list = (it.data as? CrystalResultBean)?.list.orEmpty()
                    if (list.isNotEmpty()) {
                        // Page 1 replaces the contents and later pages append. For example, after
                        // two load-mores page is 3, so those items are added after the earlier
                        // ones.
                        if (page == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {

    }
}
