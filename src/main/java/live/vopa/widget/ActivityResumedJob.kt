/*
 * Suspends until the activity is RESUMED, then runs GlobalCpInvitationHost.showPending there; the
 * activity must be a FragmentActivity or the cast throws.
 */
package live.vopa.widget

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed

/** 等待 Activity 進入 RESUMED 後處理待顯示的邀請與升級 */
internal class ActivityResumedJob(private val activity: Activity) {
  suspend operator fun invoke() {
    (activity as FragmentActivity).lifecycle.withResumed {
      GlobalCpInvitationHost.showPending()
    }
  }
}
