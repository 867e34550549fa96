/*
 * Saves a login response through AuthSession and KeyValueStore, then sends analytics events.
 * rememberMe affects only AuthSession's persist flag, and the phone and email copies are written
 * either way.
 */
package live.vopa.biz.auth.login

import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.utils.AppUtils
import unnamed.AuthSession
import unnamed.KeyValueStore
import unnamed.trackEvent

class LegacyLoginSessionStore : LoginSessionStore {
    override fun saveSession(data: AuthLoginResponseData, rememberMe: Boolean) {
        val userInfo = data.userInfo
        AuthSession.saveLoginData(data = data, persist = rememberMe)
        // The "VoPa" copies are skipped when the value is null, while the "VoPa_Phone" entries
        // below are written even when it is null.
        userInfo?.mobile?.let { KeyValueStore.of("VoPa").putString("mobile", it, false) }
        userInfo?.email?.let { KeyValueStore.of("VoPa").putString("email", it, false) }
        AuthSession.setUserPhoneCode(userInfo?.telCode)
        KeyValueStore.of("VoPa_Phone").putString("UserPhone", userInfo?.mobile, true)
        KeyValueStore.of("VoPa_Phone").putString("UserEmail", userInfo?.email, true)
        // Because isNew is nullable, null counts as not new. A new account sends one extra event
        // before the event that every save sends.
        if (data.isNew == true) {
            AppUtils.userRepository.trackEvent(
                anchorId = "6qjg8c",
                params = HashMap(),
            )
        }
        AppUtils.userRepository.trackEvent(
            anchorId = "lltic1",
            params = HashMap(),
        )
    }
}
