/*
 * Backs the "me" screens: each public method launches a repository call in viewModelScope,
 * collects the emitted responses and hands each one to an eventNetwork-style extension, tagged
 * with a PageEvent constant and this view model as receiver. Most methods are one-line wrappers,
 * so results leave through those extensions rather than through return values. Privacy settings
 * are the exception: tab names collected from each response build up in privacyTabSet, and results
 * are posted to EventBus. Mobile binding also posts to EventBus, but only after a successful
 * response.
 */
package live.vopa.me.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.user.UserRepository

internal class MeViewModel(
    private val userRepository: UserRepository,
    private val baseRepository: BaseRepository,
) : ViewModel() {
    /**
     * Keeps insertion order and drops duplicate tab names; nothing in this class clears it, so
     * tabs from earlier privacy fetches stay and are merged with later ones.
     */
    private val privacyTabSet = LinkedHashSet<String>()

    fun getPrivacyAccountSettings(finish: Boolean, userId: Long) {
        viewModelScope.launch {
            userRepository.privacySettings().collect { response ->
                response.eventPage(PageEvent.API_PRIVACY_SETTINGS) {
                    // A null data or null dynamicSetting adds nothing, because orEmpty turns it
                    // into an empty list.
                    privacyTabSet.addAll(data?.dynamicSetting.orEmpty())
                    CloudStorageManagerUtil.setBackground(data?.background?.portrait)
                }.eventNetwork(PageEvent.SUCCEED_USER_PRIVACY_SETTING, finish, this@MeViewModel, {
                    // If the conversion yields null, neither the image event nor the settings
                    // event is posted.
                    val model = data.toPrivacySettingsResponse()
                    model?.let {
                        // The model's tabs come from the shared set, so they include every name
                        // gathered so far, not just this response's.
                        it.tabItem = privacyTabSet.toList()
                        // When the response has no background, the one stored by
                        // CloudStorageManagerUtil is used instead.
                        val background = data?.background ?: CloudStorageManagerUtil.getBackground()?.toBackgroundImageBean()
                        // Portrait is preferred and landscape is the fallback; if neither
                        // converts, no image event is sent.
                        val image = background?.portrait?.toImageBean() ?: background?.landscape?.toImageBean()
                        // The event carries userId so receivers can tell whose background it is.
                        image?.let { imageBean -> EventBus.getDefault().post(EventData(image = imageBean, uid = userId)) }
                        EventBus.getDefault().post(PrivacySettingsEvent(it))
                    }
                })
            }
        }
    }

    fun getAppVersion() {
        viewModelScope.launch {
            baseRepository.appVersion().collect { it.eventNetwork(PageEvent.SUCCEED_APP_VERSION, this@MeViewModel) }
        }
    }

    fun aliPayAuth(appId: String, authCode: String, authSign: String) {
        viewModelScope.launch {
            baseRepository.aliPayAuth(appId, authCode, authSign)
                .collect { it.eventNetwork(PageEvent.SUCCEED_AILPAY_ALTER, this@MeViewModel) }
        }
    }

    fun getUserCharmInfo() {
        viewModelScope.launch {
            userRepository.getUserCharmInfo().collect { it.eventNetwork(PageEvent.SUCCEED_USER_CHARM_INFO, this@MeViewModel) }
        }
    }

    fun getUserVipInfo() {
        viewModelScope.launch {
            userRepository.getUserVipInfo().collect { it.eventNetwork(PageEvent.SUCCEED_USER_VIP_INFO, this@MeViewModel) }
        }
    }

    fun updateRankInvisible(isVisible: Int) {
        viewModelScope.launch {
            baseRepository.rankIsVisible(isVisible).collect {
                // The block replaces data with the isVisible value that was sent, so receivers of
                // this event get the requested value.
                it.eventNetwork(PageEvent.SUCCEED_RANK_INVISIBLE, this@MeViewModel) {
                    data = isVisible
                }
            }
        }
    }

    fun updateCpAutoReject(isAuto: Boolean) {
        viewModelScope.launch {
            userRepository.updateCpAutoReject(isAuto)
                .collect { it.eventNetwork(PageEvent.SUCCEED_CP_SETTING_ALTER, this@MeViewModel) { data = isAuto } }
        }
    }

    fun getBlackList(page: Int, action: String) {
        viewModelScope.launch {
            userRepository.userBlackList(page, action).collect { it.eventNetwork(PageEvent.SUCCEED_BLACK_LIST, this@MeViewModel) }
        }
    }

    fun addBlackUser(type: Int, userId: String) {
        viewModelScope.launch {
            // The fixed 0 is always sent as the second argument; type is not sent at all and only
            // comes back as the event's data.
            userRepository.addBlackUser(userId, 0)
                .collect { it.eventNetwork(PageEvent.SUCCEED_ADD_BLACK_USER, this@MeViewModel) { data = type } }
        }
    }

    fun bindAccountMobileAndRefreshUser(mobile: String, verificationCode: String, method: String) {
        viewModelScope.launch {
            userRepository.bindAccountMobile(mobile, verificationCode, method).collect {
                // Only a successful bind refreshes the user and posts the event. The user
                // refresh is started before the bind event is posted.
                if (it !is State.Success<*>) return@collect
                UserConfig.refreshUser().collectNoCompletion()
                // Spaces in the number become hyphens, so "138 0000 0000" is posted as
                // "138-0000-0000", paired with the code.
                EventBus.getDefault().post(BindAccountEvent(mobile.replace(' ', '-') to verificationCode))
            }
        }
    }

    fun checkSmsCode(mobile: String, code: String, area: String) {
        viewModelScope.launch {
            // The same fixed 5 is passed here and in sendCode.
            baseRepository.checkSmsCode(mobile, code, area, 5).collect { it.eventNetwork(PageEvent.SUCCEED_SMS_CODE, this@MeViewModel) }
        }
    }

    fun settingPassword(oldPassword: String, password: String, passwordConfirm: String) {
        viewModelScope.launch {
            // The third argument is always null here; only the old, new and confirmation passwords
            // are passed.
            userRepository.settingPassword(oldPassword, password, null, passwordConfirm)
                .collect { it.eventNetwork(PageEvent.SETTING_PASSWORD, this@MeViewModel) }
        }
    }

    fun sendCode(mobile: String, areaCode: String, type: String) {
        viewModelScope.launch {
            baseRepository.sendCode(mobile, areaCode, 5, type)
                .collect { it.eventNetwork(PageEvent.SUCCEED_SEND_CODE, this@MeViewModel) }
        }
    }

    fun settingSecondPasswordCheckOldPassword(password: String) {
        viewModelScope.launch {
            userRepository.settingSecondPasswordCheckOldPassword(password)
                .collect { it.eventNetwork(PageEvent.SUCCEED_SEND_PASSWORD, this@MeViewModel) }
        }
    }

    fun messageSetting(
        itemFocus: Int?,
        itemGave: Int?,
        itemLike: Int?,
        callBack: MeCallBack.MeAlterCallBack,
    ) {
        viewModelScope.launch {
            // Only the three item flags vary; the other arguments are fixed at null or 2, and
            // results go to callBack through eventMessageSettingForMe rather than eventNetwork.
            baseRepository.messageSetting(null, itemFocus, itemGave, itemLike, 2, null, null)
                .collect { it.eventMessageSettingForMe(PageEvent.SUCCEED_PRIVACY_SWITCH_SETTING, callBack) }
        }
    }

    fun bindEmail(email: String, verificationCode: String) {
        viewModelScope.launch {
            userRepository.bindEmail(email, verificationCode)
                .collect { it.eventNetwork(PageEvent.SUCCEED_BIND_EMAIL, this@MeViewModel) }
        }
    }

    fun sendEmailCode(email: String) {
        viewModelScope.launch {
            baseRepository.sendEmailCode(email).collect { it.eventNetwork(PageEvent.SUCCEED_SEND_EMAIL_CODE, this@MeViewModel) }
        }
    }

    fun feedback(content: String) {
        viewModelScope.launch {
            baseRepository.feedback(content).collect { it.eventNetwork(PageEvent.SUCCEED_FEEDBACK, this@MeViewModel) }
        }
    }

    fun deleteSecondPassword(mobile: String, password: String, code: String) {
        viewModelScope.launch {
            userRepository.deleteSecondPassword(mobile, password, code)
                .collect { it.eventNetwork(PageEvent.SUCCEED_DELETE_SECOND_PSD, this@MeViewModel) }
        }
    }
}
