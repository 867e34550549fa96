package live.vopa.base.event

import live.vopa.base.bean.VerifyBean

/**
 * The captcha page's verdict (result 1 passed, 2 show the puzzle, else failed with a message),
 * posted from its JavaScript bridge to the open captcha dialog.
 */
class VerifyCodeEvent(val verifyBean: VerifyBean)
