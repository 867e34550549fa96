package live.vopa.me.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import live.vopa.base.R;
import live.vopa.base.net.State;
import live.vopa.base.net.base.BaseRepository;
import live.vopa.base.net.user.UserRepository;

import unnamed.CoroutineLauncher;
import unnamed.Disposable2;
import unnamed.HashUtils;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.SettingChangeCallback;
import unnamed.StateFlowFactory;
import unnamed.ToastUtils2;
import unnamed.VersionedLiveData;

/**
 * Each request method starts a new coroutine in viewModelScope, and all are cancelled when the
 * ViewModel is cleared. Only updateCpAutoReject blocks overlapping calls.
 */
public final class MeViewModel extends ViewModel {

    public Disposable2 updateJob;

    /**
     * Incremented only when updateCpAutoReject actually launches. getPrivacyAccountSettings passes
     * its value at call time to the load.
     */
    public long requestCount;

    public Boolean cachedFlag;

    public final UserRepository userRepository = new UserRepository();
    public final BaseRepository baseRepository = new BaseRepository();

    /**
     * Each lazy builds its value on first access.
     */
    public final Lazy lazyFirst = kotlin.a.a(new LazyFactory(5));
    public final Lazy lazySecond = kotlin.a.a(new LazyFactory(6));
    public final Lazy lazyThird = kotlin.a.a(new LazyFactory(7));
    public final Lazy lazyFourth = kotlin.a.a(new LazyFactory(8));
    public final Lazy lazyFifth = kotlin.a.a(new LazyFactory(9));
    public final Lazy lazySixth = kotlin.a.a(new LazyFactory(10));

    public final kotlinx.coroutines.flow.g stateFirst = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g stateSecond = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g stateThird = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g stateFourth = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g stateFifth = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g stateSixth = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g stateSeventh = HashUtils.MutableStateFlow(false);
    public final kotlinx.coroutines.flow.g loadingState;
    public final kotlinx.coroutines.flow.g stateEighth;

    public final VersionedLiveData flowChannel;

    public final kotlinx.coroutines.flow.g resultFirst;
    public final kotlinx.coroutines.flow.g resultSecond;
    public final kotlinx.coroutines.flow.g resultThird;

    public MeViewModel() {
        StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        loadingState = StateFlowFactory.create(new State.Loading<>(false));
        stateEighth = HashUtils.MutableStateFlow(false);
        flowChannel = new VersionedLiveData();
        // These result flows start in Init rather than Loading, unlike loadingState.
        resultFirst = StateFlowFactory.create(new State.Init<>());
        resultSecond = StateFlowFactory.create(new State.Init<>());
        resultThird = StateFlowFactory.create(new State.Init<>());
    }

    /**
     * The cast fails with ClassCastException if the first provider yields anything other than
     * MutableLiveData.
     */
    public final MutableLiveData getLazyLiveData() {
        return (MutableLiveData) this.lazyFirst.getValue();
    }

    public final void checkSmsCode(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$checkSmsCode$1(this, str, str2, str3, null), 3);
    }

    public final void sendCode(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$sendCode$1(this, str, str2, str3, null), 3);
    }

    public final void sendEmailCode(String str) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$sendEmailCode$1(this, str, null), 3);
    }

    public final void settingPassword(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$settingPassword$1(this, str, str2, str3, null), 3);
    }

    public final void settingSecondPasswordCheckOldPassword(String str) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$settingSecondPasswordCheckOldPassword$1(this, str, null), 3);
    }

    public final void deleteSecondPassword(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$deleteSecondPassword$1(this, str, str2, str3, null), 3);
    }

    public final void bindAccountMobileAndRefreshUser(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$bindAccountMobileAndRefreshUser$1(this, str, str2, str3, null), 3);
    }

    public final void feedback(String str) {
        // Null or empty text shows a toast and sends nothing. Whitespace-only text is still sent.
        if (TextUtils.isEmpty(str)) {
            ToastUtils2.show(CoroutineLauncher.getString(R.string.input_feedback));
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$feedback$1(this, str, null), 3);
    }

    public final void messageSetting(Integer num, Integer num2, Integer num3, SettingChangeCallback settingChangeCallback) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$messageSetting$1(this, num, num2, num3, settingChangeCallback, null), 3);
    }

    /**
     * The int comes first and the ViewModel last here, unlike the other launches. Keep this order
     * if the coroutine's parameters change.
     */
    public final void addBlackUser(int i, String str) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$addBlackUser$1(i, null, str, this), 3);
    }

    public final void getAppVersion() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$getAppVersion$1(this, null), 3);
    }

    public final void getUserVipInfo() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$getUserVipInfo$1(this, null), 3);
    }

    /**
     * Same argument order as addBlackUser: int, null, string, then the ViewModel.
     */
    public final void getBlackList(int i, String str) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$getBlackList$1(i, null, str, this), 3);
    }

    public final void getUserCharmInfo() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$getUserCharmInfo$1(this, null), 3);
    }

    public final void aliPayAuth(String str, String str2, String str3) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$aliPayAuth$1(this, str, str2, str3, null), 3);
    }

    public final void bindEmail(String str, String str2) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$bindEmail$1(this, str, str2, null), 3);
    }

    public final void updateCpAutoReject(boolean z) {
        // Ignored while a previous update is still running
        Disposable2 job = this.updateJob;
        // A dropped call leaves requestCount unchanged.
        if (job != null && job.a()) {
            return;
        }
        // Incremented before the launch, so the count already includes this update while it runs.
        this.requestCount++;
        this.updateJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$updateCpAutoReject$1(this, z, null), 3);
    }

    public final void updateRankInvisible(int i) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$updateRankInvisible$1(this, i, null), 3);
    }

    /**
     * Uses the same test as the guard in updateCpAutoReject.
     */
    public final boolean isCpJobActive() {
        Disposable2 job = this.updateJob;
        return job != null && job.a();
    }

    public final void getPrivacyAccountSettings() {
        long count = this.requestCount;
        // True when no auto-reject update is running. Both values are taken before the launch, so
        // a later update does not change what this load receives.
        boolean z = !isCpJobActive();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new MeViewModel$getPrivacyAccountSettings$1(this, z, count, null), 3);
    }
}
