/*
 * Base application class that checks the stored login session against the build environment,
 * prepares crash and file logging, and handles rejected auth tokens. onCreate first stores the
 * static instance. In the main process it clears any session that belongs to another environment
 * and then records the current one. It then creates the shared AppViewModel and sets up the crash
 * log manager once per process. handleAuthRejected uses the shared reloginInProgress flag so that
 * only one clear-and-route sequence runs at a time. The open hooks let subclasses react to
 * lifecycle and session events.
 */
package live.vopa.base

import android.app.Application
import android.content.Intent
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import live.vopa.base.manager.RoomManager
import live.vopa.base.viewmodel.AppViewModel
import unnamed.AppLogger
import unnamed.AppRouter
import unnamed.AuthSession
import unnamed.CommonUtils4
import unnamed.CrashLogManager
import unnamed.Equality
import unnamed.KeyValueStore
import unnamed.Logger3
import unnamed.AppLogCleaner

open class BaseApp : Application() {

    /**
     * These hooks are empty by default, so a subclass overrides only the ones it needs.
     */
    open fun onPrivacyAccepted() = Unit

    open fun onAppForeground() = Unit

    open fun onAppBackground() = Unit

    open fun onSessionReady() = Unit

    /** 当前会话被清空后触发。 */
    open fun onSessionCleared() = Unit

    /**
     * Acts only when the rejected token, once trimmed, equals the current token. Example: current
     * "abc" and rejected " abc " go ahead, while rejected "old", null or blank are logged at level
     * 5 and ignored.
     */
    fun handleAuthRejected(rejectedToken: String?) {
        val currentToken = AuthSession.getToken()?.trim().orEmpty()
        val invalidToken = rejectedToken?.trim().orEmpty()
        if (invalidToken.isEmpty() || invalidToken != currentToken) {
            AppLogger.log(
                5,
                "AuthSession",
                "ignore auth rejection from a stale or anonymous request"
            )
            return
        }

        // 同一时间只允许执行一次清理和跳转。
        if (!reloginInProgress.compareAndSet(false, true)) {
            AppLogger.log(
                5,
                "AuthSession",
                "ignore duplicate auth rejection while relogin is running"
            )
            return
        }

        try {
            // Passes the untrimmed token. A false result means the session changed after the first
            // check. The finally block still resets the flag on this early return.
            if (!AuthSession.clearIfTokenMatches(rejectedToken)) {
                AppLogger.log(
                    5,
                    "AuthSession",
                    "session changed before auth rejection was applied"
                )
                return
            }
            AppLogger.d("AuthSession", "invalidate current session; env=${BuildConfig.BRANCH}")
            // The coin is cleared, subclasses are notified and the room is closed before the token
            // is read again, so the state is cleared even when another login took over.
            Equality.getUserManager().clearUserCoin()
            onSessionCleared()
            RoomManager.leaveRoomAndCloseRoom()
            // 重新读取 token，已有新登录时不跳转登录页。
            val newToken = AuthSession.getToken()
            if (newToken.isNullOrBlank()) {
                AppRouter.getInstance()
                    .build("/moduleApp/MainActivity")
                    .withString("router_target", "app://login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
        } finally {
            // 清理完成后放行下一次处理。
            reloginInProgress.set(false)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The instance is set before anything else so code run later in onCreate can reach the
        // application through the companion.
        instance = this


        // 仅在主进程中检查会话所属环境
        if (CommonUtils4.isMainProcess()) {
            val environment = BuildConfig.BRANCH.trim()
            // A blank branch throws IllegalStateException and stops startup.
            check(environment.isNotEmpty()) { "BuildConfig.BRANCH must not be empty" }
            val environmentStore = KeyValueStore.getInstance("VoPa_App_Environment")
            val recordedEnvironment = environmentStore.getString("session_environment").trim()
            // Example: login data exists, recorded "dev", current "prod" means the session is
            // cleared. If nothing is recorded yet, any existing login data counts as stale. With
            // no login data, nothing is cleared.
            var hasStaleSession = AuthSession.getLoginData() != null
            val recorded = recordedEnvironment.trim()
            if (recorded.isNotEmpty()) {
                hasStaleSession = hasStaleSession && recorded != environment.trim()
            }
            if (hasStaleSession) {
                // 会话来自其他环境时清空。
                synchronized(AuthSession.lock) {
                    AuthSession.clearUserData()
                }
            }
            // Written on every main-process start, so the next launch compares against this
            // build's branch.
            environmentStore.put("session_environment", environment, true)
        }

        appViewModel = AppViewModel()

        //Crash日志
        synchronized(CrashLogManager.INSTANCE) {
            // The initialized flag under the lock makes the setup below run only once per process.
            if (!CrashLogManager.initialized) {
                CrashLogManager.initialized = true
                CrashLogManager.context = applicationContext
                // Falls back to internal storage when getExternalFilesDir returns null, for
                // example when external storage is unavailable.
                CrashLogManager.rootDir = File(getExternalFilesDir(null) ?: filesDir, "app_logs")
                val logDir = File(CrashLogManager.rootDir, "log")
                if (!logDir.exists()) {
                    logDir.mkdirs()
                }
                CrashLogManager.logDir = logDir
                CrashLogManager.crashDir = File(CrashLogManager.rootDir, "crash")
                val mmapDir = File(filesDir, "xlog_mmap")
                if (!mmapDir.exists()) {
                    mmapDir.mkdirs()
                }
                CrashLogManager.mmapDir = mmapDir
                val isMainProcess = CommonUtils4.isMainProcess()
                if (isMainProcess) {
                    CrashLogManager.prepareMainProcess()
                }
                AppLogger.config.apply {
                    filePath = File(cacheDir, "logutils_stub").absolutePath + AppLogger.fileSuffix
                    isConsoleEnabled = false
                    level = 3
                    logger = Logger3(24)
                }
                // 保存原有的默认异常处理器，再接管未捕获异常
                CrashLogManager.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(CrashLogManager.INSTANCE)
                if (isMainProcess) {
                    // The cleaner runs on its own thread and only in the main process.
                    Thread(AppLogCleaner(), "AppLogCleaner").start()
                }
            }
        }
    }

    companion object {
        @JvmField
        val reloginInProgress = AtomicBoolean(false)

        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var instance: BaseApp? = null

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appViewModel: AppViewModel
    }
}
