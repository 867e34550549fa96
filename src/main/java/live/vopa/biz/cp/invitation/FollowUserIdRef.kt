/*
 * Exposes a property reference reading a UserHomeResp's userId, usable as a getter.
 */
package live.vopa.biz.cp.invitation

import live.vopa.base.bean.UserHomeResp

internal val followUserIdRef = UserHomeResp::userId
