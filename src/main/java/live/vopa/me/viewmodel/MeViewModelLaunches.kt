@file:JvmName("MeViewModelLaunches")

package live.vopa.me.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import live.vopa.base.R as BaseR
import live.vopa.base.net.State
import unnamed.AuthSession
import unnamed.CoroutineLauncher
import unnamed.SettingChangeCallback
import unnamed.ToastUtils3

/*
 * The coroutine bodies MeViewModel's Java code starts (the compiler made them classes of the view
 * model, which Java cannot name). Results go to the view model's state flows, or, for the screens
 * that observe LiveData, to its lazy LiveData on success.
 */

@Suppress("UNCHECKED_CAST")
private fun MutableStateFlow<*>.post(state: State<*>) {
    (this as MutableStateFlow<Any?>).value = state
}

private fun MeViewModel.launchInto(target: MutableStateFlow<*>, request: suspend () -> Flow<State<*>>): Job =
    viewModelScope.launch { request().collect { target.post(it) } }

/** Only a success reaches the LiveData (its data; a request without data still notifies). */
private fun MeViewModel.launchOnSuccess(target: Lazy<MutableLiveData<Any>>, request: suspend () -> Flow<State<*>>): Job =
    viewModelScope.launch {
        request().collect { if (it is State.Success) target.value.value = it.data ?: true }
    }

fun launchCheckSmsCode(vm: MeViewModel, mobile: String, code: String, areaCode: String): Job =
    vm.launchInto(vm.secondPasswordState) { vm.baseRepository.checkSmsCode(mobile, code, areaCode, 5) }

fun launchSendCode(vm: MeViewModel, mobile: String, areaCode: String, verifyCode: String): Job =
    vm.launchInto(vm.smsCodeState) { vm.baseRepository.sendCode(mobile, areaCode, 5, verifyCode) }

fun launchSendEmailCode(vm: MeViewModel, email: String): Job =
    vm.launchOnSuccess(vm.lazyFourth) { vm.baseRepository.sendEmailCode(email) }

/** The SMS code is not re-sent here: the phone was verified in the step before. */
fun launchSettingPassword(vm: MeViewModel, mobile: String, password: String, areaCode: String): Job =
    vm.launchOnSuccess(vm.lazySecond) { vm.userRepository.settingPassword(mobile, password, "", areaCode) }

fun launchSettingSecondPasswordCheckOldPassword(vm: MeViewModel, password: String): Job =
    vm.launchInto(vm.passwordState) { vm.userRepository.settingSecondPasswordCheckOldPassword(password) }

fun launchDeleteSecondPassword(vm: MeViewModel, mobile: String, code: String, areaCode: String): Job =
    vm.launchOnSuccess(vm.lazySixth) { vm.userRepository.deleteSecondPassword(mobile, code, areaCode) }

/** Loading drives the spinner LiveData; success updates the session's user and reports the bound phone on lazyThird. */
fun launchBindAccountMobileAndRefreshUser(vm: MeViewModel, areaCode: String, mobile: String, confirmMobile: String): Job =
    vm.viewModelScope.launch {
        vm.userRepository.bindAccountMobile(areaCode, mobile, confirmMobile).collect { state ->
            when (state) {
                is State.Loading -> vm.lazyLiveData.value = state.show
                is State.Success -> {
                    vm.lazyLiveData.value = false
                    // The session's user carries the bound phone, which the Account screen shows.
                    AuthSession.updateUserInfo { it.copy(telCode = areaCode, mobile = mobile) }
                    vm.lazyThird.value.value = true
                }
                is State.Error -> {
                    vm.lazyLiveData.value = false
                    ToastUtils3.show(state.e.message)
                }
                else -> Unit
            }
        }
    }

fun launchFeedback(vm: MeViewModel, content: String): Job =
    vm.launchInto(vm.feedbackState) { vm.baseRepository.feedback(content) }

/** Only the three switches vary (1 on, 2 off); on success the callback updates the cached user. */
fun launchMessageSetting(vm: MeViewModel, fans: Int?, voice: Int?, vibrate: Int?, callback: SettingChangeCallback): Job =
    vm.viewModelScope.launch {
        vm.baseRepository.messageSetting(null, fans, voice, vibrate, 2, null, null)
            .collect { if (it is State.Success) callback.invoke() }
    }

/** The type is not sent; a success hands it back on lazyFifth (the removed entry's list). */
fun launchAddBlackUser(type: Int, userId: String, vm: MeViewModel): Job =
    vm.viewModelScope.launch {
        vm.userRepository.addBlackUser(userId, 0).collect { state ->
            when (state) {
                is State.Loading -> vm.lazyLiveData.value = state.show
                is State.Success -> vm.lazyFifth.value.value = type
                else -> Unit
            }
        }
    }

fun launchGetAppVersion(vm: MeViewModel): Job =
    vm.launchInto(vm.versionState) { vm.baseRepository.appVersion() }

fun launchGetUserVipInfo(vm: MeViewModel): Job =
    vm.launchInto(vm.vipInfoState) { vm.userRepository.getUserVipInfo() }

fun launchGetBlackList(page: Int, keyword: String, vm: MeViewModel): Job =
    vm.launchInto(vm.blackListState) { vm.userRepository.userBlackList(page, keyword) }

fun launchGetUserCharmInfo(vm: MeViewModel): Job =
    vm.launchInto(vm.charmInfoState) { vm.userRepository.getUserCharmInfo() }

fun launchAliPayAuth(vm: MeViewModel, certName: String, certNo: String, code: String): Job =
    vm.launchInto(vm.stateFlow) { vm.baseRepository.aliPayAuth(certName, certNo, code) }

/** A bound address also goes into the session's user, which the Account screen shows. */
fun launchBindEmail(vm: MeViewModel, email: String, code: String): Job =
    vm.launchOnSuccess(vm.lazySecond) {
        vm.userRepository.bindEmail(email, code).onEach { if (it is State.Success) AuthSession.updateUserInfo { user -> user.copy(email = email) } }
    }

/** A success carries the message the privacy screen shows; the end of loading frees the next update. */
fun launchUpdateCpAutoReject(vm: MeViewModel, enabled: Boolean): Job =
    vm.viewModelScope.launch {
        vm.userRepository.updateCpAutoReject(enabled).collect { state ->
            if (state is State.Loading && !state.show) vm.updateJob = null
            vm.cpInvisibleUpdateState.post(if (state is State.Success) State.Success(CoroutineLauncher.getString(BaseR.string.set_success)) else state)
            if (state is State.Success) yield() // the screen takes the answer before the loading's end replaces it in the flow
        }
    }

/** A success carries the message the privacy screen shows (it then reloads the settings). */
fun launchUpdateRankInvisible(vm: MeViewModel, rankInvisible: Int): Job =
    vm.viewModelScope.launch {
        vm.baseRepository.rankIsVisible(rankInvisible).collect { state ->
            vm.rankInvisibleUpdateState.post(if (state is State.Success) State.Success(CoroutineLauncher.getString(BaseR.string.set_success)) else state)
            if (state is State.Success) yield()
        }
    }

/**
 * noUpdateRunning and requestCount are taken when the load starts; the answer is published
 * whatever they are.
 */
fun launchGetPrivacyAccountSettings(vm: MeViewModel, noUpdateRunning: Boolean, requestCount: Long): Job =
    vm.launchInto(vm.privacySettingsState) { vm.userRepository.privacySettings() }
