package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.core.network.model.Resource

/**
 * A network-layer request as a flow of the caller's states (networkRequestFlow): each collection
 * runs the request and maps its loading, data and failure through the given functions, as
 * [NetworkErrorCollector] does.
 */
class FlowCollectWrapper(
    private val flow: Flow<Resource<Any?>>,
    private val loading: (Boolean) -> Any?,
    private val error: (String) -> Any?,
    private val defaultErrorMessage: String,
    private val errorMapper: ((Exception, String) -> Any?)?,
    private val success: (Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(NetworkErrorCollector(collector, loading, defaultErrorMessage, errorMapper, error, success))
    }
}
