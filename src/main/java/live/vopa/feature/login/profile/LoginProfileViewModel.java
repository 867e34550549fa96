/*
 * View model for the profile setup screen after login. It keeps LoginProfileState in a
 * MutableStateFlow, which readers see through uiState, and each change writes back a copy of the
 * current state. It also caches the loaded country list and keeps a flag that guards loading it.
 * Requests for the screen, such as showing the country options or the avatar picker, are sent as
 * effects from coroutines through the channel read as effects.
 */
package live.vopa.feature.login.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import live.vopa.biz.auth.profile.model.AuthProfileCountry;
import live.vopa.core.ui.dialog.model.CountrySelectOption;

import unnamed.AppUtils2;
import unnamed.Collector;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingFlow;
import unnamed.LoginProfileEffect;
import unnamed.LoginProfileState;
import unnamed.LoginRepository2;
import unnamed.ProfileEditCallback;
import unnamed.ProfileStateHandler;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ShowCountryOptionsEffect;
import unnamed.StateFlowFactory;
import unnamed.StringUtils;

public final class LoginProfileViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.Flow<LoginProfileEffect> effects;
    public final kotlinx.coroutines.channels.Channel effectChannel;
    public boolean isDirty;
    /**
     * Set by the click listener before it starts a country load; while it is true, further
     * selector taps do nothing.
     */
    public boolean isCountryLoading;
    /** Set by the screen once it has started the first profile load. */
    public boolean initialized;
    /**
     * Starts as an empty list; the click listener treats empty as not yet loaded.
     * buildCountryOptions reads its elements as AuthProfileCountry.
     */
    public List countries;
    public final MutableStateFlow<LoginProfileState> state;
    public final LoginRepository2 repository;
    public final DelegatingFlow uiState;

    public LoginProfileViewModel(LoginRepository2 loginRepository2) {
        loginRepository2.getClass();
        this.repository = loginRepository2;
        this.state = StateFlowFactory.create(new LoginProfileState(null, null, null, null, null, null, null, 255));
        this.uiState = new DelegatingFlow(this.state);
        this.effectChannel = AppUtils2.createChannel(-2, 6, null);
        this.effects = FlowKt.receiveAsFlow(this.effectChannel);
        this.countries = EmptyList.INSTANCE;
    }

    // Bits 4 and 8 of the mask select the default callbacks.
    public static void collectProfileState$default(LoginProfileViewModel loginProfileViewModel, Collector collector, ProfileEditCallback profileEditCallback, ProfileEditCallback profileEditCallback2, ProfileStateHandler profileStateHandler, int i) {
        // defaultCallback is always built and passed on. The two callback parameters are used as
        // given unless their bit is set, so 12 replaces both, 4 only the first, and 0 neither. The
        // collector and the state handler are passed on unchanged.
        ProfileEditCallback defaultCallback = new ProfileEditCallback(loginProfileViewModel, 6);
        ProfileEditCallback profileEditCallback3 = profileEditCallback;
        ProfileEditCallback profileEditCallback4 = profileEditCallback2;
        if ((i & 4) != 0) {
            profileEditCallback3 = new ProfileEditCallback(loginProfileViewModel, 7);
        }
        if ((i & 8) != 0) {
            profileEditCallback4 = new ProfileEditCallback(loginProfileViewModel, 8);
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loginProfileViewModel), null, null, new LoginProfileViewModel$collectProfileState$4(collector, profileEditCallback4, defaultCallback, profileEditCallback3, profileStateHandler, null), 3);
    }

    /**
     * Turns each cached country into one selector option and sends the whole list with the current
     * code as a single effect. With an empty cache, an empty list is still sent.
     */
    public final void buildCountryOptions(String str) {
        Iterable iterable = (Iterable) this.countries;
        // The list is sized to the number of countries when that is known, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AuthProfileCountry authProfileCountry : (Iterable<AuthProfileCountry>) iterable) {
            String obj = authProfileCountry.getCountryCodeUpper();
            // The key falls back to the display name when the uppercase code is blank. For
            // example, code "" and name "Kenya" give the key "Kenya", which is then matched
            // against str.
            if (StringUtils.isBlank(obj)) {
                obj = authProfileCountry.getDisplayName();
            }
            // Only an exact, case-sensitive match marks an option as selected; a null str matches
            // none.
            boolean z = obj.equals(str);
            String str2 = authProfileCountry.getCountryCodeUpper();
            if (StringUtils.isBlank(str2)) {
                str2 = authProfileCountry.getDisplayName();
            }
            arrayList.add(new CountrySelectOption(str2, authProfileCountry.getDisplayName(), authProfileCountry.getCountryCodeUpper(), 0, authProfileCountry.getTelCodeText(), authProfileCountry.getFlagUrl(), z));
        }
        sendEffect(new ShowCountryOptionsEffect(arrayList, str));
    }

    public final void sendEffect(LoginProfileEffect loginProfileEffect) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginProfileViewModel$sendEffect$1(this, loginProfileEffect, null), 3);
    }

    public final void selectGender(LoginProfileContract.Gender loginProfileContract$Gender) {
        MutableStateFlow gVar = this.state;
        Object value = gVar.getValue();
        LoginProfileState loginProfileState = (LoginProfileState) value;
        // Publishes a copy of the current state carrying the chosen gender, which triggers an
        // update for anyone collecting uiState.
        gVar.setValue(LoginProfileState.copy$default(loginProfileState, false, null, null, null, null, loginProfileContract$Gender, null, null, 223));
    }

    /** The nickname typed on the screen goes into the state (ProfileEditCallback case 2). */
    public final void updateNickname(String nickname) {
        new ProfileEditCallback(this, 2).invoke(nickname);
    }

    /** A tap on the avatar asks the screen to open the image picker. */
    public final void requestAvatarPicker() {
        sendEffect(LoginProfileEffect.ShowAvatarPicker.INSTANCE);
    }
}
