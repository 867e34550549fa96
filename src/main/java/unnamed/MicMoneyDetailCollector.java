/*
 * Receives State values from a flow and feeds the mic money detail screen of the given activity.
 * On Success with non-null data, it appends the data's list to the activity's adapter when that
 * list is present. It then writes the total coin count and the activity's time into the binding's
 * text views. Other states and null data leave the screen unchanged.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import live.vopa.base.bean.MicMoneyDetailBean;
import live.vopa.base.net.State;
import live.vopa.room.income.RoomMicMoneyDetaiActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MicMoneyDetailCollector implements FlowCollector {
    public final RoomMicMoneyDetaiActivity activity;

    public MicMoneyDetailCollector(RoomMicMoneyDetaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        if (state instanceof State.Success) {
            MicMoneyDetailBean data = (MicMoneyDetailBean) ((State.Success) state).getData();
            // A Success carrying null data is ignored just like a non-success state.
            if (data != null) {
                RoomMicMoneyDetaiActivity roomMicMoneyDetaiActivity = this.activity;
                if (data.getList() != null) {
                    BaseQuickAdapter adapter = roomMicMoneyDetaiActivity.adapter;
                    ArrayList<MicMoneyDetailBean.ListBean> list = data.getList();
                    // addData appends, so each successful emission adds rows after the ones
                    // already shown instead of replacing them.
                    adapter.addData(list);
                }
                ((RoomMicMoneyDetailBinding) roomMicMoneyDetaiActivity.getBinding()).totalCoinText.setText(String.valueOf(data.getTotal_coin()));
                ((RoomMicMoneyDetailBinding) roomMicMoneyDetaiActivity.getBinding()).timeText.setText(roomMicMoneyDetaiActivity.time);
            }
        }
        // Unit.INSTANCE is returned on every path, including states that were ignored.
        return Unit.INSTANCE;
    }
}
