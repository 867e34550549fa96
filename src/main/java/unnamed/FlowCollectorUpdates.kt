package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.activity.MainActivity

/**
 * Collects the app-wide version check (AppViewModel.updateFlow, started when the server asks for
 * an update) in MainActivity: its states take the same path as MainActivity's own check.
 */
class FlowCollectorUpdates(activity: MainActivity) : FlowCollector<Any?> {
    private val versionCollector = VersionInfoCollector(activity)

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (versionCollector as FlowCollector<Any?>).emit(value)
    }
}
