/*
 * Mutable holder for a code, its expires_in value and app id.
 */
package live.vopa.base.bean

data class AuthCodeBean(
    var code: String,
    var expires_in: Int,
    var app_id: Int
)
