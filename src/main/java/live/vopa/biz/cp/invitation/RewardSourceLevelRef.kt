/*
 * Exposes a property reference reading a Reward's sourceLevel, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.Reward

internal val rewardSourceLevelRef = Reward::sourceLevel
