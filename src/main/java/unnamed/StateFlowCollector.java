/*
 * Collects loading states for the edit-info view model. A success posts true on the "upDate"
 * event-bus channel, and an error caused by an APIException shows that error's message as a toast.
 * In every case the state is then stored in the view model's loadingPhotos holder.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import live.vopa.base.net.APIException;
import live.vopa.base.net.State;
import live.vopa.me.viewmodel.EditInfoViewModel;

public final class StateFlowCollector implements ValueEmitter {
    public final EditInfoViewModel viewModel;

    public StateFlowCollector(EditInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, ResumeHandle continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            LiveEventBus.get("upDate", boolean.class).post(Boolean.TRUE);
        } else if (state instanceof State.Error) {
            if (((State.Error) state).getE() instanceof APIException) {
                ToastUtils2.show(((State.Error) state).getE().getMessage());
            }
        }
        this.viewModel.loadingPhotos.setState(state);
        return UnitResult.INSTANCE;
    }
}
