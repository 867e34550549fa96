package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activity callbacks App registers with the global float screen observer (as
 * ActivityCallbacks(3); 3 is the only kind App uses): the resumed activity becomes the float
 * screen's host, and a destroyed host is let go of.
 */
class GlobalFloatScreenCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        GlobalFloatScreenManager.activityRef = WeakReference(activity)
        GlobalFloatScreenManager.refreshOnActivity()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (GlobalFloatScreenManager.activityRef?.get() === activity) {
            GlobalFloatScreenManager.clearFloatScreen(false)
            GlobalFloatScreenManager.activityRef = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
