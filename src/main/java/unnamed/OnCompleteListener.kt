package unnamed

/**
 * What a VerificationCodeInput reports to once all its boxes are filled. The input reads the
 * screen it serves from the listener itself (see ActivityObserver), so nothing is called on it.
 */
interface OnCompleteListener
