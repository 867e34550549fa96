/*
 * Collects VIP level list results for a VipLevelDetailViewModel: each State.Success or State.Error
 * becomes a new VipListState passed to the model's state through i, tagged with this collector's
 * sourceId and pageNumber, and failures also send a ShowToast effect. Other states change nothing.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vopa.base.net.BaseListModel;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast;
import live.vopa.me.vip.vm.VipLevelDetailViewModel;
import kotlin.coroutines.Continuation;

public final class VipStateCollector2 implements ValueEmitter {
    public final VipLevelDetailViewModel viewModel;
    public final long sourceId;
    public final int pageNumber;

    public VipStateCollector2(VipLevelDetailViewModel viewModel, long sourceId, int pageNumber) {
        this.viewModel = viewModel;
        this.sourceId = sourceId;
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        State state = (State) object;
        VipLevelDetailViewModel model = this.viewModel;
        EffectChannel effectEvents = model.effectEvents;
        kotlinx.coroutines.flow.g uiState = model.state;
        if (state instanceof State.Success) {
            BaseListModel data = (BaseListModel) ((State.Success) state).getData();
            List items = data != null ? data.getItems() : null;
            int count = data != null ? data.getCount() : 0;
            // A null payload gives a state with null items, count 0 and the vip_data_empty
            // message, followed by a vip_data_load_failed toast; a non-null payload leaves the
            // message null.
            String message = data == null ? ParcelReader.getString(R.string.vip_data_empty, null) : null;
            uiState.i(null, new VipListState(items, count, this.sourceId, this.pageNumber, message));
            if (data == null) {
                Object result = effectEvents.send(continuation,
                        new ShowToast(Objects.requireNonNull(ParcelReader.getString(R.string.vip_data_load_failed, null))));
                // When send suspends, the COROUTINE_SUSPENDED marker is returned so the caller
                // resumes this emission later.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        } else if (state instanceof State.Error) {
            // Current items and count are carried over, so an error keeps any loaded list; the
            // cast assumes the state already holds a VipListState.
            VipListState current = (VipListState) uiState.getValue();
            State.Error error = (State.Error) state;
            String errorMessage = error.getE().getMessage();
            // The exception message is preferred for both the state and the toast, with
            // vip_network_error and vip_load_failed as the respective fallbacks when it is null.
            String message = errorMessage == null ? ParcelReader.getString(R.string.vip_network_error, null) : errorMessage;
            uiState.i(null, new VipListState(current.items, current.count, this.sourceId, this.pageNumber, message));
            String failure = error.getE().getMessage();
            Object result = effectEvents.send(continuation,
                    new ShowToast(Objects.requireNonNull(failure == null ? ParcelReader.getString(R.string.vip_load_failed, null) : failure)));
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return kj6.a;
    }
}
