/*
 * Applies each load state of the VIP privacy settings to the view model. The settings UI state
 * lives in switchState and is replaced, never mutated, through PrivilegeUiState.copy. One-off
 * toast events go to effectEvents. A success with data stores that data. A success without data
 * keeps the old settings and shows a failure toast. An error rebuilds the state and shows the
 * exception's message, and any other state changes nothing.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vopa.base.bean.vip.VipPrivacyBean;
import live.vopa.base.net.State;
import live.vopa.me.R;
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast;
import live.vopa.me.vip.vm.VipLevelDetailViewModel;
import kotlin.coroutines.Continuation;

public final class VipStateCollector implements ValueEmitter {
    public final VipLevelDetailViewModel viewModel;

    public VipStateCollector(VipLevelDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        VipLevelDetailViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableSharedFlow transformer = viewModel.effectEvents;
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = viewModel.switchState;
        if (state instanceof State.Success) {
            VipPrivacyBean vipPrivacyBean = (VipPrivacyBean) ((State.Success) state).getData();
            // getClass throws if the flow currently holds null.
            PrivilegeUiState privilegeUiState = (PrivilegeUiState) uiStateFlow.getValue();
            privilegeUiState.getClass();
            // Keep the current settings when no data came back
            uiStateFlow.setValue(PrivilegeUiState.copy(privilegeUiState,
                    vipPrivacyBean == null ? privilegeUiState.settings : vipPrivacyBean, false, false, 4));
            if (vipPrivacyBean == null) {
                String string = ResUtils.getString(R.string.vip_data_load_failed);
                Objects.requireNonNull(string);
                // The state is updated before this emit, so a suspension cannot lose that update.
                // Returning COROUTINE_SUSPENDED lets the caller resume through the continuation.
                Object transform = transformer.emit(new ShowToast(string), continuation);
                if (transform == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return transform;
                }
            }
        } else if (state instanceof State.Error) {
            PrivilegeUiState privilegeUiState2 = (PrivilegeUiState) uiStateFlow.getValue();
            privilegeUiState2.getClass();
            uiStateFlow.setValue(PrivilegeUiState.copy(privilegeUiState2, null, false, false, 5));
            String message = ((State.Error) state).getE().getMessage();
            if (message == null) {
                // This fallback is used only when the exception carries no message.
                message = ResUtils.getString(R.string.vip_load_failed);
            }
            Object transform2 = transformer.emit(new ShowToast(Objects.requireNonNull(message)), continuation);
            if (transform2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return transform2;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
