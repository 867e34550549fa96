package live.vopa.biz.auth.login

import unnamed.KeyValueStore
import unnamed.LoginType

/**
 * Remembers how the user last logged in (the login type and whether that login made a new
 * account), so the login screens can offer the same way next time.
 */
class LastLoginAccountStore {
    fun onLoginSuccess(loginType: LoginType, isNewUserCreated: Boolean) {
        val store = KeyValueStore.of("VoPa_Login")
        store.putString("lastLoginType", loginType.name, true)
        store.putBoolean("lastLoginNewAccount", isNewUserCreated, true)
    }
}
