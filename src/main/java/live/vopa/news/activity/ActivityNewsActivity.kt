/*
 * Shows a pull-to-refresh list of activity news. initData asks SystemNewsViewModel for the current
 * page, starting at 1. initView sets up the recycler view, shows the loading state and calls
 * initListener, which wires the refresh and load-more listeners and collects activityNewsFlow into
 * NewsListStateCollector. page and firstLoad are public fields that the listener and collector
 * objects, each given this activity, can reach.
 */
package live.vopa.news.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import live.vopa.base.BaseVBActivity
import live.vopa.news.R
import live.vopa.news.adapter.ActivityNewsAdapter
import live.vopa.news.viewmodel.SystemNewsViewModel
import unnamed.ActionInvoker
import unnamed.ActivityNewsBinding
import unnamed.NewsListStateCollector
import unnamed.RefreshListener2

class ActivityNewsActivity : BaseVBActivity<ActivityNewsBinding>(R.layout.news_activity_news) {

    private val newsViewModel: SystemNewsViewModel by viewModels()

    @JvmField
    val adapter: ActivityNewsAdapter = ActivityNewsAdapter(R.layout.news_item_activity_news)

    @JvmField
    var page: Int = 1

    @JvmField
    var firstLoad: Boolean = true

    override fun initData() {
        newsViewModel.loadActivityNews(page)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener(RefreshListener2(this))
        binding.refreshLayout.setOnLoadMoreListener(RefreshListener2(this))

        // Collection runs while the activity is at least CREATED and is cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            newsViewModel.activityNewsFlow.collect(NewsListStateCollector(this@ActivityNewsActivity))
        }
    }

    override fun initView() {
        binding.rvNews.layoutManager = LinearLayoutManager(this)
        binding.rvNews.adapter = adapter
        binding.stateView.showLoading()
        binding.stateView.setOnRetryListener(ActionInvoker(this, 0))
        initListener()
    }
}
