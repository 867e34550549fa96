package unnamed

/**
 * Set on a CaptchaDialog to receive its confirm. The dialog reads what to submit from the
 * listener's own fields (see CaptchaResultListener), so nothing is called on it.
 */
interface OnConfirmListener
