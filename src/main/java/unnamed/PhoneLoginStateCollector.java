/*
 * Turns each emitted AuthLoginState into an update of the view model's LoginUiState flow and, for
 * finished states, a one-off effect. Loading copies the current UI state with the event's show
 * flag. Success, Error and Banned copy it with that flag false, then send an effect. Success
 * navigates home or to onboarding depending on needsProfileCompletion, Error shows the message and
 * Banned shows the ban message and unseal-time text. Any other state calls
 * BranchChecks.noBranchMatched and returns null.
 */
package unnamed;

import live.vopa.biz.auth.login.AuthLoginState;
import live.vopa.feature.login.phone.PhoneLoginViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PhoneLoginStateCollector implements FlowCollector {
    public final PhoneLoginViewModel viewModel;

    public PhoneLoginStateCollector(PhoneLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AuthLoginState authLoginState = (AuthLoginState) value;
        PhoneLoginViewModel phoneLoginViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = phoneLoginViewModel.state;
        if (authLoginState instanceof AuthLoginState.Loading) {
            LoginUiState loginUiState = (LoginUiState) mutableStateFlow.getValue();
            boolean show = ((AuthLoginState.Loading) authLoginState).getShow();
            // In Kotlin's copy$default the mask 15 (1+2+4+8) marks the first four properties to
            // keep their current values, so only the fifth, here the show flag, is replaced.
            mutableStateFlow.setValue(LoginUiState.copy$default(loginUiState, null, null, null, false, show, 15));
        } else if (authLoginState instanceof AuthLoginState.Success) {
            LoginUiState loginUiState2 = (LoginUiState) mutableStateFlow.getValue();
            // The same mask resets only the fifth property to false, whatever Loading set it to.
            mutableStateFlow.setValue(LoginUiState.copy$default(loginUiState2, null, null, null, false, false, 15));
            boolean needsProfileCompletion = ((AuthLoginState.Success) authLoginState).getResult().getNeedsProfileCompletion();
            // The UI state is updated before the effect is sent in this branch and the two below.
            if (!needsProfileCompletion) {
                phoneLoginViewModel.sendEffect(NavigateHome.INSTANCE);
            } else {
                phoneLoginViewModel.sendEffect(NavigateOnboarding.INSTANCE);
            }
        } else if (authLoginState instanceof AuthLoginState.Error) {
            LoginUiState loginUiState3 = (LoginUiState) mutableStateFlow.getValue();
            // Clears the flag before sending ShowErrorEffect with the error's message.
            mutableStateFlow.setValue(LoginUiState.copy$default(loginUiState3, null, null, null, false, false, 15));
            phoneLoginViewModel.sendEffect(new ShowErrorEffect(((AuthLoginState.Error) authLoginState).getMessage()));
        } else if (!(authLoginState instanceof AuthLoginState.Banned)) {
            // This branch returns null, while every handled state returns Unit.INSTANCE.
            BranchChecks.noBranchMatched();
            return null;
        } else {
            LoginUiState loginUiState4 = (LoginUiState) mutableStateFlow.getValue();
            mutableStateFlow.setValue(LoginUiState.copy$default(loginUiState4, null, null, null, false, false, 15));
            AuthLoginState.Banned auth_state = (AuthLoginState.Banned) authLoginState;
            // Both texts come from the same BanInfo, read once for each field.
            phoneLoginViewModel.sendEffect(new ShowBanPromptEvent(auth_state.getBanInfo().getMessage(), auth_state.getBanInfo().getUnsealTimeText()));
        }
        return Unit.INSTANCE;
    }

}
