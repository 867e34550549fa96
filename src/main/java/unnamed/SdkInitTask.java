package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import cn.rongcloud.wrapper.report.RongCloudCrashReportManager;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.FeatureManager$Feature;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.zhpan.bannerview.BannerViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlin.io.FileWalkDirection;

import live.vopa.App;
import live.vopa.base.net.NetworkBoundRepository;
import live.vopa.base.widget.NewGiftAnimLayout;
import live.vopa.core.web.base.WebPreLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of many unrelated startup and background jobs, chosen by type. Most jobs first check
 * CrashGuard.disabledClasses and pass any Throwable to CrashGuard.handleThrowable rather than
 * letting it escape.
 */
public final class SdkInitTask implements Runnable {
    public final int type;

    public SdkInitTask(int type) {
        this.type = type;
    }

    private void stepA() {
    }

    private void stepB() {
    }

    private void stepC() {
    }

    /**
     * The extra arguments are not stored; only type affects run.
     */
    public SdkInitTask(int type, Object first, Object second) {
        this.type = type;
    }

    public SdkInitTask(Object owner, int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Exceptions are swallowed here; other Throwables, such as Errors, go to
                // CrashGuard.
                if (!CrashGuard.disabledClasses.contains(ProcessStateChecker.class)) {
                    try {
                        Object systemService = Logger4.getApplicationContext().getSystemService("activity");
                        ProcessStateChecker.check((ActivityManager) systemService);
                    } catch (Exception e) {
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, ProcessStateChecker.class);
                    }
                }
                return;
            case 1:
                BackgroundInit.start();
                return;
            case 2:
                // Restores the saved session only when none is in memory. Start time, end time and
                // session id must all be present; otherwise currentSession becomes null.
                if (SessionStore.currentSession == null) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(Logger4.getApplicationContext());
                    long startTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long endTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String string = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    SessionData session = null;
                    if (startTime != 0 && endTime != 0 && string != null) {
                        session = new SessionData(Long.valueOf(startTime), Long.valueOf(endTime));
                        session.interruptionCount = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(Logger4.getApplicationContext());
                        ValidationResult validationResult = null;
                        // Source application info is attached only when the calling package key
                        // exists.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            validationResult = new ValidationResult(sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null), sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false), 1);
                        }
                        session.sourceApplicationInfo = validationResult;
                        session.timestamp = System.currentTimeMillis();
                        // A stored id that is not a valid UUID throws IllegalArgumentException out
                        // of run before currentSession is assigned.
                        UUID sessionId = UUID.fromString(string);
                        session.sessionId = sessionId;
                    }
                    SessionStore.currentSession = session;
                    return;
                }
                return;
            case 3:
                int receiverFlag = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 4:
                LaunchInit.start();
                return;
            case 5:
                int initFlag = App.INIT_FLAG;
                new StartupIdleTask().run();
                return;
            case 6:
                if (!CrashGuard.disabledClasses.contains(EventQueue.class)) {
                    try {
                        // pendingFlush is cleared before flushing. No timer flush happens when the
                        // behaviour is EXPLICIT_ONLY.
                        EventQueue.pendingFlush = null;
                        String tag = EventLoggerConfig.tag;
                        if (FlushSettings.getFlushBehavior() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY) {
                            EventQueue.flush(FlushReason.TIMER);
                        }
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, EventQueue.class);
                        return;
                    }
                }
                return;
            case 7:
                if (!CrashGuard.disabledClasses.contains(EventQueue.class)) {
                    try {
                        // The collection is replaced only after persist returns, so a persist that
                        // throws leaves the pending events in memory.
                        EventStore.persist(EventQueue.eventCollection);
                        EventQueue.eventCollection = new EventCollection(0);
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.handleThrowable(th2, EventQueue.class);
                        return;
                    }
                }
                return;
            case 8:
                // The set drops repeated values, so each value's settings are queried only once.
                HashSet hashSet = new HashSet();
                EventCollection eventCollection = EventQueue.eventCollection;
                Set<AccessTokenAppIdPair> keys = null;
                if (!CrashGuard.disabledClasses.contains(EventQueue.class)) {
                    try {
                        keys = EventQueue.eventCollection.getKeys();
                    } catch (Throwable th3) {
                        CrashGuard.handleThrowable(th3, EventQueue.class);
                    }
                }
                for (AccessTokenAppIdPair accessTokenAppIdPair : keys) {
                    hashSet.add(accessTokenAppIdPair.a);
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ConfigFactory.querySettings((String) it.next(), true);
                }
                return;
            // Deletes old log files. 259200000 ms = 3 × 24 × 3600 × 1000, which is the three days
            // below.
            case 9:
                // Deletes logs older than three days (the cleaner BaseApp starts).
                new AppLogCleaner().run();
                return;
            case 10:
                int bannerFlag = BannerViewPager.l;
                return;
            case 11:
                // Type 11 leaves the switch and does nothing.
                break;
            case 12:
                new QueuedTask(12).run();
                return;
            case 13:
                AtomicBoolean atomicBoolean2 = GlobalFloatScreenManager.initialized;
                GlobalFloatScreenManager.refreshOnActivity();
                return;
            case 14:
                Context context = Logger4.getApplicationContext();
                ArrayList purchases = BillingReflection.getPurchases(context, PurchaseLogger.billingClient);
                // Purchase history is used only when no current purchases are found.
                if (purchases.isEmpty()) {
                    Object billingClient = PurchaseLogger.billingClient;
                    ArrayList history = null;
                    if (!CrashGuard.disabledClasses.contains(BillingReflection.class)) {
                        try {
                            ArrayList arrayList = new ArrayList();
                            // A null billing client, or a service class without
                            // getPurchaseHistory, gives an empty history list. If the guard is
                            // disabled or the lookup throws, history stays null.
                            if (billingClient != null) {
                                BillingReflection billing = BillingReflection.INSTANCE;
                                Class serviceClass = billing.loadClass(context, "com.android.vending.billing.IInAppBillingService");
                                if (serviceClass != null && billing.getMethod(serviceClass, "getPurchaseHistory") != null) {
                                    history = billing.filterPurchases(billing.queryPurchaseHistory(context, billingClient));
                                } else {
                                    history = arrayList;
                                }
                            } else {
                                history = arrayList;
                            }
                        } catch (Throwable th4) {
                            CrashGuard.handleThrowable(th4, BillingReflection.class);
                        }
                    }
                    purchases = history;
                }
                AtomicBoolean atomicBoolean3 = PurchaseLogger.started;
                PurchaseLogger.logPurchases(context, purchases, false);
                return;
            case 15:
                Context appContext = Logger4.getApplicationContext();
                ArrayList inAppPurchases = BillingReflection.getPurchases(appContext, PurchaseLogger.billingClient);
                AtomicBoolean atomicBoolean4 = PurchaseLogger.started;
                PurchaseLogger.logPurchases(appContext, inAppPurchases, false);
                Object client = PurchaseLogger.billingClient;
                ArrayList subscriptions = null;
                if (!CrashGuard.disabledClasses.contains(BillingReflection.class)) {
                    try {
                        BillingReflection billingReflection = BillingReflection.INSTANCE;
                        subscriptions = billingReflection.filterPurchases(billingReflection.queryPurchases(appContext, client, "subs"));
                    } catch (Throwable th5) {
                        CrashGuard.handleThrowable(th5, BillingReflection.class);
                    }
                }
                AtomicBoolean atomicBoolean5 = PurchaseLogger.started;
                // In-app purchases are logged first with false. The "subs" query result follows
                // with true; it stays null if the guard is disabled or the query throws.
                PurchaseLogger.logPurchases(appContext, subscriptions, true);
                return;
            case 16:
                if (!CrashGuard.disabledClasses.contains(BanDialogs.class)) {
                    try {
                        AttributionInfo attributionIdentifiers = AndroidUtils.getAttributionIdentifiers(Logger4.getApplicationContext());
                        // When the attribution identifiers report limited tracking, nothing runs
                        // and initialized is left unchanged.
                        if (attributionIdentifiers != null && attributionIdentifiers.trackingLimited) {
                            return;
                        }
                        BanDialogs banDialogs = BanDialogs.INSTANCE;
                        if (!CrashGuard.disabledClasses.contains(banDialogs)) {
                            try {
                                RemoteConfig remoteConfig = ConfigFactory.querySettings(Logger4.getApplicationId(), false);
                                if (remoteConfig != null) {
                                    String settingsJson = remoteConfig.settingsJson;
                                    if (settingsJson != null) {
                                        try {
                                            // Entries are cleared before parsing, so malformed
                                            // JSON leaves them empty; the JSONException is
                                            // ignored.
                                            EventSubscriber.getEntries().clear();
                                            SettingsParser.parse(new JSONObject(settingsJson));
                                        } catch (JSONException e) {
                                        }
                                    }
                                }
                            } catch (Throwable th6) {
                                CrashGuard.handleThrowable(th6, banDialogs);
                            }
                        }
                        // Set even when the settings are missing or fail to parse.
                        BanDialogs.initialized = true;
                        return;
                    } catch (Throwable th7) {
                        CrashGuard.handleThrowable(th7, BanDialogs.class);
                        return;
                    }
                }
                return;
            case 17:
                FileUtils fileUtils = FileUtils.INSTANCE;
                if (!CrashGuard.disabledClasses.contains(FileUtils.class)) {
                    try {
                        SharedPreferences modelStore = Logger4.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String storedModels = modelStore.getString("models", null);
                        JSONObject models;
                        // A missing or empty stored string starts from an empty object.
                        if (storedModels != null && storedModels.length() != 0) {
                            models = new JSONObject(storedModels);
                        } else {
                            models = new JSONObject();
                        }
                        long requestTimestamp = modelStore.getLong("model_request_timestamp", 0L);
                        cachedModels:
                        {
                            // Cached models are reused only when the ModelRequest feature is on,
                            // the cache is non-empty and the last request is under three days old;
                            // otherwise they are requested again.
                            if (TaskFactory.isEnabled(FeatureManager$Feature.ModelRequest) && models.length() != 0 && !CrashGuard.disabledClasses.contains(fileUtils) && requestTimestamp != 0) {
                                try {
                                    // Stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                        break cachedModels;
                                    }
                                } catch (Throwable th8) {
                                    CrashGuard.handleThrowable(th8, fileUtils);
                                }
                            }
                            models = fileUtils.requestModels();
                            // A failed request returns before parsing and leaves the stored cache
                            // untouched.
                            if (models == null) {
                                return;
                            }
                            // The fresh models are stored with the current time, which restarts
                            // the three-day window.
                            modelStore.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        fileUtils.parseModels(models);
                        fileUtils.initModels();
                    } catch (Exception e) {
                    } catch (Throwable th9) {
                        CrashGuard.handleThrowable(th9, FileUtils.class);
                    }
                }
                return;
            case 18:
                if (!CrashGuard.disabledClasses.contains(FileUtils.class)) {
                    try {
                        EventConfigManager.enable();
                        return;
                    } catch (Throwable th10) {
                        CrashGuard.handleThrowable(th10, FileUtils.class);
                        return;
                    }
                }
                return;
            case 19:
                if (!CrashGuard.disabledClasses.contains(FileUtils.class)) {
                    try {
                        if (!CrashGuard.disabledClasses.contains(CommonCallbacks.class)) {
                            try {
                                // enabledFlag is set before the gate is read, so it stays true
                                // even if reading the gate throws.
                                CommonCallbacks.enabledFlag = true;
                                CommonCallbacks.initializedFlag = FeatureGates.getFlag("FBSDKFeatureIntegritySample", Logger4.getApplicationId(), false);
                            } catch (Throwable th11) {
                                CrashGuard.handleThrowable(th11, CommonCallbacks.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th12) {
                        CrashGuard.handleThrowable(th12, FileUtils.class);
                        return;
                    }
                }
                return;
            case 20:
                AtomicBoolean checking = NativeAppChecker.checking;
                if (!CrashGuard.disabledClasses.contains(NativeAppChecker.class)) {
                    try {
                        try {
                            for (NativeAppInfo appInfo : (ArrayList<NativeAppInfo>) NativeAppChecker.appInfos) {
                                // Each entry is locked while its packages are queried.
                                synchronized (appInfo) {
                                    NativeAppChecker checker = NativeAppChecker.INSTANCE;
                                    Collection packages;
                                    if (!CrashGuard.disabledClasses.contains(NativeAppChecker.class)) {
                                        try {
                                            packages = checker.queryPackages(appInfo);
                                        } catch (Throwable th13) {
                                            CrashGuard.handleThrowable(th13, NativeAppChecker.class);
                                            packages = null;
                                        }
                                    } else {
                                        packages = null;
                                    }
                                    // Warns only for kind 1 entries that have no resolvable
                                    // packages, and only when the app targets API 30 or higher.
                                    if ((packages == null || packages.isEmpty()) && appInfo.kind == 1 && Logger4.getApplicationContext().getApplicationInfo().targetSdkVersion >= 30) {
                                        Log.w(CrashGuard.disabledClasses.contains(NativeAppChecker.class) ? null : "px3", "Apps that target Android API 30+ (Android 11+) cannot call Facebook native apps unless the package visibility needs are declared. Please follow https://developers.facebook.com/docs/android/troubleshooting/#faq_267321845055988 to make the declaration.");
                                    }
                                }
                            }
                        } catch (Throwable th14) {
                            // checking is reset to false whether the loop finishes or throws.
                            checking.set(false);
                            throw th14;
                        }
                        checking.set(false);
                        return;
                    } catch (Throwable th15) {
                        CrashGuard.handleThrowable(th15, NativeAppChecker.class);
                        return;
                    }
                }
                return;
            case 21:
                NetworkBoundRepository.showNoBalanceDialogStatic();
                return;
            case 22:
                int idleState = NewGiftAnimLayout.IDLE_STATE;
                CommonUtils3.vibrate(2000L);
                return;
            case 23:
                RongCloudCrashReportManager.handleCrashReport();
                return;
            case 24:
                if (!CrashGuard.disabledClasses.contains(EventConfigManager.class)) {
                    try {
                        AtomicBoolean atomicBoolean7 = EventConfigManager.initialized;
                        // Loads the config only on the first run; later runs return at once.
                        if (!atomicBoolean7.get()) {
                            atomicBoolean7.set(true);
                            EventConfigManager.instance.loadConfig();
                            return;
                        }
                        return;
                    } catch (Throwable th16) {
                        CrashGuard.handleThrowable(th16, EventConfigManager.class);
                        return;
                    }
                }
                return;
            case 25:
                return;
            case 26:
                throw null;
            case 27:
                return;
            case 28:
                WebPreLoader.preload();
                return;
            // Unknown types fall back to the same preload as type 28.
            default:
                WebPreLoader.preload();
                return;
        }
    }
}
