/*
 * Holds the state of the account and settings screens: two repositories, six lazily made LiveData
 * holders and several MutableStateFlow values that start in Init or Loading. Each public action
 * forwards to MeViewModelLaunches together with this view model, which receives the results.
 * feedback rejects empty input first. The CP auto-reject update uses updateJob and requestCount to
 * drop overlapping calls and to tell the privacy-settings load whether an update is still running
 * and how many have started.
 */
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
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.HashUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.SettingChangeCallback;
import unnamed.StateFlowFactory;
import unnamed.ToastUtils2;
import unnamed.VersionedLiveData;

public final class MeViewModel extends ViewModel {

    /**
     * The most recent auto-reject launch; a new call is dropped while it is active, and
     * isCpJobActive reports on it.
     */
    public Job updateJob;

    /**
     * Counts accepted auto-reject updates and is never reset here. After two updates have started
     * it is 2, and that value is what getPrivacyAccountSettings passes on.
     */
    public long requestCount;

    public Boolean cachedFlag;

    public final UserRepository userRepository = new UserRepository();
    public final BaseRepository baseRepository = new BaseRepository();

    /**
     * Each holder creates its MutableLiveData on the first getValue and returns that same instance
     * afterwards.
     */
    public final Lazy<MutableLiveData<Object>> lazyFirst = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Object>> lazySecond = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Object>> lazyThird = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Object>> lazyFourth = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Object>> lazyFifth = LazyKt.lazy(MutableLiveData::new);
    public final Lazy<MutableLiveData<Object>> lazySixth = LazyKt.lazy(MutableLiveData::new);

    /** The black list screen's pages, as BlackListCollector makes them from blackListState. */
    public final MutableLiveData<live.vopa.me.activity.BlackListPage> blackListPage = new MutableLiveData<>();
    /** The position of the row whose user addBlackUser took off the black list (its type hands it back). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Lazy<MutableLiveData<Integer>> removeResult = (Lazy) lazyFifth;

    /**
     * These five flows start in State.Init until a launch writes a result into them.
     */
    public final MutableStateFlow feedbackState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow versionState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow charmInfoState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow vipInfoState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow blackListState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow<State<?>> rankInvisibleUpdateState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow<State<?>> cpInvisibleUpdateState = HashUtils.MutableStateFlow(new State.Init<>());
    public final MutableStateFlow<State<?>> privacySettingsState;
    public final MutableStateFlow stateFlow;

    public final VersionedLiveData flowChannel;

    public final MutableStateFlow smsCodeState;
    public final MutableStateFlow secondPasswordState;
    public final MutableStateFlow passwordState;

    public MeViewModel() {
        StateFlowFactory.create(new State.Loading<>(false));
        StateFlowFactory.create(new State.Loading<>(false));
        // Unlike the flows below, privacy settings start in Loading(false).
        privacySettingsState = StateFlowFactory.create(new State.Loading<>(false));
        stateFlow = HashUtils.MutableStateFlow(new State.Init<>());
        flowChannel = new VersionedLiveData();
        // These result flows start in Init rather than Loading, unlike privacySettingsState.
        smsCodeState = StateFlowFactory.create(new State.Init<>());
        secondPasswordState = StateFlowFactory.create(new State.Init<>());
        passwordState = StateFlowFactory.create(new State.Init<>());
    }

    public final MutableLiveData getLazyLiveData() {
        // Returns the first lazy holder, creating its LiveData on the first call.
        return (MutableLiveData) this.lazyFirst.getValue();
    }

    public final void checkSmsCode(String str, String str2, String str3) {
        MeViewModelLaunches.launchCheckSmsCode(this, str, str2, str3);
    }

    public final void sendCode(String str, String str2, String str3) {
        MeViewModelLaunches.launchSendCode(this, str, str2, str3);
    }

    public final void sendEmailCode(String str) {
        MeViewModelLaunches.launchSendEmailCode(this, str);
    }

    public final void settingPassword(String str, String str2, String str3) {
        MeViewModelLaunches.launchSettingPassword(this, str, str2, str3);
    }

    public final void settingSecondPasswordCheckOldPassword(String str) {
        MeViewModelLaunches.launchSettingSecondPasswordCheckOldPassword(this, str);
    }

    public final void deleteSecondPassword(String str, String str2, String str3) {
        MeViewModelLaunches.launchDeleteSecondPassword(this, str, str2, str3);
    }

    public final void bindAccountMobileAndRefreshUser(String str, String str2, String str3) {
        MeViewModelLaunches.launchBindAccountMobileAndRefreshUser(this, str, str2, str3);
    }

    public final void feedback(String str) {
        // TextUtils.isEmpty is true for both null and "", so such input shows the input_feedback
        // toast and sends nothing; whitespace-only text still goes through.
        if (TextUtils.isEmpty(str)) {
            ToastUtils2.show(CoroutineLauncher.getString(R.string.input_feedback));
            return;
        }
        MeViewModelLaunches.launchFeedback(this, str);
    }

    /**
     * The three Integer values may be null as far as this method is concerned, and they are passed
     * on unchanged with the callback.
     */
    public final void messageSetting(Integer num, Integer num2, Integer num3, SettingChangeCallback settingChangeCallback) {
        MeViewModelLaunches.launchMessageSetting(this, num, num2, num3, settingChangeCallback);
    }

    /**
     * Takes the position and the user id first and this view model last, the reverse of most
     * forwards here.
     */
    public final void addBlackUser(int i, String str) {
        MeViewModelLaunches.launchAddBlackUser(i, str, this);
    }

    public final void getAppVersion() {
        MeViewModelLaunches.launchGetAppVersion(this);
    }

    public final void getUserVipInfo() {
        MeViewModelLaunches.launchGetUserVipInfo(this);
    }

    public final void getBlackList(int i, String str) {
        MeViewModelLaunches.launchGetBlackList(i, str, this);
    }

    public final void getUserCharmInfo() {
        MeViewModelLaunches.launchGetUserCharmInfo(this);
    }

    public final void aliPayAuth(String str, String str2, String str3) {
        MeViewModelLaunches.launchAliPayAuth(this, str, str2, str3);
    }

    public final void bindEmail(String str, String str2) {
        MeViewModelLaunches.launchBindEmail(this, str, str2);
    }

    public final void updateCpAutoReject(boolean z) {
        // Ignored while a previous update is still running
        Job job = this.updateJob;
        // A job that has finished or been cancelled lets a new update through. A call made while
        // the previous one is running returns without counting or launching.
        if (job != null && job.isActive()) {
            return;
        }
        // Incremented before the launch and only for updates that actually start.
        this.requestCount++;
        this.updateJob = MeViewModelLaunches.launchUpdateCpAutoReject(this, z);
    }

    public final void updateRankInvisible(int i) {
        MeViewModelLaunches.launchUpdateRankInvisible(this, i);
    }

    /**
     * True only while the latest auto-reject job exists and is active; false before the first
     * update.
     */
    public final boolean isCpJobActive() {
        Job job = this.updateJob;
        return job != null && job.isActive();
    }

    public final void getPrivacyAccountSettings() {
        // Both values are read at call time. With an update running, the launch gets false and the
        // current count; once it ends, the launch gets true.
        long count = this.requestCount;
        boolean z = !isCpJobActive();
        MeViewModelLaunches.launchGetPrivacyAccountSettings(this, z, count);
    }
}
