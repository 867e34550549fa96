package unnamed

import android.window.OnBackInvokedCallback
import androidx.annotation.RequiresApi

/** Platform back callbacks (API 33+); [kind] picks the role, as in [BackPressCallback]. */
@RequiresApi(33)
class BackInvokedCallback(private val target: Any, private val kind: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            // A fragment's back handler (ManagedResource2): runs the fragment's back action.
            1 -> (target as Action2).invoke()
            // An overlay back callback (BackDispatcherCompat.createBackCallback): runs the given Runnable.
            4 -> (target as Runnable).run()
            else -> throw IllegalStateException("Unknown BackInvokedCallback role $kind")
        }
    }
}
