/*
 * Supplies the session user's id string from AuthSession each time it is invoked.
 */
package live.vopa.feature.profile.presentation

import unnamed.AuthSession

private class ProfileViewModelUserIdRef : Function0<Any?> {
    override fun invoke(): Any = AuthSession.getUserIdString()
}
