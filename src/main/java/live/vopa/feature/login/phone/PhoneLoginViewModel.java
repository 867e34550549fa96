/*
 * Holds the phone login screen's state and sends its one-time effects. The state starts from the
 * second constructor string, an empty string, two false flags and the first string after
 * normalizeCountryCode. It is exposed read-only as uiState. Effects go into a channel that callers
 * read as effects.
 */
package live.vopa.feature.login.phone;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import live.vopa.biz.auth.login.AuthLoginRepository;

import unnamed.AppUtils2;
import unnamed.LoginUiState;
import unnamed.LoginEffect;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

public final class PhoneLoginViewModel extends ViewModel {
    public final AuthLoginRepository repository;
    public final Flow effects;
    public final Channel<LoginEffect> effectChannel;
    public final MutableStateFlow<LoginUiState> state;
    public final StateFlow uiState;

    public PhoneLoginViewModel(AuthLoginRepository authLoginRepository, String str, String str2) {
        authLoginRepository.getClass();
        // getClass makes a null country code or a null second argument fail here in the
        // constructor, not later in normalizeCountryCode.
        str.getClass();
        str2.getClass();
        this.repository = authLoginRepository;
        this.state = StateFlowFactory.create(new LoginUiState(str2, "", false, false, normalizeCountryCode(str)));
        this.uiState = FlowKt.asStateFlow(this.state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        this.effects = FlowKt.receiveAsFlow(this.effectChannel);
    }

    // Strips a leading "+" and re-adds it; falls back to "+1" when no code is given.
    public static String normalizeCountryCode(String str) {
        // Example: " +86 " is trimmed to "+86" and stripped to "86", then returned as "+86"; "44"
        // becomes "+44"; "", "  " and "+" all leave a blank value and give "+1".
        String removePrefix = StringUtils.removePrefix(StringUtils.trim(str).toString(), "+");
        if (StringUtils.isBlank(removePrefix)) {
            return "+1";
        }
        return "+" + removePrefix;
    }

    public final void sendEffect(LoginEffect phoneLoginEffect) {
        PhoneLoginLaunches.launchSendEffect(this, phoneLoginEffect);
    }
}
