/*
 * Collects network State emissions for the news activity's paged list and drives its adapter,
 * state view and refresh layout. It reads and writes the activity's adapter, firstLoad flag and
 * page counter directly. Success fills or extends the list. Loading controls the spinner and ends
 * the refresh gestures. Error shows the error view only when the list is empty. The three
 * instanceof checks are independent, and every path returns Unit.INSTANCE.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.NewsListBean;
import live.vopa.base.net.State;
import live.vopa.news.activity.ActivityNewsActivity;
import kotlin.coroutines.Continuation;

public final class NewsListStateCollector implements ValueEmitter {
    public final ActivityNewsActivity activity;

    public NewsListStateCollector(ActivityNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        ActivityNewsActivity activityNews = this.activity;
        BaseQuickAdapter adapter = activityNews.adapter;
        boolean isSuccess = state instanceof State.Success;
        if (isSuccess) {
            NewsListBean data = (NewsListBean) ((State.Success) state).getData();
            // A Success with null data is ignored entirely, so firstLoad and page are left
            // untouched.
            if (data == null) {
                return Unit.INSTANCE;
            }
            activityNews.firstLoad = false;
            int pageNo = data.getMeta().getPage();
            // The page number comes from the response meta, not the activity's counter: meta page
            // 1 replaces the adapter data and picks the content or empty view, while page 2 or
            // later only appends.
            if (pageNo == 1) {
                adapter.setNewInstance(data.getList());
                Collection<NewsListBean.ListBean> list = (Collection) data.getList();
                if (list != null && !list.isEmpty()) {
                    activityNews.getBinding().stateView.showContent();
                } else {
                    activityNews.getBinding().stateView.showEmpty();
                }
            } else {
                List<NewsListBean.ListBean> list = data.getList();
                adapter.addData((Collection) list);
            }
            // The counter advances once for each non-null Success, whichever page it carried.
            ++activityNews.page;
            // A null next link marks the last page, so load-more is closed off with a no-more-data
            // state.
            if (data.getMeta().getNext() == null) {
                ((ActivityNewsBinding) activityNews.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (state instanceof State.Loading) {
            State.Loading loading = (State.Loading) state;
            // The full-screen loading view appears only until the first Success or Error clears
            // firstLoad; later reloads show only the refresh layout.
            if (loading.getShow() && activityNews.firstLoad) {
                activityNews.getBinding().stateView.showLoading();
            }
            // Loading with show false ends both the pull-to-refresh and the load-more animations
            // as successful.
            if (!loading.getShow()) {
                ((ActivityNewsBinding) activityNews.getBinding()).refreshLayout.finishRefresh(true);
                ((ActivityNewsBinding) activityNews.getBinding()).refreshLayout.finishLoadMore(true);
            }
        }
        if (state instanceof State.Error) {
            activityNews.firstLoad = false;
            // If items are already listed, an error leaves them visible rather than switching to
            // the error view.
            if (adapter.getData().isEmpty()) {
                activityNews.getBinding().stateView.showError();
            }
        }
        return Unit.INSTANCE;
    }
}
