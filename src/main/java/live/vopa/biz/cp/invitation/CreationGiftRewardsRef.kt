/*
 * Exposes a property reference reading a CreationGift's rewards, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CreationGift

internal val creationGiftRewardsRef = CreationGift::rewards
