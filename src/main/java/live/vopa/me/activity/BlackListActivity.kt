/*
 * Lists blocked users page by page and lets each row be removed. getBlackList is called with
 * pageNum and an empty keyword. Pages arrive on blackListPage and are appended to the adapter.
 * Removals arrive on removeResult as a position to drop. blackListState is collected only while
 * STARTED, and load-more and row clicks go to BlackListListener.
 */
package live.vopa.me.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import live.vopa.base.BaseVBActivity
import live.vopa.base.R as BaseR
import live.vopa.base.widget.CommonEmptyView
import live.vopa.me.R
import live.vopa.me.adapter.BlackListNewAdapter
import live.vopa.me.viewmodel.MeViewModel
import unnamed.BlackListBinding
import unnamed.BlackListCollector
import unnamed.BlackListListener

/**
 * 黑名单
 */
class BlackListActivity : BaseVBActivity<BlackListBinding>(R.layout.me_activity_black_list) {

    /**
     * This counter starts at 1 and advances only when v.pages.inclusive(pageNum) is true. For
     * example, page 1 arriving with a covering range moves it to 2.
     */
    var pageNum = 1
    val keyword = ""
    @JvmField val adapter = BlackListNewAdapter(R.layout.me_rv_new_item_black_list, null).apply {
        addChildClickViewIds(R.id.ivRemove)
    }

    private val viewModel: MeViewModel by viewModels()
    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The adapter shows the empty view only while it holds no items.
        adapter.setEmptyView(
            CommonEmptyView(this).apply {
                setContent(getString(BaseR.string.no_dislike_people))
                setFontColor(Color.parseColor("#909299"))
            }
        )
        binding.refreshLayout.autoRefresh()
        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below STARTED and restarts on each return to
            // STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.blackListState.collect(BlackListCollector(this@BlackListActivity))
            }
        }
        viewModel.blackListPage.observe(this, Observer {
            val v = it ?: return@Observer
            // Data is appended rather than replaced, so each page adds to the rows already shown.
            adapter.addData(v.list.toMutableList())
            if (v.pages.inclusive(pageNum.toLong())) {
                binding.refreshLayout.finishLoadMore(true)
                pageNum++
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })
        viewModel.removeResult.value.observe(this) {
            binding.refreshLayout.finishLoadMore(2)
            // The observed value is used as the adapter position to remove.
            adapter.removeAt(it)
        }
    }

    override fun initListener() {
        // Load-more starts disabled even though a listener is attached next.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(BlackListListener(this))
        adapter.setOnItemChildClickListener(BlackListListener(this))
    }

    override fun initData() {
        viewModel.getBlackList(pageNum, keyword)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
