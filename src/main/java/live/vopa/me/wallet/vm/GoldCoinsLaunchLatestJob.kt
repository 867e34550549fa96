/*
 * Runs the given request inline in the caller's coroutine and returns when it finishes.
 */
package live.vopa.me.wallet.vm

internal suspend fun GoldCoinsViewModel.launchLatestJob(
    request: suspend () -> Unit
) {
    request()
}
