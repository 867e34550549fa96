/*
 * Exposes a property reference reading a CreationGift's targetLevel, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CreationGift

internal val creationGiftTargetLevelRef = CreationGift::targetLevel
