/*
 * Exposes a property reference reading the gifts of a CpGiftConfigVo, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpGiftConfigVo

internal val creationGiftsRef = CpGiftConfigVo::gifts
