/*
 * Saves the given user home response as the stored user profile.
 */
package live.vopa.news

import live.vopa.base.bean.UserHomeResp
import unnamed.AppUtils2

internal fun refreshUserLambda(resp: UserHomeResp) {
    AppUtils2.saveUserProfile(resp)
}
