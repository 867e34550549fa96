/*
 * Flow collector for the mic-income fragment. Each emitted State that is a Success with non-null
 * list data has that list appended to the fragment's adapter. Other states and null data are
 * ignored, and every call returns Unit directly.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import live.vopa.base.net.State;
import live.vopa.room.income.RoomMicMoneyFragment;
import kotlin.coroutines.Continuation;

public final class MicMoneyStateCollector implements ValueEmitter {
    
    public final RoomMicMoneyFragment fragment;
    
    public MicMoneyStateCollector(RoomMicMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        State state = (State) value;
        boolean isSuccess = state instanceof State.Success;
        Unit unit = Unit.INSTANCE;

        if(isSuccess) {
            List data = (List) ((State.Success) state).getData();
            if(data != null) {
                RoomMicIncomeAdapter adapter = this.fragment.adapter;
                // addData appends rather than replaces, so each successful emission adds to the
                // rows already shown.
                adapter.addData((Collection) data);
            }
        }

        return unit;
    }
}
