package unnamed

import live.vopa.base.bean.AuthLoginUserInfo

/**
 * Second entry point to the logged-in user's session. All state lives in AuthSession; this class
 * reads and updates it. Callers use both the property and the getter form of the same values.
 */
class UserManager2 {

    companion object {

        /** The shared instance, created by the first FlatBufferReader. */
        @JvmField
        var instance: UserManager2? = null

        val userIdString: String
            @JvmName("userIdStringValue") get() = getUserIdString()

        val token: String?
            @JvmName("tokenValue") get() = getToken()

        val language: String?
            @JvmName("languageValue") get() = getLanguage()

        @JvmStatic
        fun getUserIdString(): String = AuthSession.getUserIdString()

        /** Null instead of an empty id when nobody is logged in. */
        @JvmStatic
        fun currentUserId(): String? = getUserIdString().takeIf { it.isNotEmpty() }

        @JvmStatic
        fun getToken(): String? = AuthSession.getToken()

        @JvmStatic
        fun getLanguage(): String? = AuthSession.getLanguage()

        @JvmStatic
        fun getNickname(): String? = AuthSession.getNickname()

        @JvmStatic
        fun getHeadPicture(): String? = AuthSession.getHeadPicture()

        @JvmStatic
        fun getUserInfo(): AuthLoginUserInfo? = AuthSession.getUserInfo()

        @JvmStatic
        fun getUserPhone(): String = AuthSession.getUserPhone()

        @JvmStatic
        fun setUserPhoneCode(value: String) = AuthSession.setUserPhoneCode(value)

        @JvmStatic
        fun isCurrentUser(userId: String?): Boolean = AuthSession.isCurrentUser(userId)

        @JvmStatic
        fun getOpenEffect(): Int = AuthSession.getOpenEffect()

        @JvmStatic
        fun getRideEffect(): Int = AuthSession.getRideEffect()

        @JvmStatic
        fun updateUserInfo(transform: (AuthLoginUserInfo) -> AuthLoginUserInfo) = AuthSession.updateUserInfo(transform)
    }
}
