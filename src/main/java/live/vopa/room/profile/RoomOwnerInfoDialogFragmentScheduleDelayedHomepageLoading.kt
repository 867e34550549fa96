/*
 * Waits 500 ms, then shows the loading view only if the homepage request is still incomplete,
 * stamping when it appeared.
 */
package live.vopa.room.profile

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.delay

internal suspend fun RoomOwnerInfoDialogFragment.scheduleDelayedHomepageLoading() {
  delay(500L)
  if (!viewModel.uiState.value.isHomepageRequestComplete) {
    binding.loadingView.visibility = View.VISIBLE
    pendingDelayMillis = SystemClock.elapsedRealtime()
  }
}
