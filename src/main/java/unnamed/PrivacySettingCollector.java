/*
 * Collects privacy-setting states for MeViewModel and passes every state on to stateU, whatever
 * its type.
 */
package unnamed;

import live.vopa.base.bean.password.PrivacyBean;
import live.vopa.base.net.State;
import live.vopa.me.viewmodel.MeViewModel;
import kotlin.coroutines.Continuation;

public final class PrivacySettingCollector implements ValueEmitter {
    public final boolean enabled;
    public final long userId;
    public final MeViewModel viewModel;

    public PrivacySettingCollector(boolean z, long j, MeViewModel meViewModel) {
        this.enabled = z;
        this.userId = j;
        this.viewModel = meViewModel;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        State state = (State) obj;
        boolean z = state instanceof State.Success;
        MeViewModel meViewModel = this.viewModel;
        // The CP auto-reject flag is set only on a Success while enabled is true and userId equals
        // the view model's requestCount. A null bean leaves the flag unchanged, and a null or
        // non-1 value sets it false, so 1 gives true and 0 gives false.
        if (z && this.enabled && this.userId == meViewModel.requestCount) {
            PrivacyBean privacyBean = (PrivacyBean) ((State.Success) state).getData();
            if (privacyBean != null) {
                Integer cpAutoReject = privacyBean.getCpAutoReject();
                meViewModel.cpAutoRejectEnabled = cpAutoReject != null && cpAutoReject.intValue() == 1;
            }
        }
        meViewModel.stateU.update(state);
        return kj6.a;
    }
}
