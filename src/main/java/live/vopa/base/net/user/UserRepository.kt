/*
 * Each user-related call on UserApi is wrapped in an anonymous NetworkBoundRepository subclass:
 * its fetchFromRemote makes the single Retrofit request, and asFlow returns the result as a Flow
 * of State values for the caller to collect. The api field is built once per instance and is the
 * only state the methods share. Two methods add work on top of that flow. userHomePage checks each
 * successful profile for a ban on the signed-in account and hands a UserHomeBanEvent on, and
 * privacySettings copies rankInvisible into AuthSession.
 */
package live.vopa.base.net.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

import live.vopa.base.bean.AccountBindEmailBean
import live.vopa.base.bean.AccountCancelBean
import live.vopa.base.bean.AccountCancelCheckBean
import live.vopa.base.bean.BlackListSectionBean
import live.vopa.base.bean.EditHeadBean
import live.vopa.base.bean.FirstRecharge
import live.vopa.base.bean.MYCharmLevelBean
import live.vopa.base.bean.MYRankLevelBean
import live.vopa.base.bean.MessageRecommendRoomBean
import live.vopa.base.bean.NewsListBean
import live.vopa.base.bean.PhotoWallResp
import live.vopa.base.bean.RcKeyResp
import live.vopa.base.bean.ReportType
import live.vopa.base.bean.RongCloudTokenResp
import live.vopa.base.bean.TranslateBean
import live.vopa.base.bean.UserCountryReq
import live.vopa.base.bean.UserCountryResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.UserLabelListResp
import live.vopa.base.bean.VoiceLabelBean
import live.vopa.base.bean.password.PasswordBean
import live.vopa.base.bean.password.PrivacyBean
import live.vopa.base.event.UserHomeBanEvent
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State

import unnamed.AuthSession
import unnamed.bt1
import retrofit2.Response as x05

/**
 * @ClassName UserRepository
 * @Description 用户相关仓库
 */
class UserRepository {
    /**
     * Built from the shared base Retrofit instance when the repository is constructed.
     * Retrofit.create makes a new proxy on each call, so every UserRepository gets its own proxy,
     * and every method below goes through it.
     */
    val api: UserApi = RetrofitManager.baseRetrofit.create(UserApi::class.java)

    suspend fun updateUserCountry(countryCode: String, countryName: String) = object : NetworkBoundRepository<UserCountryResp>() {
        // x05 is retrofit2.Response imported under another name. Every fetchFromRemote here
        // returns the raw Response, whose body is a NewBaseModel wrapping the typed payload. Both
        // values are packed into a UserCountryReq object instead of being sent as separate
        // arguments.
        override suspend fun fetchFromRemote(): x05<NewBaseModel<UserCountryResp>> {
            return api.updateUserCountry(UserCountryReq(countryCode, countryName))
        }

    }.asFlow()

    /**
     * Unlike most methods here, this one is not suspend and declares its type,
     * Flow<State<UserHomeResp>>. emchatUsername may be null and is forwarded unchanged.
     */
    fun userHomePage(userId: String, emchatUsername: String?): Flow<State<UserHomeResp>> {
        return object : NetworkBoundRepository<UserHomeResp>() {
            override suspend fun fetchFromRemote(): x05<NewBaseModel<UserHomeResp>> {
                return api.userHomePage(userId, emchatUsername)
            }
        }.asFlow().transform { state ->
            // The state is passed on first; a ban of the current user is then posted as an event
            emit(state)
            // Runs only after emit returns, so downstream collectors handle the state before the
            // event is passed on. For a non-success state, or a profile that is not banned, the
            // helper returns null and nothing else happens.
            toUserHomeBanEvent(state)?.let { bt1.b().f(it) }
        }
    }

    /**
     * Returns null for loading or error states and for a success whose data is null. Otherwise the
     * private extension below decides, and it is given state.requestSessionToken so that the event
     * carries the token recorded on that state.
     */
    internal fun toUserHomeBanEvent(state: State<UserHomeResp>): UserHomeBanEvent? {
        if (state !is State.Success) return null
        val user = state.data ?: return null
        return user.toUserHomeBanEvent(state.requestSessionToken)
    }

    /**
     * Keeps the map parameter's Java signature as Map<String, String> rather than Map<String, ?
     * extends String>. The map is passed to the API as is, with no keys added or removed here.
     */
    @JvmSuppressWildcards
    suspend fun userUpdate(map: Map<String, String>) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.userUpdate(map)
        }

    }.asFlow()

    suspend fun userStatistics(type: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.userStatistics(type)
        }

    }.asFlow()

    /**
     * user_ids is a single string, so the caller must join several ids before calling.
     */
    suspend fun newsList(user_ids: String) = object : NetworkBoundRepository<List<UserHomeResp>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<UserHomeResp>>> {
            return api.newsList(user_ids)
        }

    }.asFlow()

    suspend fun translateTo(locale: String, text: String) = object : NetworkBoundRepository<TranslateBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<TranslateBean>> {
            return api.translateTo(locale, text)
        }

    }.asFlow()

    /**
     * The page size is fixed at 15 here. activityNewsList passes no size at all and takes a source
     * instead.
     */
    suspend fun systemNewsList(page: Int) = object : NetworkBoundRepository<NewsListBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<NewsListBean>> {
            return api.systemNewsList(15, page)
        }

    }.asFlow()

    suspend fun activityNewsList(source: Int, page: Int) = object : NetworkBoundRepository<NewsListBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<NewsListBean>> {
            return api.activityNewsList(source, page)
        }

    }.asFlow()

    /**
     * page_size defaults to 20 when only a page is given. For example, friendList(3) requests page
     * 3 with 20 entries.
     */
    suspend fun friendList(page: Int, page_size: Int = 20) =
        object : NetworkBoundRepository<BaseListModel<UserHomeResp>>() {
            override suspend fun fetchFromRemote(): x05<NewBaseModel<BaseListModel<UserHomeResp>>> {
                return api.friendList(page, page_size)
            }

        }.asFlow()

    /**
     * type is forwarded as given. addBlackUser also takes an Int type, and neither method checks
     * the value here.
     */
    suspend fun follow(userId: String, type: Int) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.follow(userId, type)
        }

    }.asFlow()

    /**
     * fansList and followList share this shape. Both forward onlineStatus and page unchanged and
     * return the same BaseListModel of profiles.
     */
    suspend fun fansList(onlineStatus: String, page: Int) = object :
        NetworkBoundRepository<BaseListModel<UserHomeResp>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<BaseListModel<UserHomeResp>>> {
            return api.fansList(onlineStatus, page)
        }

    }.asFlow()


    suspend fun followList(onlineStatus: String, page: Int) = object :
        NetworkBoundRepository<BaseListModel<UserHomeResp>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<BaseListModel<UserHomeResp>>> {
            return api.followList(onlineStatus, page)
        }

    }.asFlow()

    suspend fun addBlackUser(blackId: String, type: Int) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.addBlackUser(blackId, type)
        }

    }.asFlow()

    suspend fun verifyUserSex() = object : NetworkBoundRepository<Int>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Int>> {
            return api.verifyUserSex()
        }

    }.asFlow()

    suspend fun uerLabelList() = object : NetworkBoundRepository<UserLabelListResp>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<UserLabelListResp>> {
            return api.uerLabelList()
        }

    }.asFlow()

    /**
     * Not suspend. It is the only method here that overrides shouldShowLoading, setting it to
     * false; every other method keeps the base class default.
     */
    fun updateLocale(locale: String) = object : NetworkBoundRepository<Any>() {

        override val shouldShowLoading: Boolean = false

        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.updateLocale(locale)
        }
    }.asFlow()

    /**
     * Returns a plain List rather than the BaseListModel used by friendList, fansList and
     * followList, so no list wrapper fields come back with the profiles.
     */
    suspend fun userVisit(page: Int) = object : NetworkBoundRepository<List<UserHomeResp>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<UserHomeResp>>> {
            return api.userVisit(page)
        }
    }.asFlow()

    /**
     * Not suspend, like updateDynamicAvatar, so the flow can be obtained outside a coroutine; only
     * collecting it needs one. Both methods yield an EditHeadBean.
     */
    fun updateAvatar(headPicture: String) = object : NetworkBoundRepository<EditHeadBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<EditHeadBean>> {
            return api.updateAvatar(headPicture)
        }
    }.asFlow()

    fun updateDynamicAvatar(dynamicAvatar: String) = object : NetworkBoundRepository<EditHeadBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<EditHeadBean>> {
            return api.updateDynamicAvatar(dynamicAvatar)
        }
    }.asFlow()

    suspend fun updatePassword(pwd: String, repassword: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.updatePassword(pwd, repassword)
        }
    }.asFlow()

    /**
     * Both lists are forwarded as given; an empty list is sent rather than skipped.
     */
    suspend fun updateLabel(label_ids: List<String>, customer_labels: List<String>) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.updateLabel(label_ids, customer_labels)
        }

    }.asFlow()

    fun photoWall(userId: String, p: Int) = object : NetworkBoundRepository<PhotoWallResp>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<PhotoWallResp>> {
            return api.photoWall(userId, p)
        }
    }.asFlow()

    suspend fun getReportInfo(type: String) = object : NetworkBoundRepository<FirstRecharge>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<FirstRecharge>> {
            return api.getReportInfo(type)
        }

    }.asFlow()

    suspend fun getRongYunKey() = object : NetworkBoundRepository<RcKeyResp>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<RcKeyResp>> {
            return api.getRongYunKey()
        }

    }.asFlow()

    /**
     * Passes true to the NetworkBoundRepository constructor, as accountCancel does. Every other
     * method in this class uses the no-argument constructor.
     */
    fun bindEmail(email: String, code: String) = object : NetworkBoundRepository<AccountBindEmailBean>(true) {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<AccountBindEmailBean>> {
            return api.bindEmail(email, code)
        }
    }.asFlow()

    suspend fun reportUser(picture: String, user_id: String, remark: String, type: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.reportUser(picture, user_id, remark, type)
        }

    }.asFlow()

    suspend fun otherLabelList(user_id: String) = object : NetworkBoundRepository<List<String>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<String>>> {
            return api.otherLabelList(user_id)
        }
    }.asFlow()

    suspend fun deletePhoto(userId: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.deletePhoto(userId)
        }

    }.asFlow()

    fun addPhoto(photo: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.addPhoto(photo)
        }

    }.asFlow()

    /**
     * introVoiceTime is forwarded untouched, with no range check here.
     */
    suspend fun voiceUpdate(labelId: String, introVoice: String, introVoiceTime: Int) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.voiceUpdate(labelId, introVoice, introVoiceTime)
        }
    }.asFlow()

    suspend fun getVoiceTableList() = object : NetworkBoundRepository<List<VoiceLabelBean>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<VoiceLabelBean>>> {
            return api.getVoiceTableList()
        }

    }.asFlow()

    suspend fun getVoiceQuestList() = object : NetworkBoundRepository<List<String>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<String>>> {
            return api.getVoiceQuestList()
        }
    }.asFlow()

    suspend fun getRongCloudToken() = object : NetworkBoundRepository<RongCloudTokenResp>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<RongCloudTokenResp>> {
            return api.getRongCloudToken()
        }
    }.asFlow()

    suspend fun userShareUserRoom(user_id: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.userShareUserRoom(user_id)
        }

    }.asFlow()

    /**
     * status is nullable, and null is forwarded rather than replaced with a default.
     */
    suspend fun settingTranslate(status: Int?) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.settingTranslate(status)
        }

    }.asFlow()

    fun userBlackList(page: Int, keyword: String) = object : NetworkBoundRepository<List<BlackListSectionBean>>() {

        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<BlackListSectionBean>>> {
            return api.userBlackList(page, keyword)
        }
    }.asFlow()

    /**
     * The wrapper name differs from the API method it calls, setSecondPasswordCheckOldPassword.
     * settingPassword likewise calls setSecondPassword.
     */
    suspend fun settingSecondPasswordCheckOldPassword(password: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.setSecondPasswordCheckOldPassword(password)
        }

    }.asFlow()

    suspend fun settingPassword(mobile: String, password: String, code: String, tlCode: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.setSecondPassword(mobile, password, code, tlCode)
        }
    }.asFlow()

    /**
     * Takes the same arguments as addBank, plus the id of the existing entry first, and forwards
     * them in the same order.
     */
    suspend fun editBank(id: String, bankNum: String, bankType: Int, bankName: String, mobile: String, code: String, tlCode: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
                return api.editBank(id, bankNum, bankType, bankName, mobile, code, tlCode)
            }

        }.asFlow()

    suspend fun addBank(bankNum: String, bankType: Int, bankName: String, mobile: String, code: String, tlCode: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
                return api.addBank(bankNum, bankType, bankName, mobile, code, tlCode)
            }

        }.asFlow()

    suspend fun deleteSecondPassword(mobile: String, code: String, tlCode: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
                return api.deleteSecondPassword(mobile, code, tlCode)
            }

        }.asFlow()

    /**
     * Returns the same UserHomeResp type as userHomePage but skips the ban check, so a banned
     * profile fetched here raises no event.
     */
    suspend fun getSimpleUserInfo(userId: String) = object : NetworkBoundRepository<UserHomeResp>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<UserHomeResp>> {
            return api.getSimpleUserInfo(userId)
        }

    }.asFlow()

    suspend fun getUserCharmInfo() = object : NetworkBoundRepository<MYCharmLevelBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<MYCharmLevelBean>> {
            return api.getUserCharmInfo()
        }
    }.asFlow()

    suspend fun getUserVipInfo() = object : NetworkBoundRepository<MYRankLevelBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<MYRankLevelBean>> {
            return api.getUserVipInfo()
        }
    }.asFlow()

    suspend fun bindAccountMobile(tlCode: String, mobile: String, confirmMobile: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.bindAccountMobile(tlCode, mobile, confirmMobile)
        }
    }.asFlow()

    /**
     * onEach runs for every state before it reaches the collector. Only a Success with non-null
     * data updates AuthSession, so loading and error states leave the stored flag unchanged.
     */
    suspend fun privacySettings() = object : NetworkBoundRepository<PrivacyBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<PrivacyBean>> {
            return api.privacySettings()
        }

    }.asFlow().onEach {
        ((it as? State.Success)?.data)?.let {
            // Written before the collector receives this state, so code that reads AuthSession
            // while handling the success already sees the new value.
            AuthSession.setRankInvisible(it.rankInvisible)
        }
    }

    suspend fun checkFirstRecharge() = object : NetworkBoundRepository<FirstRecharge>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<FirstRecharge>> {
            return api.checkFirstRecharge()
        }
    }.asFlow()

    suspend fun reportType() = object : NetworkBoundRepository<List<ReportType>>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<List<ReportType>>> {
            return api.reportType()
        }
    }.asFlow()

    suspend fun getMessageRecommendRoom() = object : NetworkBoundRepository<MessageRecommendRoomBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<MessageRecommendRoomBean>> {
            return api.getMessageRecommendRoom()
        }
    }.asFlow()

    /**
     * The API takes five arguments, and this wrapper always passes null as the third and fifth.
     * Only the old, new and confirmation passwords carry values.
     */
    suspend fun accountPassword(oldPassword: String, newPassword: String, confirmPassword: String) = object : NetworkBoundRepository<PasswordBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<PasswordBean>> {
            return api.accountPassword(oldPassword, newPassword, null, confirmPassword, null)
        }

    }.asFlow()

    /**
     * Maps true to 1 and false to 2 (not 0) before sending.
     */
    suspend fun updateCpAutoReject(enabled: Boolean) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<Any>> {
            return api.updateCpAutoReject(if (enabled) 1 else 2)
        }
    }.asFlow()


    suspend fun accountSettings() = object : NetworkBoundRepository<PasswordBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<PasswordBean>> {
            return api.accountSettings()
        }
    }.asFlow()

    /**
     * Uses the constructor argument true, as bindEmail does, and yields an AccountCancelBean
     * describing the outcome.
     */
    suspend fun accountCancel(reason: String) = object : NetworkBoundRepository<AccountCancelBean>(true) {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<AccountCancelBean>> {
            return api.accountCancel(reason)
        }
    }.asFlow()

    suspend fun accountCancelCheck() = object : NetworkBoundRepository<AccountCancelCheckBean>() {
        override suspend fun fetchFromRemote(): x05<NewBaseModel<AccountCancelCheckBean>> {
            return api.accountCancelCheck()
        }
    }.asFlow()

    /**
     * Only a profile whose isSeal equals 1 can produce an event. A non-blank userId that
     * AuthSession does not recognise as the current user yields null. A null or blank userId skips
     * that check, so it still produces an event.
     */
    private fun UserHomeResp.toUserHomeBanEvent(expectedSessionToken: String?): UserHomeBanEvent? {
        if (isSeal != 1) return null
        val bannedUserId = userId
        if (!bannedUserId.isNullOrBlank() && !AuthSession.isCurrentUser(bannedUserId)) return null
        // A missing seal_time becomes 0 rather than aborting, so the event is still built.
        val expiresAtMs = seal_time ?: 0L
        // disabled equal to ACCOUNT_DISABLED marks the ban permanent. For example, isSeal=1, blank
        // userId, seal_time=null and disabled=0 give of(sealTimeSeconds=0, permanent=true, the
        // state's token). The same input with disabled=1 gives permanent=false.
        return UserHomeBanEvent.of(
            sealTimeSeconds = expiresAtMs,
            permanent = disabled == ACCOUNT_DISABLED,
            expectedSessionToken = expectedSessionToken
        )
    }

    companion object {
        private const val BANNED_STATUS = 1
        /**
         * Compared with the profile's disabled field in the ban check above, where a value of 0
         * makes the resulting event permanent.
         */
        private const val ACCOUNT_DISABLED = 0
    }
}
