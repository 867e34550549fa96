/*
 * Keeps the signed-in user's session in process-wide static fields and backs each one with a
 * persistent store: login data in UserCacheStore, the home profile in UserProfileStore, and small
 * flags and strings in PrefStore. Getters return the in-memory value when it is set, otherwise
 * they load it from its store and cache any non-null result. Reading and writing login data goes
 * through the shared lock, and clearUserData wipes memory, stores and SessionCache together. The
 * instance side implements several unrelated interfaces with fixed behaviour: empty member lists,
 * an identity long mapping, file streams and console logging.
 */
package unnamed

import com.bumptech.glide.load.Option.CacheKeyUpdater
import com.bumptech.glide.load.model.FileLoader.FileOpener
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.UserWalletBean
import live.vopa.base.utils.SessionCache

class AuthSession :
    LongMapper,
    ClassPartsSource,
    NeighborSource<ParameterNode>,
    CacheKeyUpdater<Any>,
    HandleFactory,
    FileOpener<InputStream>,
    ThrowableLogger,
    MessageLogger {

    companion object {

        /**
         * Guards loading and saving of loginData, the token check-and-clear, and the one-time
         * creation in sharedStateManager.
         */
        @JvmField
        val lock = Any()

        /**
         * Volatile so that the unlocked fast path in getLoginData sees a value another thread
         * published under the lock.
         */
        @Volatile
        @JvmField
        var loginData: AuthLoginResponseData? = null

        /**
         * Not volatile and never locked; it is filled by saveUserHome or lazily by getUserHome.
         */
        @JvmField
        var userHome: UserHomeResp? = null

        /**
         * In this file wallet is only reset, by clearUserData.
         */
        @JvmField
        var wallet: UserWalletBean? = null

        @JvmField
        var current: AuthSession? = null

        /**
         * The class has no fields, so these four instances all behave the same.
         */
        @JvmField
        val NONE = AuthSession()

        @JvmField
        val IDENTITY = AuthSession()

        @JvmField
        val CONSOLE = AuthSession()

        @JvmField
        val STREAM = AuthSession()

        /**
         * Memory is always updated; the store is written only when persist is true, and a null
         * value with persist clears the stored copy instead.
         */
        @JvmStatic
        fun saveLoginData(data: AuthLoginResponseData?, persist: Boolean) {
            synchronized(lock) {
                loginData = data
                if (persist) {
                    if (data == null) UserCacheStore.clearLoginData() else UserCacheStore.persistLoginData(data)
                }
            }
        }

        @JvmStatic
        fun getLoginData(): AuthLoginResponseData? {
            // Fast path that takes no lock once login data is in memory.
            loginData?.let { return it }
            synchronized(lock) {
                // Checks again inside the lock because another thread may have loaded or saved
                // while this one waited; without it, an older stored copy could overwrite a newer
                // value saved with persist false.
                loginData?.let { return it }
                val fromMmkv = UserCacheStore.loadLoginData()
                // Only a non-null result is cached, so a missing stored login is read again on
                // each call.
                if (fromMmkv != null) loginData = fromMmkv
                return fromMmkv
            }
        }

        @JvmStatic
        fun getUserInfo(): AuthLoginUserInfo? = getLoginData()?.userInfo

        /** The signed-in user's bound email, or "" when none. */
        @JvmStatic
        fun getEmail(): String = getUserInfo()?.email.orEmpty()

        /** The area code the captcha page sends the code to: the user's phone's (see [getUserPhoneCode]). */
        @JvmStatic
        fun getTelCode(): String = getUserPhoneCode()

        /** The phone the captcha page sends the code to (see [getUserPhone]). */
        @JvmStatic
        fun getMobile(): String = getUserPhone()

        @JvmStatic
        fun getUserIdString(): String = getUserInfo()?.userId?.toString().orEmpty()

        @JvmStatic
        fun getUserPhone(): String {
            // A non-empty phone saved in preferences wins over the login record; a null or empty
            // one falls back to the login mobile, and then to "".
            val cached = PrefStore.of("VoPa_Phone").getString("UserPhone")
            if (!cached.isNullOrEmpty()) return PrefStore.of("VoPa_Phone").getString("UserPhone").orEmpty()
            return getUserInfo()?.mobile.orEmpty()
        }

        @JvmStatic
        fun getUserPhoneCode(): String {
            val cached = PrefStore.of("VoPa_Phone").getString("UserPhoneCode")
            if (!cached.isNullOrEmpty()) return PrefStore.of("VoPa_Phone").getString("UserPhoneCode").orEmpty()
            return getUserInfo()?.telCode.orEmpty()
        }

        /**
         * Writes the key that getUserPhoneCode checks first, so a non-empty value here overrides
         * the login record's telCode.
         */
        @JvmStatic
        fun setUserPhoneCode(value: String?) {
            PrefStore.of("VoPa_Phone").putString("UserPhoneCode", value, true)
        }

        /**
         * Takes the profile nickname when it is non-empty, otherwise the login nickname, which may
         * be null.
         */
        @JvmStatic
        fun getNickname(): String? {
            return getUserHome()?.nickname?.takeIf { it.isNotEmpty() } ?: getUserInfo()?.nickname
        }

        @JvmStatic
        fun getToken(): String? = getLoginData()?.token

        @JvmStatic
        fun getBackground(): String? =
            PrefStore.of("VoPa_Phone").getString("background")

        @JvmStatic
        fun getLanguage(): String? =
            PrefStore.of("VoPa_Phone").getString("language")

        @JvmStatic
        fun getHeadPicture(): String? {
            val homeHead = getUserHome()?.headPicture?.takeIf { it.isNotEmpty() }
            return homeHead ?: getUserInfo()?.headPicture
        }

        /**
         * A null id never matches; otherwise the id is compared with the string form of the login
         * userId.
         */
        @JvmStatic
        fun isCurrentUser(targetUserId: String?): Boolean =
            targetUserId != null && targetUserId == getUserIdString()

        /**
         * Caches and persists the profile, then refreshes the chat SDK's user cache only when the
         * profile converts to a non-null UserInfo.
         */
        @JvmStatic
        fun saveUserHome(home: UserHomeResp?) {
            userHome = home
            UserProfileStore.persistUserHome(home)
            val userInfo: UserInfo? = BundleReader.toUserInfo(home)
            if (userInfo != null) {
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
            }
        }

        /**
         * The stored profile is looked up by the current user id string, which is "" when no login
         * data exists; a null result is not cached.
         */
        @JvmStatic
        fun getUserHome(): UserHomeResp? {
            userHome?.let { return it }
            val uid = getUserIdString()
            val fromDb = UserProfileStore.loadUserHome(uid)
            if (fromDb != null) userHome = fromDb
            return fromDb
        }

        @JvmStatic
        fun setRankInvisible(code: Int) {
            PrefStore.of("VoPa").putInt(code, "rankInvisible", true)
        }

        /**
         * These effect switches read 1 when the key is unset.
         */
        @JvmStatic
        fun getOpenEffect(): Int =
            PrefStore.of("VoPa").prefs.getInt("OPEN_EFFECT", 1)

        @JvmStatic
        fun getLuckyGiftVibration(): Int =
            PrefStore.of("VoPa").prefs.getInt("OPEN_LUCKY_GIFT_VIBRATION", 1)

        @JvmStatic
        fun getRideEffect(): Int =
            PrefStore.of("VoPa").prefs.getInt("OPEN_RIDE_EFFECT", 1)

        @JvmStatic
        fun isChatNotificationEnabled(): Boolean =
            PrefStore.of("VoPa").prefs.getBoolean("chat_notification", false)

        /**
         * True only when the flag is stored as false; clearUserData stores false, so it is true
         * after a logout and false when the key is unset.
         */
        @JvmStatic
        fun isLaunchPermissionPending(): Boolean =
            !PrefStore.of("VoPa").prefs.getBoolean("launchRequestPermission", true)

        /**
         * Any Wrappable that is not a WrappableImpl throws ClassCastException.
         */
        @JvmStatic
        fun wrap(source: Wrappable): Wrapper = Wrapper(source as WrappableImpl)

        /**
         * Does nothing when there is no login data or it has no userInfo; otherwise it saves a
         * copy carrying the transformed info and persists it.
         */
        @JvmStatic
        fun updateUserInfo(transform: (AuthLoginUserInfo) -> AuthLoginUserInfo) {
            val current = getLoginData() ?: return
            val info = current.userInfo ?: return
            saveLoginData(current.copy(userInfo = transform(info)), persist = true)
        }

        /**
         * Memory is cleared before the stores, so getters reload from storage until the stores are
         * cleared too.
         */
        @JvmStatic
        fun clearUserData() {
            loginData = null
            userHome = null
            wallet = null
            UserCacheStore.clearLoginData()
            // Wipe the stored user profiles inside a write transaction.
            val error = runCatching {
                UserProfileStore.clear()
            }.exceptionOrNull()
            if (error != null) {
                AppLog.debug("UserProfileStore", "清空用户资料失败：$error")
            }
            PrefStore.of("VoPa").clear()
            PrefStore.of("VoPa_Consume_Good").clear()
            PrefStore.of("VoPa_Check_Order").clear()
            // Set after the clear so that isLaunchPermissionPending reports true once the user
            // data is wiped.
            PrefStore.of("VoPa").putBoolean("launchRequestPermission", false, true)
            SessionCache.primary = null
            SessionCache.secondary = null
        }

        /**
         * Example: " abc " trims to "abc"; if the stored token also trims to "abc", all user data
         * is cleared and true is returned. A null or blank argument returns false without reading
         * anything.
         */
        @JvmStatic
        fun clearIfTokenMatches(expectedToken: String?): Boolean {
            val normalizedTarget = expectedToken?.trim().orEmpty()
            if (normalizedTarget.isEmpty()) return false
            // Comparing and clearing inside one lock stops a saveLoginData from another thread
            // landing between the check and the wipe.
            synchronized(lock) {
                val persisted = loginData ?: UserCacheStore.loadLoginData()?.also { loginData = it }
                val currentToken = persisted?.token?.trim().orEmpty()
                if (currentToken != normalizedTarget) return false
                clearUserData()
            }
            return true
        }

        /**
         * Maps a read-only collection class to its mutable counterpart by fully qualified name and
         * resolves it through the descriptor's built-ins; for any other class it reports through
         * Failures.illegalArgument, and null is returned if that call returns.
         */
        @JvmStatic
        fun toMutableCollection(descriptor: ClassDescriptorRef): ClassDescriptorRef? {
            val fqName = DescriptorNames.unsafeFqName(descriptor)
            val mutableName = CollectionKinds.readOnlyToMutable[fqName]
            if (mutableName != null) {
                return DescriptorNames.builtIns(descriptor)
                    .classByFqName(mutableName)
            }
            Failures.illegalArgument(descriptor, " is not a read-only collection", "Given class ")
            return null
        }
    }

    override fun supertypes(descriptor: ClassDescriptorRef): Collection<Nothing> = emptyList()

    override fun convert(value: Long): Long = value

    /**
     * Each parameter this one overrides is mapped to its original declaration.
     */
    override fun neighbors(current: ParameterNode): Iterable<ParameterNode> =
        current.overridden().map { it.original() }

    override fun functions(name: DeclName, descriptor: ClassDescriptorRef): Collection<Nothing> = emptyList()

    override fun functionNames(descriptor: ClassDescriptorRef): Collection<Nothing> = emptyList()

    override fun constructors(descriptor: ClassDescriptorRef): Collection<Nothing> = emptyList()

    // The value contributes nothing to the cache key.
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun create(options: HandleOptions, callback: HandleCallback): Handle = OptionsHandle(options, callback)

    /**
     * The caller owns the returned stream and must release it through close; a missing file throws
     * FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun open(file: File): InputStream = FileInputStream(file)

    /**
     * Same handle type as create, built with the default options and no callback.
     */
    override fun createDefault(): Handle = OptionsHandle(HandleOptions.DEFAULT, null)

    @Throws(IOException::class)
    override fun close(data: InputStream) {
        data.close()
    }

    /**
     * Both the message and the stack trace go to standard output.
     */
    override fun log(level: Level, message: String, error: Throwable) {
        println("[$level] $message")
        error.printStackTrace(System.out)
    }

    /**
     * Double-checked lazy creation on the shared lock; the new manager is stored in instance only
     * after its broadcaster, cache, busy flag and last-attempt time are set.
     */
    fun sharedStateManager(): SharedStateManager {
        return SharedStateManager.instance ?: synchronized(lock) {
            SharedStateManager.instance ?: SharedStateManager().also {
                it.broadcaster = Broadcaster.of(AppContext.get())
                it.cache = StateCache(2)
                it.busy = AtomicBoolean(false)
                it.lastAttempt = Date(0L)
                SharedStateManager.instance = it
            }
        }
    }

    override fun log(level: Level, message: String) {
        println("[$level] $message")
    }
}
