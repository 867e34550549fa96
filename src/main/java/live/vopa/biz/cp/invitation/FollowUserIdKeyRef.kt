/*
 * Exposes a property reference reading a UserHomeResp's userId, usable as a key getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.base.bean.UserHomeResp

internal val followUserIdKeyRef = UserHomeResp::userId
