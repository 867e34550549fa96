/*
 * Pairs a nullable id with a nullable status, so either may be absent.
 */
package live.vopa.base.bean

data class Connection(
    val id: Int?,
    val status: Int?
)
