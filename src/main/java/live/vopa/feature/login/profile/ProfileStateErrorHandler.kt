/*
 * Passes a flow failure unchanged to the supplied onError callback.
 */
package live.vopa.feature.login.profile

internal suspend inline fun profileStateErrorHandler(error: Throwable, onError: (Throwable) -> Unit) {
    onError(error)
}
