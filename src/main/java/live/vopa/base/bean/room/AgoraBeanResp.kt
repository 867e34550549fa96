/*
 * Holds an app id and a token; either may be null.
 */
package live.vopa.base.bean.room

data class AgoraBeanResp(
    val app_id: String?,
    val token: String?,
)
