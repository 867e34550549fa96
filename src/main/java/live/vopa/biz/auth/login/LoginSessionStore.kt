/*
 * Contract for storing a login response; LegacyLoginSessionStore implements it.
 */
package live.vopa.biz.auth.login

import live.vopa.base.bean.AuthLoginResponseData

interface LoginSessionStore {
    fun saveSession(data: AuthLoginResponseData, rememberMe: Boolean)
}
