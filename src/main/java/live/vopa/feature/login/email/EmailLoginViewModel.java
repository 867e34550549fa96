/*
 * Holds the email login screen's state and a stream of one-time effects. The state starts as not
 * loading and is exposed through uiState. sendEffect feeds the effect channel from a coroutine,
 * and callers read the messages through effects.
 */
package live.vopa.feature.login.email;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.g;

import live.vopa.biz.auth.login.AuthLoginRepository;

import unnamed.AppUtils2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.EmailLoginEffect;
import unnamed.EmailLoginState;
import unnamed.ReceiveFlow;
import unnamed.StateFlowFactory;

public final class EmailLoginViewModel extends ViewModel {
    public final AuthLoginRepository repository;
    public final ReceiveFlow effects;
    public final kotlinx.coroutines.channels.a effectChannel;
    public final g state;
    /**
     * Readers such as the click listener read the current state through this wrapper's source.
     */
    public final DelegatingFlow uiState;

    public EmailLoginViewModel(AuthLoginRepository authLoginRepository) {
        authLoginRepository.getClass();
        this.repository = authLoginRepository;
        this.state = StateFlowFactory.create(new EmailLoginState(false));
        this.uiState = new DelegatingFlow(this.state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        // effects wraps the channel created just above, so anything sendEffect queues reaches the
        // collector of effects.
        this.effects = new ReceiveFlow(this.effectChannel);
    }

    public final void sendEffect(EmailLoginEffect emailLoginEffect) {
        // Sending runs in a coroutine launched in the view model scope, so plain click code can
        // call this without suspending.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EmailLoginViewModel$sendEffect$1(this, emailLoginEffect, null), 3);
    }
}
