/*
 * Reacts to each State emitted for a follow or unfollow request of a RelationListViewModel.
 * Success updates the view model's visitService LiveData and shows a confirmation toast, an API
 * error shows its message, and any other state is ignored. emit returns Unit in every case without
 * suspending.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import live.vopa.base.R$string;
import live.vopa.base.net.APIException;
import live.vopa.base.net.State;
import live.vopa.news.viewmodel.RelationListViewModel;

public final class FollowCollector implements ValueEmitter {
    public final RelationListViewModel viewModel;
    public final int action;

    public FollowCollector(RelationListViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            // LiveData.setValue must run on the main thread, so this collector has to be collected
            // there; the cast expects visitService to hold a MutableLiveData.
            MutableLiveData value = (MutableLiveData) this.viewModel.visitService.getValue();
            int action = this.action;
            // An action of 1 means follow, anything else means unfollow
            value.setValue(1 == action ? "1" : "0");
            if (1 == action) {
                ToastUtils2.show(CoroutineLauncher.getString(R$string.follow_success));
            } else {
                ToastUtils2.show(CoroutineLauncher.getString(R$string.cancel_follow_successfully));
            }
        } else if (state instanceof State.Error) {
            State.Error error = (State.Error) state;
            // Errors that are not an APIException produce no toast.
            if (error.getE() instanceof APIException) {
                Exception e = error.getE();
                ToastUtils2.show(((APIException) e).getMessage());
            }
        }
        return UnitValue.INSTANCE;
    }
}
