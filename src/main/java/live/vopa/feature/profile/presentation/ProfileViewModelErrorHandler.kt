/*
 * Forwards a failure's message to onError, using an empty string when the message is null.
 */
package live.vopa.feature.profile.presentation

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.collectProfileError(
    error: Throwable,
    onError: (String) -> Unit,
) {
    onError(error.message.orEmpty())
}
