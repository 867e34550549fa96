/*
 * Wraps AuthSession's user ID string getter as a function returning a nullable String.
 */
package live.vopa.biz.cp.invitation

import unnamed.AuthSession

internal val currentUserIdProvider: () -> String? =
    AuthSession::getUserIdString
