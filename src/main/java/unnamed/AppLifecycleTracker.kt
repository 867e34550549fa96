package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import live.vopa.base.BaseApp

/**
 * Counts the started activities of the process and tells the app when the first one starts
 * (onAppForeground) and when the last one stops (onAppBackground). A configuration change, which
 * stops and restarts the activity, does not count as going to the background.
 */
class AppLifecycleTracker(private val app: BaseApp) : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var isChangingConfig = false

    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0 && !isChangingConfig) {
            app.onAppForeground()
        }
        isChangingConfig = false
    }

    override fun onActivityStopped(activity: Activity) {
        isChangingConfig = activity.isChangingConfigurations
        if (startedCount > 0 && --startedCount == 0 && !isChangingConfig) {
            app.onAppBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
