/*
 * Collects State values from a flow for the mall index screen. On a Success it logs the data as
 * JSON and puts it into the activity's category adapter; every other state is ignored.
 */
package unnamed;

import java.util.List;

import live.vopa.base.net.State;
import live.vopa.mall.activity.MallIndexActivity;
import live.vopa.mall.adapter.MallCategoryAdapter;
import kotlin.coroutines.Continuation;

public final class MallIndexCategoryCollector implements ValueEmitter{
    public final MallIndexActivity activity;

    public MallIndexCategoryCollector(MallIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        State state = (State) value;
        if(state instanceof State.Success) {
            Object[] contents = new Object[1];
            State.Success success = (State.Success) state;
            contents[0] = com.blankj.utilcode.util.GsonUtils.toJson(success.getData());
            com.blankj.utilcode.util.LogUtils.log(35, "", contents);
            int categoryIndex = MallIndexActivity.initialTab;
            // The payload is cast to a raw List, so a Success carrying a non-list would fail here.
            activity.getCategoryAdapter().setNewData((List) success.getData());
        }

        return kj6.a;
    }
}
