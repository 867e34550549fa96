/*
 * Runs block once, directly in the caller's coroutine, with no new job.
 */
package live.vopa.me.wallet.vm

internal suspend inline fun launchLatestJob(crossinline block: suspend () -> Unit) {
    block()
}
