/*
 * Collects mainViewModel.loadingState into a VersionInfoCollector while the activity is STARTED,
 * cancelling on stop and restarting on each new start.
 */
package live.vopa.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.VersionInfoCollector

internal suspend fun MainActivity.collectLoadingStateWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        mainViewModel.loadingState.collect(VersionInfoCollector(this@collectLoadingStateWhenStarted))
    }
}
