/*
 * Starts a phone login through the repository and routes each state emitted by the returned flow
 * to a collector bound to this view model.
 */
package live.vopa.feature.login.phone

import unnamed.PhoneLoginStateCollector

internal suspend fun PhoneLoginViewModel.loginWithPhone(
    countryCode: String,
    phoneNumber: String,
    verificationCode: String
) {
    // The verification code is passed as the repository's password argument.
    repository
        .loginWithPhone(
            telCode = countryCode,
            mobile = phoneNumber,
            password = verificationCode
        )
        .collect(PhoneLoginStateCollector(this))
}
