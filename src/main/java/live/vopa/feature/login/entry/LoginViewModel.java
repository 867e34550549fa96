/*
 * View model for the login entry screen. It keeps a LoginState that starts with loading false,
 * exposes it read-only as uiState, and sends toasts and other one-time effects through a channel
 * read as effects. Google sign-in turns a token into a repository flow, which
 * LoginViewModelLaunches collects. onError is the path back when a login fails.
 */
package live.vopa.feature.login.entry;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import live.vopa.biz.auth.login.AuthLoginRepository;
import live.vopa.biz.auth.login.DefaultAuthLoginRepository;

import unnamed.AppUtils2;
import unnamed.LoginEffect;
import unnamed.LoginState;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;
import unnamed.ToastEffect;

public final class LoginViewModel extends ViewModel {
    public final AuthLoginRepository repository;
    /**
     * Builds instances with a DefaultAuthLoginRepository, so screens that get this view model
     * through the factory share no repository.
     */
    public static final ViewModelProvider.Factory Factory = LoginViewModelLaunches.factory(() -> new LoginViewModel(new DefaultAuthLoginRepository()));
    public final Flow effects;
    public final Channel<LoginEffect> effectChannel;
    public final MutableStateFlow<LoginState> state;
    public final StateFlow uiState;

    public LoginViewModel(AuthLoginRepository authLoginRepository) {
        authLoginRepository.getClass();
        this.repository = authLoginRepository;
        this.state = StateFlowFactory.create(new LoginState(false, true));
        // uiState is a read-only view of the same state, so only this class changes it.
        this.uiState = FlowKt.asStateFlow(this.state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        this.effects = FlowKt.receiveAsFlow(this.effectChannel);
    }

    /**
     * Resets loading to false while keeping the agreement flag, then queues the message as a
     * toast. The state is reset first so that the screen is no longer loading when the toast
     * appears.
     */
    public final void onError(String str) {
        MutableStateFlow gVar = this.state;
        Object value = gVar.getValue();
        LoginState loginState = (LoginState) value;
        gVar.setValue(loginState.copy(false, loginState.getAgreementAccepted()));
        sendEffect(new ToastEffect(str));
    }

    public final void processGoogleToken(String str) {
        // A blank token such as "  " is dropped, and so is any token that arrives while a login is
        // already loading.
        if (!StringUtils.isBlank(str) && !((LoginState) this.uiState.getValue()).isLoading()) {
            Flow flowEmitter = this.repository.loginWithGoogle(str);
            // The repository only returns a flow here; LoginViewModelLaunches collects it in a
            // coroutine of this view model.
            LoginViewModelLaunches.launchCollectLoginState(this, flowEmitter);
        }
    }

    public final void sendEffect(LoginEffect loginEffect) {
        LoginViewModelLaunches.launchSendEffect(this, loginEffect);
    }
}
