/*
 * Application class that sets up shared libraries and singletons at process start and manages the
 * login session. onCreate runs the main-process setup and then calls onSessionReady right away
 * only if privacy was already agreed. onSessionReady sets the IM server, the RTC engine and the
 * Adjust SDK. onSessionCleared undoes the session by stopping invitation jobs, dismissing session
 * dialogs and resetting every IMManager field. ImClientManager.state.lock is shared by the server
 * setup and the logout check.
 */
package live.vopa

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.hjq.language.MultiLanguages
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import java.util.Locale
import live.vopa.base.BaseApp
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RoomMiniFloatHelper
import live.vopa.base.manager.RtcManager
import live.vopa.base.utils.AppUtils
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.upgrade.CpUpgradeInbox
import live.vopa.cache.MediaCacheReclaimer
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsFragment
import live.vopa.cp.upgrade.CpUpgradeDialogFragment
import live.vopa.news.IMManager
import live.vopa.widget.GlobalCpInvitationHost
import me.jessyan.autosize.AutoSize
import unnamed.GlobalFloatScreenCallbacks as ActivityCallbacks
import unnamed.AdUtils
import unnamed.AppContextProvider
import unnamed.AppLifecycleTracker
import unnamed.CommonUtils4 as CommonUtils
import unnamed.ConversationListCallback
import unnamed.CpInvitationFragments
import unnamed.CpInvitationPopupHost
import unnamed.GlobalConfig
import unnamed.GlobalFloatScreenManager
import unnamed.ImClientManager
import unnamed.KeyValueStore
import unnamed.LanguageChangeListener
import unnamed.RefreshCreator
import unnamed.StartupIdleTask
import unnamed.UserPrefs
import unnamed.f37
import unnamed.i
import unnamed.ml5
import unnamed.sc3

open class App : BaseApp() {

    companion object {
        const val INIT_FLAG = 0
    }

    var bgFlips: Int = 0
    /**
     * Set before the post, so StartupIdleTask is posted at most once per process even when
     * onSessionReady runs again.
     */
    var engineStarted = false
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Registered with the application in onCreate, in every process.
     */
    val lifecycleCallbacks = AppLifecycleTracker(this)

    override fun attachBaseContext(base: Context) {
        // MultiLanguages 注入语言环境
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    final override fun onPrivacyAccepted() {
        BaseApp.appViewModel.markServerNewsRead()
        RongIMClient.getInstance().getConversationList(ConversationListCallback())
    }

    /**
     * Foreground and background changes both call maybeFetchCredentials, so any choice based on
     * app state is made inside IMManager.
     */
    final override fun onAppForeground() {
        IMManager.INSTANCE.maybeFetchCredentials()
    }

    final override fun onAppBackground() {
        IMManager.INSTANCE.maybeFetchCredentials()
    }

    final override fun onSessionReady() {
        // Secondary processes return here, before any IM, RTC or Adjust setup.
        if (!CommonUtils.isMainProcess()) return

        IMManager.appContext = this
        val initStarted = IMManager.initStarted
        // Only the first caller to flip the flag sets the server. If that throws, the flag goes
        // back to false so a later call can retry, and the error still propagates.
        if (initStarted.compareAndSet(false, true)) {
            try {
                val state = ImClientManager.state
                // The navigation server can only be set before the IM client is initialised
                synchronized(state.lock) {
                    if (!state.initialized && !"https://nav.sg-light-edge.com".isBlank()) {
                        RongIMClient.setServerInfo("https://nav.sg-light-edge.com", null)
                    }
                }
            } catch (e: Throwable) {
                initStarted.set(false)
                throw e
            }
        }

        // Runs on every call to onSessionReady, not only the first, because it sits outside the
        // once-only flags.
        RtcManager.initEngine(this)

        if (!engineStarted) {
            engineStarted = true
            // StartupIdleTask runs on the main thread about 1.2 seconds after the first session
            // becomes ready.
            mainHandler.postDelayed(StartupIdleTask(), 1200L)
        }

        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            AdjustConfig.ENVIRONMENT_PRODUCTION,
        )
        // SUPRESS turns off SDK logging, and the config targets the production environment.
        adjustConfig.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(adjustConfig)

        val pkgName = packageName
        try {
            packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // 不存在
            //参数一：事件标识；参数二：自定义参数
            val psStatus = AppUtils.getChannelName(this)
            // The event carries a single "status" parameter that holds the channel name.
            val updapKeys = HashMap<String, String>()
            updapKeys["status"] = psStatus
            AdUtils.reportEvent("YOUR_ADJUST_EVENT_TOKEN", updapKeys)
        }

        AppUtils.getChannelName(this)
    }

    /**
     * Both coroutine jobs are cancelled and nulled and the listener is dropped, so no stale
     * reference outlives the session. This happens before the inboxes are reset and the dialogs
     * dismissed.
     */
    final override fun onSessionCleared() {
        val initializer = GlobalCpInvitationHost.initializer
        initializer.job?.cancel(null)
        initializer.job = null
        initializer.listener = null
        GlobalCpInvitationHost.collectJob?.cancel(null)
        GlobalCpInvitationHost.collectJob = null

        CpInvitationInbox.clear()
        CpUpgradeInbox.reset()

        // Held weakly. If the activity is already gone, the dialog cleanup is skipped and only the
        // global state below is reset.
        val activity = GlobalCpInvitationHost.activityRef?.get()
        if (activity != null) {
            CpInvitationPopupHost.teardownPopups(activity, 0)
            // Walks the top-level fragments and their children, then hands deeper managers to
            // CpInvitationFragments. dismissAllowingStateLoss avoids the exception a plain dismiss
            // throws after the activity has saved its state.
            for (fragment in activity.supportFragmentManager.fragments) {
                if (fragment is CpInvitationDialogFragment || fragment is CpReceivedInvitationsFragment) {
                    (fragment as DialogFragment).dismissAllowingStateLoss()
                }
                // Only attached fragments are walked, because childFragmentManager throws on a
                // fragment that is not attached.
                if (fragment.isAdded) {
                    for (child in fragment.childFragmentManager.fragments) {
                        if (child is CpInvitationDialogFragment || child is CpReceivedInvitationsFragment) {
                            (child as DialogFragment).dismissAllowingStateLoss()
                        }
                        if (child.isAdded) {
                            CpInvitationFragments.dismissInvitationDialogs(child.childFragmentManager)
                        }
                    }
                }
            }
            // The safe cast turns a missing tag or a fragment of another type into a no-op.
            val upgradeFrag = activity.supportFragmentManager.findFragmentByTag("cp_upgrade")
            (upgradeFrag as? CpUpgradeDialogFragment)?.dismissAllowingStateLoss()
            // The new user's gift belongs to the session too: the login screen shows without it.
            val giftFrag = activity.supportFragmentManager.findFragmentByTag("NewUserGiftDialogFragment")
            (giftFrag as? live.vopa.index.dialog.NewUserGiftDialogFragment)?.dismissAllowingStateLoss()
        }

        GlobalFloatScreenManager.clearFloatScreen(true)
        GlobalFloatScreenManager.activityRef = null

        RoomManager.updateGlobalFloatScreenConfig(null)

        // Reset the IM session state and log out of the IM client
        synchronized(IMManager.INSTANCE) {
            // The whole reset holds the IMManager monitor, so code synchronized on the same
            // instance never sees a half-cleared session.
            IMManager.userKey = null
            IMManager.sessionId = 0L
            IMManager.credentialSessionId = 0L
            IMManager.reconnectSessionId = 0L
            // The counter, the request sequence and the conversation generation are moved forward
            // rather than reset, so each cleared session leaves them at new values.
            IMManager.sessionCounter.incrementAndGet()
            IMManager.windowStartTime = 0L
            IMManager.pendingCount = 0
            val pendingMessages = IMManager.subscribedUserIds
            // The subscription set has its own lock, taken inside the IMManager lock, which fixes
            // the lock order as IMManager first and then the set.
            synchronized(pendingMessages) {
                pendingMessages.clear()
            }
            IMManager.onlineStatusFlow.value = emptyMap()
            IMManager.cancelReconnect()
            IMManager.cancelTokenRequests()
            IMManager.bumpRequestSeq()
            IMManager.connecting.set(false)
            IMManager.currentToken = null
            IMManager.connectedUserId = 0L
            IMManager.retryCount = 0
            IMManager.conversationListViewModel = null
            IMManager.viewModelUserId = null
            IMManager.loggedIn = false
            IMManager.credentialsReady = false
            IMManager.conversationGeneration++
            IMManager.notifiedGeneration = -1
            // postValue may be called from any thread, unlike setValue.
            IMManager.messageListRefresh.postValue(false)
            IMManager.appKey = null
            val state = ImClientManager.state
            synchronized(state.lock) {
                // Logout is only attempted once the IM client has been initialised, and it is
                // checked under the same lock that guards setServerInfo in onSessionReady.
                if (state.initialized) {
                    IMCenter.getInstance().logout()
                }
            }
        }
    }

    final override fun onCreate() {
        super.onCreate()
        // Static defaults only affect SmartRefreshLayout instances created afterwards, so they are
        // set before any UI exists.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshCreator(6))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshCreator(7))

        if (CommonUtils.isMainProcess()) {
            // ARouter initialisation
            if (!i.b) {
                val logger = f37.a
                i.c = logger
                logger.info("ARouter::", "ARouter init start.")
                synchronized(f37::class.java) {
                    f37.f = this
                    sc3.m(this, f37.d)
                    logger.info("ARouter::", "ARouter init success!")
                    f37.c = true
                    f37.e = Handler(Looper.getMainLooper())
                }
                i.b = true
                if (i.b) {
                    i.j()
                    // The result of navigation() is cast directly, so a service of another type
                    // throws ClassCastException.
                    f37.g = i.f("/arouter/service/interceptor").navigation() as InterceptorService
                }
                logger.info("ARouter::", "ARouter init over.")
            }

            val options = GlobalConfig.options
            options.enabled = false

            AutoSize.checkAndInit(this)
            ToastUtils.init(this)

            // Lazy singleton under the class lock. Only the first call builds the store and its
            // editor over the "saveInfo" preferences, opened with mode 0 (MODE_PRIVATE).
            synchronized(KeyValueStore::class.java) {
                if (KeyValueStore.instance == null) {
                    val store = KeyValueStore(0)
                    KeyValueStore.editor = getSharedPreferences("saveInfo", 0).edit()
                    KeyValueStore.instance = store
                }
            }

            RoomMiniFloatHelper.setup(this)

            // compareAndSet keeps the observer and the activity callbacks from being registered
            // twice.
            if (GlobalFloatScreenManager.initialized.compareAndSet(false, true)) {
                RoomManager.receiveGlobalFloatScreen.observeForever(GlobalFloatScreenManager.floatScreenObserver)
                registerActivityLifecycleCallbacks(ActivityCallbacks(3))
            }

            GlobalCpInvitationHost.attach(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(MediaCacheReclaimer(this))
        }

        // This runs in every process, but onSessionReady returns early outside the main process.
        if (UserPrefs.hasAgreedPrivacy()) {
            onSessionReady()
        }

        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        MultiLanguages.init(this)

        // Pick a default app language when none has been saved yet
        val savedLanguage = UserPrefs.getLanguage()
        // Runs only when nothing is saved. A system language of "zh" or "en" stores "en" with
        // Locale.ENGLISH, and any other, for example "fr", stores "ar" with an Arabic locale.
        if (savedLanguage.isNullOrEmpty()) {
            val language = MultiLanguages.getSystemLanguage().language
            val pair = if (language == Locale.CHINESE.language) {
                "en" to Locale.ENGLISH
            } else if (language == Locale.ENGLISH.language) {
                "en" to Locale.ENGLISH
            } else {
                "ar" to Locale("ar")
            }
            val (languageCode, locale) = pair
            // The code is persisted under "language" before the locale is applied, so the next
            // start finds it saved and skips this branch.
            ml5.b("VoPa_Phone").e("language", languageCode, true)
            MultiLanguages.setAppLanguage(this, locale)
        }

        MultiLanguages.setOnLanguageListener(LanguageChangeListener())

        val appContext = applicationContext
        // Initialisation happens under the provider's class lock.
        synchronized(AppContextProvider::class.java) {
            AppContextProvider.init(appContext)
        }

        i.c(this, null)
    }
}
