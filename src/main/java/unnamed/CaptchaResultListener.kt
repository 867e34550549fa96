package unnamed

/**
 * What a CaptchaDialog submits on confirm. Kind 25: the second-level password screen asks for an
 * SMS code; [target] is the screen, [firstArg] the phone and [secondArg] its area code, which go
 * with the typed captcha to the screen's view model.
 */
class CaptchaResultListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val flag: Boolean,
) : OnConfirmListener
