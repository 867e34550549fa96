/*
 * Collects appViewModel.updateFlow into a FlowCollectorUpdates while the activity is STARTED,
 * cancelling collection on stop and restarting it on each start.
 */
package live.vopa.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.FlowCollectorUpdates

internal suspend fun MainActivity.collectUpdateFlowWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        appViewModel.updateFlow.collect(FlowCollectorUpdates(this@collectUpdateFlowWhenStarted))
    }
}
