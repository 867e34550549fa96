/*
 * Reacts to each backpack state by loading its list into the fragment's adapter, switching between
 * the empty and content views, and posting one backpack item on the "livedata_back_pick" event
 * channel. Only success states are handled; any other state returns Unit with no change. The first
 * bean whose state equals 1 becomes the adapter's selected row and is posted. Otherwise the item
 * at the adapter's current selection is posted. An empty or null list posts a bean with id -1.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Collection;
import java.util.List;

import live.vopa.base.bean.BackpackBean;
import live.vopa.base.net.State;
import live.vopa.mall.adapter.BackPickProductAdapter;
import live.vopa.mall.fragment.BackpackFragment;
import kotlin.coroutines.Continuation;

public final class BackpackStateCollector implements ValueEmitter {
    public final BackpackFragment fragment;

    public BackpackStateCollector(BackpackFragment backpackFragment, kotlinx.coroutines.CoroutineScope scope) {
        this.fragment = backpackFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            BackpackFragment backpackFragment = this.fragment;
            BaseQuickAdapter adapter = backpackFragment.getAdapter();
            State.Success success = (State.Success) state;
            adapter.setNewData((List) success.getData());
            View emptyView = ((FragmentBackpackBinding) backpackFragment.getBinding()).emptyView;
            Collection data = (Collection) success.getData();
            int i = 0;
            boolean matched = false;
            // 8 and 0 are View.GONE and View.VISIBLE: a null or empty list shows the empty view,
            // and the next visibility call hides the content view in that case and shows it
            // otherwise.
            emptyView.setVisibility(data != null && !data.isEmpty() ? 8 : 0);
            View contentView = ((FragmentBackpackBinding) backpackFragment.getBinding()).contentView;
            Collection data1 = (Collection) success.getData();
            contentView.setVisibility(data1 != null && !data1.isEmpty() ? 0 : 8);
            Collection data2 = (Collection) success.getData();
            if (data2 != null && !data2.isEmpty()) {
                List list = (List) success.getData();
                if (list != null) {
                    for (Object item : list) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        BackpackBean backpackBean = (BackpackBean) item;
                        // Example: bean states [0, 1, 1] select position 1 only, because the loop
                        // breaks at the first match; notifyDataSetChanged redraws the rows so the
                        // new selection shows.
                        if (backpackBean != null && backpackBean.getState() == 1) {
                            BackPickProductAdapter productAdapter = backpackFragment.getAdapter();
                            productAdapter.selectedPosition = i;
                            productAdapter.notifyDataSetChanged();
                            // getItem(i) returns the same bean just checked, because setNewData
                            // installed this list above.
                            LiveEventBus.get("livedata_back_pick", BackpackBean.class).post(productAdapter.getItem(i));
                            matched = true;
                            break;
                        }
                        i = next;
                    }
                }
                // With no match, the item at the adapter's selectedPosition is posted; a position
                // past the end posts a bean with id -1 in place of a selection.
                if (!matched) {
                    BackpackBean selected = backpackFragment.getAdapter().getItemOrNull(backpackFragment.getAdapter().selectedPosition);
                    if (selected == null) {
                        selected = new BackpackBean();
                        selected.setId(-1);
                    }
                    LiveEventBus.get("livedata_back_pick", BackpackBean.class).post(selected);
                }
            } else {
                // Empty or null data still posts a bean with id -1, so every success state posts
                // exactly one value on the channel.
                BackpackBean emptyBean = new BackpackBean();
                emptyBean.setId(-1);
                LiveEventBus.get("livedata_back_pick", BackpackBean.class).post(emptyBean);
            }
        }
        return Unit.INSTANCE;
    }
}
