package unnamed;

import androidx.lifecycle.MutableLiveData;

import live.vopa.base.net.State;
import live.vopa.me.viewmodel.EditInfoViewModel;
import kotlin.coroutines.Continuation;

public final class ViewModelStateCollector2 implements ValueEmitter {
    public final int kind;
    public final EditInfoViewModel viewModel;

    public ViewModelStateCollector2(EditInfoViewModel editInfoViewModel, int i) {
        this.kind = i;
        this.viewModel = editInfoViewModel;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        // The object must be a State, or the cast throws. Kind 0 reacts only to Success and
        // ignores other states. Kind 1 feeds loadingInfo, and any other kind feeds
        // uploadAvatarStatus.
        int kind = this.kind;
        Object unit = kj6.a;
        EditInfoViewModel editInfoViewModel = this.viewModel;
        switch (kind) {
            case 0:
                if (((State) obj) instanceof State.Success) {
                    ((MutableLiveData) editInfoViewModel.photoLazy.getValue()).setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                editInfoViewModel.loadingInfo.setValue((State) obj);
                return unit;
            default:
                editInfoViewModel.uploadAvatarStatus.setValue((State) obj);
                return unit;
        }
    }
}
