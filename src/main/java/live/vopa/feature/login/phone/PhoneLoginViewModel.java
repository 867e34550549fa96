package live.vopa.feature.login.phone;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.biz.auth.login.AuthLoginRepository;

import unnamed.AppUtils2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.LoginUiState;
import unnamed.PhoneLoginEffect;
import unnamed.ReceiveFlow;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

public final class PhoneLoginViewModel extends ViewModel {
    public final AuthLoginRepository repository;
    public final ReceiveFlow effects;
    public final kotlinx.coroutines.channels.a effectChannel;
    public final MutableStateFlow state;
    public final DelegatingFlow uiState;

    public PhoneLoginViewModel(AuthLoginRepository authLoginRepository, String str, String str2) {
        authLoginRepository.getClass();
        // Null arguments throw here, before any state is created.
        str.getClass();
        str2.getClass();
        this.repository = authLoginRepository;
        // The state holds only the normalized country code, never the raw value passed in.
        this.state = StateFlowFactory.create(new LoginUiState(str2, "", false, false, normalizeCountryCode(str)));
        this.uiState = new DelegatingFlow(this.state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        this.effects = new ReceiveFlow(this.effectChannel);
    }

    // Strips a leading "+" and re-adds it; falls back to "+1" when no code is given.
    public static String normalizeCountryCode(String str) {
        // Only one leading "+" is removed. For example, " 44 " and "+44" give "+44", "" and "+"
        // give "+1", and "++44" stays "++44".
        String removePrefix = StringUtils.removePrefix(StringUtils.trim(str).toString(), "+");
        if (StringUtils.isBlank(removePrefix)) {
            return "+1";
        }
        return "+" + removePrefix;
    }

    public final void sendEffect(PhoneLoginEffect phoneLoginEffect) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PhoneLoginViewModel$sendEffect$1(this, phoneLoginEffect, null), 3);
    }
}
