package live.vopa.feature.login.phone

internal suspend fun PhoneLoginViewModel.loginWithPhone(
    countryCode: String,
    phoneNumber: String,
    verificationCode: String
) {
    // Suspends until the sign-in flow completes; PhoneLoginStateCollector handles each emitted
    // state.
    repository
        .signInWithThirdParty(
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            verificationCode = verificationCode
        )
        .collect(PhoneLoginStateCollector(this))
}
