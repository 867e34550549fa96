/*
 * After delayMillis, hides the loading view and clears the pendingDelayMillis mark set by
 * scheduleDelayedHomepageLoading.
 */
package live.vopa.room.profile

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun RoomOwnerInfoDialogFragment.finishDelayedHomepageLoading(delayMillis: Long) {
  delay(delayMillis)
  binding.loadingView.visibility = View.GONE
  pendingDelayMillis = null
}
