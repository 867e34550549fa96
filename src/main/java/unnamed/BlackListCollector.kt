package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import androidx.lifecycle.ViewModelProvider
import live.vopa.base.bean.BlackListSectionBean
import live.vopa.base.bean.BlackSectionBean
import live.vopa.base.bean.UserHomeResp
import live.vopa.me.activity.BlackListActivity
import live.vopa.me.activity.BlackListPage
import live.vopa.me.viewmodel.MeViewModel
import live.vopa.news.fragment.MessageRelationListFragment

/**
 * By owner: the message relation screen's visitors list gets each page of visitors the server
 * sends (RelationListCollector hands them to this flow; page 1 replaces the rows, and each page
 * moves the visitors page counter on); a refused request shows the server's message. The black
 * list screen gets each page the server sends as its rows (an empty page: no more pages).
 */
class BlackListCollector(private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (owner is BlackListActivity) return blackList(owner, value)
        if (owner !is MessageRelationListFragment) return
        @Suppress("UNCHECKED_CAST")
        showRelationPage(owner, value, owner.visitorPage == 1, (value as? State.Success<*>)?.data as List<UserHomeResp>?) { owner.visitorPage += 1 }
        if (value is State.Error) (value.e as? APIException)?.message?.let { ToastUtils2.show(it) }
    }

    private fun blackList(owner: BlackListActivity, value: Any?) {
        when (value) {
            is State.Success<*> -> {
                owner.binding.refreshLayout.finishRefresh()
                val rows = (value.data as? List<*>).orEmpty().filterIsInstance<BlackListSectionBean>().map { BlackSectionBean(false, it) }
                val last = if (rows.isEmpty()) owner.pageNum - 1L else owner.pageNum.toLong()
                ViewModelProvider(owner)[MeViewModel::class.java].blackListPage.value = BlackListPage(rows, BlackListPage.Pages(last))
            }
            is State.Error -> {
                owner.binding.refreshLayout.finishRefresh(false)
                (value.e as? APIException)?.message?.let { ToastUtils2.show(it) }
            }
            else -> {}
        }
    }
}
