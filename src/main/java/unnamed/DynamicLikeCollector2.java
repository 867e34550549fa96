/*
 * Consumes load states for the like list in DynamicLikeDialogFragment. On success it shows the
 * total in countText. Page 1 replaces the adapter's data and other pages are appended. A page with
 * items increments fragment.mode, while an empty page marks that there is no more data. Both
 * refresh and load-more are finished on the refresh layout. On error it only finishes refresh and
 * load-more.
 */
package unnamed;

import kotlin.Lazy;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.DynamicLike;
import live.vopa.base.bean.DynamicLikeListResp;
import live.vopa.base.bean.DynamicList;
import live.vopa.base.net.State;
import live.vopa.dynamic.adapter.DynamicLikeListAdapter;
import live.vopa.dynamic.dialog.DynamicLikeDialogFragment;
import kotlin.coroutines.Continuation;

public final class DynamicLikeCollector2 implements ValueEmitter {
    public final DynamicLikeDialogFragment fragment;

    public DynamicLikeCollector2(DynamicLikeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        State result = (State) state;
        DynamicLikeDialogFragment fragment = this.fragment;
        Lazy adapterLazy = fragment.adapter;
        if (result instanceof State.Success) {
            TextView textView = ((DynamicLikeBinding) fragment.getBinding()).countText;
            State.Success success = (State.Success) result;
            DynamicLikeListResp totalResponse = (DynamicLikeListResp) success.getData();
            int like_count = 0;
            Object total = null;
            if (totalResponse != null) {
                DynamicList list = totalResponse.getList();
                if (list != null) {
                    total = list.getTotal();
                }
            }
            // A missing response, list or total shows as "(0)"; for example, a total of 12 shows
            // as "(12)".
            if (total == null) {
                total = 0;
            }
            textView.setText("(" + total + ")");

            DynamicLikeListResp response = (DynamicLikeListResp) success.getData();
            if (response != null) {
                DynamicList list = response.getList();
                if (list != null) {
                    // like_count stays 0 when any level is null. That is treated below as the end
                    // of the list.
                    List<DynamicLike> data = list.getData();
                    if (data != null) like_count = data.size();
                }
            }

            DynamicLikeListResp response2 = (DynamicLikeListResp) success.getData();

            // The first page replaces the list, later pages are appended.
            boolean firstPage = false;
            if (response2 != null) {
                DynamicList list = response2.getList();
                if (list != null) {
                    Integer current_page = list.getCurrent_page();
                    // A null current_page counts as a later page, so its data is appended rather
                    // than replacing the list.
                    if (current_page != null && current_page.intValue() == 1) firstPage = true;
                }
            }

            if (firstPage) {
                BaseQuickAdapter dynamicLikeListAdapter = (DynamicLikeListAdapter) adapterLazy.getValue();
                DynamicLikeListResp response4 = (DynamicLikeListResp) success.getData();
                List<DynamicLike> collection = null;
                if (response4 != null) {
                    DynamicList list = response4.getList();
                    if (list != null) {
                        collection = list.getData();
                    }
                }
                // May receive null here when the response has no data, unlike the append branch,
                // which substitutes an empty list.
                dynamicLikeListAdapter.setNewInstance(collection);
            } else {
                BaseQuickAdapter dynamicLikeListAdapter = (DynamicLikeListAdapter) adapterLazy.getValue();
                DynamicLikeListResp response3 = (DynamicLikeListResp) success.getData();
                Collection collection = null;
                if (response3 != null) {
                    DynamicList list = response3.getList();
                    if (list != null) {
                            collection = list.getData();
                        }
                    }

                    // addData always receives a non-null collection.
                    if (collection == null) {
                        collection = new ArrayList();
                    }

                    dynamicLikeListAdapter.addData(collection);
                }

                // For example, page 3 with 20 items increments fragment.mode, while page 3 with 0
                // items calls finishLoadMoreWithNoMoreData and leaves fragment.mode unchanged.
                if (like_count > 0) {
                    fragment.mode++;
                } else {
                    ((DynamicLikeBinding) fragment.getBinding()).refreshLayout.finishLoadMoreWithNoMoreData();
                }
                ((DynamicLikeBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
                ((DynamicLikeBinding) fragment.getBinding()).refreshLayout.finishLoadMore(true);
        }

        // Finishing both refresh and load-more here stops the loading indicators even though no
        // data arrived.
        if (result instanceof State.Error) {
            ((DynamicLikeBinding) fragment.getBinding()).refreshLayout.finishRefresh(true);
            ((DynamicLikeBinding) fragment.getBinding()).refreshLayout.finishLoadMore(true);
        }

        return Unit.INSTANCE;
    }
}
