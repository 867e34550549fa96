package live.vopa.feature.login.entry;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.biz.auth.login.AuthLoginRepository;

import unnamed.AppUtils2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.FlowEmitter;
import unnamed.LoginEffect;
import unnamed.LoginState;
import unnamed.ReceiveFlow;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;
import unnamed.ToastEffect;

public final class LoginViewModel extends ViewModel {
    public final AuthLoginRepository repository;
    public final ReceiveFlow effects;
    public final kotlinx.coroutines.channels.a effectChannel;
    public final MutableStateFlow state;
    public final DelegatingFlow uiState;

    public LoginViewModel(AuthLoginRepository authLoginRepository) {
        authLoginRepository.getClass();
        this.repository = authLoginRepository;
        this.state = StateFlowFactory.create(new LoginState(false, true));
        this.uiState = new DelegatingFlow(this.state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        this.effects = new ReceiveFlow(this.effectChannel);
    }

    public final void beginLogin(String str) {
        MutableStateFlow gVar = this.state;
        Object value = gVar.getValue();
        LoginState loginState = (LoginState) value;
        // State is replaced with a copy of the current value. The toast is sent afterwards in its
        // own coroutine.
        gVar.i(null, LoginState.copy(loginState, false, false, 2));
        sendEffect(new ToastEffect(str));
    }

    public final void observeLogin(String str) {
        // A blank value or a login that is already loading skips the repository call entirely.
        if (!StringUtils.isBlank(str) && !((LoginState) this.uiState.source.getValue()).isLoading) {
            FlowEmitter flowEmitter = this.repository.loginWithEmail(str);
            // The login flow is collected in viewModelScope, so collection stops when the
            // ViewModel is cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginViewModel$collectLoginState$1(flowEmitter, this, null), 3);
        }
    }

    public final void sendEffect(LoginEffect loginEffect) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginViewModel$sendEffect$1(this, loginEffect, null), 3);
    }
}
