/*
 * Runs Google, email and phone logins and turns each into a flow of AuthLoginState values. Every
 * entry point goes through loginRequest, which feeds the API call into asFlow and a
 * NetworkErrorCollector, then pushes each state downstream. A successful response goes to
 * handleLoginResponse, which checks for a ban, fills in a missing phone, validates the user id and
 * token, decides whether the profile still needs completing and saves the session. Failures go to
 * displayLoginErrorState, which can still produce a Banned state from the error details. After a
 * Success state has been emitted, the user's chosen language is sent to the server.
 */
package live.vopa.biz.auth.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.event.UserHomeBanEvent
import live.vopa.base.net.user.UserRepository
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.asFlow

import unnamed.AdapterProvider
import live.vopa.base.net.RetrofitManager
import live.vopa.core.network.model.ApiResponse
import unnamed.AuthSession
import unnamed.LoadingPolicy
import unnamed.NetworkErrorCollector
import unnamed.NetworkRequestOptions

internal class DefaultAuthLoginRepository(
    private val api: AuthLoginApi = RetrofitManager.appRetrofit.create(AuthLoginApi::class.java),
    private val sessionStore: LoginSessionStore = LegacyLoginSessionStore(),
) : AuthLoginRepository {
    /**
     * Used only by syncLocaleToServer.
     */
    private val userRepository = UserRepository()

    private companion object {
        const val ERROR_LOGIN_RESULT_EMPTY = "Login result is empty."
        const val ERROR_LOGIN_TOKEN_EMPTY = "Login token is empty."
        const val LOGIN_BANNED_CODE = 46001
        const val UNKNOWN_GENDER = 0
        const val PROFILE_NEEDED = 1
        const val PROFILE_COMPLETED = 1
        val GOOGLE_LOGIN_TYPE = "2"
        const val ERROR_GOOGLE_LOGIN_FAILED = "Google login failed."
        const val ERROR_PASSWORD_LOGIN_FAILED = "Password login failed."
        const val ERROR_EMAIL_LOGIN_FAILED = "Email login failed."
        const val BAN_TYPE_PERMANENT = "permanent"
        const val BANNED_STATUS = 1
        const val ACCOUNT_DISABLED = 0
    }

    /**
     * Used only to parse ban details out of a failed login response.
     */
    private val gson = AdapterProvider()

    /**
     * 登录成功后同步本地已选语言到服务端。
     * 服务端返回的状态不做处理。
     */
    private suspend fun syncLocaleToServer() {
        // A null or blank language means nothing is sent.
        val language = AuthSession.getLanguage()
            ?.takeIf { it.isNotBlank() }
            ?: return
        // The locale update flow is collected only so that the request runs, and its values are
        // dropped.
        userRepository.updateLocale(language).collect { }
    }

    override fun loginWithGoogle(accessToken: String?): Flow<AuthLoginState> =
        loginRequest(
            defaultErrorMessage = ERROR_GOOGLE_LOGIN_FAILED,
            fetch = {
                api.signInWithThirdParty(GOOGLE_LOGIN_TYPE, accessToken)
            },
        )

    override fun loginWithEmail(email: String, password: String): Flow<AuthLoginState> =
        loginRequest(
            defaultErrorMessage = ERROR_EMAIL_LOGIN_FAILED,
            fetch = {
                api.loginWithEmail(email, password)
            },
        )

    override fun loginWithPhone(
        mobile: String,
        password: String,
        telCode: String,
    ): Flow<AuthLoginState> {
        // Strips spaces and a leading plus sign, so " +86 " is sent as "86". The same cleaned code
        // is also kept for filling in the phone number.
        val requestTelCode = telCode.trim().removePrefix("+")
        val enteredPhone = EnteredPhone(
            mobile = mobile,
            telCode = requestTelCode,
        )
        return loginRequest(
            defaultErrorMessage = ERROR_PASSWORD_LOGIN_FAILED,
            fetch = {
                api.loginWithPhone(mobile, password, requestTelCode)
            },
            enteredPhone = enteredPhone,
        )
    }

    // 先把每个状态发给下游，登录成功后再同步语言设置。
    private fun <T> loginRequest(
        defaultErrorMessage: String,
        fetch: suspend () -> ApiResponse<T>,
        enteredPhone: EnteredPhone? = null,
    ): Flow<AuthLoginState> = flow {
        asFlow(NetworkRequestOptions(LoadingPolicy(1), 5), fetch).collect(
            NetworkErrorCollector(
                FlowCollector<AuthLoginState> { state ->
                    emit(state)
                    // emit returns before the language sync starts, so downstream sees Success
                    // first. The outer flow does not finish until the sync ends.
                    if (state is AuthLoginState.Success) syncLocaleToServer()
                },
                AuthLoginState::Loading,
                defaultErrorMessage,
                ::displayLoginErrorState,
                AuthLoginState::Error,
                AuthLoginResponseMapper(this@DefaultAuthLoginRepository, enteredPhone),
            ),
        )
    }

    fun handleLoginResponse(
        data: AuthLoginResponseData?,
        enteredPhone: EnteredPhone?,
    ): AuthLoginState {
        val responseData = data ?: return AuthLoginState.Error(ERROR_LOGIN_RESULT_EMPTY)
        // A ban flag in the data wins over everything else, even a missing token.
        extractBanInfo(responseData)?.let { return AuthLoginState.Banned(it) }
        val normalizedData = responseData.copyWithResolvedPhone(enteredPhone)
        val userId = normalizedData.userInfo?.userId ?: normalizedData.userId
        val token = normalizedData.token
        // A user id that is missing, zero or negative counts as an empty result. The id in
        // userInfo is tried before the top-level one.
        if (userId == null || userId <= 0L) {
            return AuthLoginState.Error(ERROR_LOGIN_RESULT_EMPTY)
        }
        if (token.isNullOrBlank()) {
            return AuthLoginState.Error(ERROR_LOGIN_TOKEN_EMPTY)
        }

        val isNewUser = normalizedData.isNew == true
        val uid = normalizedData.userInfo?.userId ?: normalizedData.userId
        val resolvedUserId = uid?.toString()

        // 优先依据 needCompleteProfile 与缺失字段判断是否需要完善资料；
        // 两者都未返回时参考 profileCompleted，仍未返回则新用户视为未完成，
        // 老用户仅在性别未知时视为未完成。
        val needCompleteProfile = normalizedData.userInfo?.needCompleteProfile
        val missingProfileFields = normalizedData.userInfo?.missingFields.orEmpty()
        // Example: needCompleteProfile is null, missingFields is empty, profileCompleted is null,
        // isNew is false and sex is 0. That reaches the sex check and gives true. With the same
        // fields and isNew true, the result is also true.
        val needsProfileCompletion = when {
            // Either field being present decides the outcome on its own, so any missing field
            // means completion is needed whatever needCompleteProfile says.
            needCompleteProfile != null || missingProfileFields.isNotEmpty() ->
                needCompleteProfile == PROFILE_NEEDED || missingProfileFields.isNotEmpty()
            else -> {
                val profileCompleted = normalizedData.userInfo?.profileCompleted
                when {
                    profileCompleted != null -> profileCompleted != PROFILE_COMPLETED
                    !isNewUser -> normalizedData.userInfo?.sex == UNKNOWN_GENDER
                    else -> true
                }
            }
        }
        val result = AuthLoginResult(
            userId = resolvedUserId,
            needsProfileCompletion = needsProfileCompletion,
            isNewUser = isNewUser,
        )
        // The session is not remembered while the profile is incomplete.
        sessionStore.saveSession(
            data = normalizedData,
            rememberMe = !result.needsProfileCompletion,
        )
        return AuthLoginState.Success(result)
    }

    private fun displayLoginErrorState(exception: Exception, message: String): AuthLoginState {
        val apiError = exception as? NetworkApiException
        // Only error code LOGIN_BANNED_CODE is treated as a ban. If there are no details, or they
        // fail to parse, a default ban is built instead. With sealTime 0, disabled 0 and no
        // banType, that default ban is permanent.
        val banInfo = apiError
            ?.takeIf { it.code == LOGIN_BANNED_CODE }
            ?.let { bannedError ->
                bannedError.details?.let { rawData ->
                    runCatching {
                        gson.parseJson(AuthLoginResponseData::class.java, rawData) as AuthLoginResponseData?
                    }.getOrNull()?.let { bannedData ->
                        extractBanInfo(bannedData, isBanned = true)
                    }
                } ?: createBanInfo()
            }

        return if (banInfo != null) AuthLoginState.Banned(banInfo) else AuthLoginState.Error(message)
    }

    // 仅在用户输入了手机号且返回资料缺少手机号或区号时，用输入值补齐。
    private fun AuthLoginResponseData.copyWithResolvedPhone(
        enteredPhone: EnteredPhone?,
    ): AuthLoginResponseData {
        // Returns the data unchanged when there is no userInfo, no entered phone, or both phone
        // fields are already filled.
        val userInfo = userInfo ?: return this
        if (enteredPhone == null) {
            return this
        }
        if (
            !userInfo.mobile.isNullOrBlank() &&
            !userInfo.telCode.isNullOrBlank()
        ) {
            return this
        }
        // Each field is filled on its own. For example, with a blank mobile, a telCode of "86" and
        // an entered "123", the result is mobile "123" with telCode "86" kept.
        val mobile = userInfo.mobile?.takeIf { it.isNotBlank() } ?: enteredPhone.mobile
        val telCode = userInfo.telCode?.takeIf { it.isNotBlank() } ?: enteredPhone.telCode
        return copy(
            userInfo = userInfo.copy(
                mobile = mobile,
                telCode = telCode,
            ),
        )
    }

    private fun extractBanInfo(
        data: AuthLoginResponseData,
        isBanned: Boolean = false,
    ): AuthLoginBanInfo? {
        // Top-level fields take priority over those in userInfo. A missing seal flag counts as 0,
        // which means not banned unless isBanned is set.
        val seal = data.isSeal ?: data.userInfo?.isSeal ?: 0
        if (!isBanned && seal != BANNED_STATUS) {
            return null
        }
        return createBanInfo(
            sealTime = data.sealTime ?: data.userInfo?.sealTime ?: 0L,
            disabled = data.disabled ?: data.userInfo?.disabled,
            banType = data.banType ?: data.userInfo?.banType,
        )
    }

    private fun createBanInfo(
        sealTime: Long = 0L,
        disabled: Int? = 0,
        banType: String? = null,
    ): AuthLoginBanInfo {
        // The match on "permanent" ignores case, and a null banType simply fails it. With no
        // banType, the ban is permanent only when disabled equals ACCOUNT_DISABLED, so a null
        // disabled gives a non-permanent ban.
        val isPermanent = banType.equals(BAN_TYPE_PERMANENT, ignoreCase = true) ||
            (banType.isNullOrBlank() && (disabled == ACCOUNT_DISABLED))
        val bannedEvent = UserHomeBanEvent.of(sealTime, isPermanent)
        // The fields come from UserHomeBanEvent, so the final permanence and unseal text are
        // whatever it derives from sealTime and isPermanent.
        return AuthLoginBanInfo(
            bannedEvent.isPermanent,
            bannedEvent.unsealTime,
            bannedEvent.message,
            bannedEvent.unsealTimeText,
        )
    }
}
