package unnamed

/* The login entry screen's button effects, sent by LoginClickListener and handled by LoginFragmentCollector. */

/** The phone button: on to phone login. */
object ToPhoneEffect : LoginEffect

/** The email button: on to email login. */
object ToEmailEffect : LoginEffect

/** The Google button, with the terms accepted: start Google sign-in. */
object OpenSupportEffect : LoginEffect

/** The user agreement link. */
object UserAgreementEffect : LoginEffect

/** The privacy policy link. */
object PrivacyPolicyEffect : LoginEffect
