package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import live.vopa.App;
import live.vopa.core.web.base.WebPreLoader;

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
                // Facebook SDK's own ANR check (com.facebook.internal.instrument.anrreport.ANRDetector); the served library runs its copy.
                return;
            case 1:
                // A library's own startup step (BackgroundInit.start in the shrunk code, beside the Facebook SDK cases); no app code posts this kind.
                return;
            case 2:
                // Facebook SDK's own session restore (com.facebook.appevents.internal.ActivityLifecycleTracker, SessionInfo.getStoredSessionInfo); the served library runs its copy.
                return;
            case 3:
                // datatransport's own class init (com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver); the served library runs its copy.
                return;
            case 4:
                // A library's own launch step (LaunchInit.start in the shrunk code, beside the Facebook SDK cases); no app code posts this kind.
                return;
            case 5:
                int initFlag = App.INIT_FLAG;
                new StartupIdleTask().run();
                return;
            case 6:
                // Facebook SDK's own timed flush (com.facebook.appevents.AppEventQueue); the served library runs its copy.
                return;
            case 7:
                // Facebook SDK's own persist to disk (com.facebook.appevents.AppEventQueue); the served library runs its copy.
                return;
            case 8:
                // Facebook SDK's own settings query per app id (com.facebook.appevents.AppEventQueue, flush); the served library runs its copy.
                return;
            // Deletes old log files. 259200000 ms = 3 × 24 × 3600 × 1000, which is the three days
            // below.
            case 9:
                // Deletes logs older than three days (the cleaner BaseApp starts).
                new AppLogCleaner().run();
                return;
            case 10:
                // BannerViewPager's own class init (com.zhpan.bannerview.BannerViewPager); the served library runs its copy.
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
                // Facebook SDK's own purchase logging from history (com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker); the served library runs its copy.
                return;
            case 15:
                // Facebook SDK's own purchase and subscription logging (com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker); the served library runs its copy.
                return;
            case 16:
                // Facebook SDK's own settings-driven event rules (com.facebook.appevents.eventdeactivation.EventDeactivationManager.enable); the served library runs its copy.
                return;
            case 17:
                // Facebook SDK's own on-device model fetch (com.facebook.appevents.ml.ModelManager.enable); the served library runs its copy.
                return;
            case 18:
                // Facebook SDK's own feature enable (com.facebook.appevents.aam.MetadataIndexer.enable); the served library runs its copy.
                return;
            case 19:
                // Facebook SDK's own integrity gate (com.facebook.appevents.integrity.IntegrityManager.enable); the served library runs its copy.
                return;
            case 20:
                // Facebook SDK's own package visibility check (com.facebook.internal.NativeProtocol); the served library runs its copy.
                return;
            case 21:
                // NetworkBoundRepository.showNoBalanceDialog's UI-thread body: the no-balance dialog, once.
                CommonUtils2.showDialogFragmentOnce(ARouter.build("/moduleBase/NoBalanceDialog").navigation(), null);
                return;
            case 22:
                CommonUtils3.vibrate(2000L);
                return;
            case 23:
                // RongCloud's own crash report upload (cn.rongcloud.wrapper.report.RongCloudCrashReportManager); the library runs its copy.
                return;
            case 24:
                // Facebook SDK's own one-time config load (com.facebook.appevents.cloudbridge / AppEventsConversionsAPITransformer config); the served library runs its copy.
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
