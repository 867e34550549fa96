package unnamed

/** Addresses of the user agreement and privacy policy pages (the same pages the login screen opens). */
object AgreementUrls {
    private const val H5_HOST = "https://h5-app.example/"

    const val USER_AGREEMENT = H5_HOST + "protocol/user-agreement"
    const val PRIVACY_AGREEMENT = H5_HOST + "protocol/user-privacy"

    /** The same pages under the names the settings screen uses. */
    const val userAgreement = USER_AGREEMENT
    const val privacyPolicy = PRIVACY_AGREEMENT
}
