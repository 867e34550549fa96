package unnamed

/**
 * Ties a code input to the screen it serves. Kind 26: the second-level password screen's
 * VerificationCodeInput, which reads [activity] and [codeInput] back when all boxes are filled.
 */
class ActivityObserver(
    @JvmField val kind: Int,
    @JvmField val activity: Any,
    @JvmField val codeInput: Any,
) : OnCompleteListener
