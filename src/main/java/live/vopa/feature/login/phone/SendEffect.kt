/*
 * Queues a login effect on the view model's channel, where send may suspend.
 */
package live.vopa.feature.login.phone

import unnamed.LoginEffect

internal suspend fun PhoneLoginViewModel.sendEffect(effect: LoginEffect) {
    effectChannel.send(effect)
}
