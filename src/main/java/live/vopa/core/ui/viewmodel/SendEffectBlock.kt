/*
 * Passes one effect to the view model's channel, suspending until send returns.
 */
package live.vopa.core.ui.viewmodel

/**
 * 挂起地往 [effectChannel] 发送一个副作用。
 */
internal suspend fun <T, F> MviViewModel<T, F>.sendEffectBlock(effect: F) {
    effectChannel.send(effect)
}
