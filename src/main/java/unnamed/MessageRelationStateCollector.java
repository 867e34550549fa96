/*
 * Applies each list-loading state given to emit to the relation list fragment. Success states fill
 * or extend the adapter, move fansPage on and toggle the empty view. A Loading state whose show
 * flag is false ends the refresh and load-more indicators. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

import live.vopa.base.net.BaseListModel;
import live.vopa.base.net.State;
import live.vopa.news.fragment.MessageRelationListFragment;

public final class MessageRelationStateCollector implements ValueEmitter {
    public final MessageRelationListFragment fragment;

    public MessageRelationStateCollector(MessageRelationListFragment messageRelationListFragment) {
        this.fragment = messageRelationListFragment;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        MessageRelationListFragment messageRelationListFragment = this.fragment;
        BaseQuickAdapter baseQuickAdapter = messageRelationListFragment.adapter;
        if (state instanceof State.Success) {
            BaseListModel baseListModel = (BaseListModel) ((State.Success) state).getData();
            // A success without data changes nothing, and fansPage is not advanced.
            if (baseListModel == null) {
                return UnitValue.INSTANCE;
            }
            // A first page replaces the adapter contents. Visibility 0 is VISIBLE and 8 is GONE,
            // so a null or empty list shows the empty view and hides the list.
            if (baseListModel.isFirstPage()) {
                baseQuickAdapter.setNewInstance(baseListModel.getList());
                View view = messageRelationListFragment.getBinding().emptyView;
                view.setVisibility((baseListModel.getList() == null || ((Collection) baseListModel.getList()).isEmpty()) ? 0 : 8);
                messageRelationListFragment.getBinding().recyclerView.setVisibility((baseListModel.getList() == null || ((Collection) baseListModel.getList()).isEmpty()) ? 8 : 0);
            } else {
                // Later pages append to the adapter, and a null list is skipped.
                List list = baseListModel.getList();
                if (list != null) {
                    baseQuickAdapter.addData((Collection) list);
                }
            }
            // fansPage advances for every success that carries data, including an empty page. An
            // empty page also marks the refresh layout as having no more data.
            messageRelationListFragment.fansPage++;
            if (baseListModel.getList() == null || ((Collection) baseListModel.getList()).isEmpty()) {
                messageRelationListFragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // A Loading state with show true is ignored here. Both finish calls report success.
        if ((state instanceof State.Loading) && !((State.Loading) state).getShow()) {
            messageRelationListFragment.getBinding().refreshLayout.finishRefresh(true);
            messageRelationListFragment.getBinding().refreshLayout.finishLoadMore(true);
        }
        return UnitValue.INSTANCE;
    }
}
