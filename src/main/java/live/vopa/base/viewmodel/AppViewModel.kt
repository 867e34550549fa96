package live.vopa.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import live.vopa.base.BaseApp
import live.vopa.base.bean.UserMsgCountResp
import live.vopa.base.bean.UserWalletBean
import live.vopa.base.bean.VersionInfoBean
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.user.UserRepository

/**
 * The app-wide view model (BaseApp.appViewModel): the signed-in user's coin balance, the app
 * update offers, the IM credential requests, and the start of the session once the privacy
 * agreement is accepted.
 */
class AppViewModel : ViewModel() {

    private val baseRepository = BaseRepository()
    private val userRepository = UserRepository()

    private val _userCoin = MutableStateFlow<String?>(null)

    /** The coin balance as the server last reported it; null when unknown or signed out. */
    val userCoin: StateFlow<String?> = _userCoin

    private val _updateFlow = MutableSharedFlow<VersionInfoBean>(replay = 1)

    /** The latest app version the server offers; MainActivity shows the update prompt from it. */
    val updateFlow: SharedFlow<VersionInfoBean> = _updateFlow

    /**
     * Runs the session setup that App.onCreate skips until the privacy agreement has been
     * accepted: SDK setup in onSessionReady, then onPrivacyAccepted.
     */
    fun start() {
        val app = BaseApp.instance ?: return
        app.onSessionReady()
        app.onPrivacyAccepted()
    }

    fun updateUserCoin(coin: String?) {
        _userCoin.value = coin
    }

    fun clearUserCoin() {
        _userCoin.value = null
    }

    fun updateUserWallet(wallet: UserWalletBean?) {
        _userCoin.value = wallet?.coin
    }

    /** Reloads the wallet; BaseRepository.getUserWallet stores a successful answer here. */
    fun refreshUserWallet() {
        viewModelScope.launch { baseRepository.getUserWallet().collect() }
    }

    private val _userMsgCountFlow = MutableStateFlow<UserMsgCountResp?>(null)
    /** The user's last message count from the server (the unread activity news); null until read. */
    val userMsgCountFlow: StateFlow<UserMsgCountResp?> = _userMsgCountFlow

    /** Asks the server for the user's message count and offers it on userMsgCountFlow. */
    fun markServerNewsRead() {
        viewModelScope.launch {
            baseRepository.getUserMsgCount().collect { state ->
                if (state is State.Success) _userMsgCountFlow.value = state.data ?: UserMsgCountResp()
            }
        }
    }

    /** Reloads the user's message count after a system message arrives (the same server call). */
    fun refreshUserMsgCount() = markServerNewsRead()

    /**
     * The activity header of the messages tab was opened: its notices count as read, since the list it
     * opens reads them on the server (a count asked for now would come before that and still count them).
     */
    fun markActivityMessageRead() {
        _userMsgCountFlow.value = UserMsgCountResp()
    }

    /** Asks the server for the current app version and offers it on updateFlow. */
    fun appVersion() {
        viewModelScope.launch {
            baseRepository.appVersion().collect { state ->
                if (state is State.Success) state.data?.let { _updateFlow.emit(it) }
            }
        }
    }

    fun getRongYunKey(onResult: (Any?) -> Unit, onFailure: () -> Any?): Job =
        request({ userRepository.getRongYunKey() }, onResult, onFailure)

    fun getRongCloudToken(onResult: (Any?) -> Unit, onFailure: () -> Any?): Job =
        request({ userRepository.getRongCloudToken() }, onResult, onFailure)

    /** Hands the data of a success to onResult and calls onFailure on an error. */
    private fun <T> request(
        load: suspend () -> Flow<State<T>>,
        onResult: (Any?) -> Unit,
        onFailure: () -> Any?,
    ): Job = viewModelScope.launch {
        load().collect { state ->
            when (state) {
                is State.Success -> onResult(state.data)
                is State.Error -> onFailure()
                else -> Unit
            }
        }
    }
}
