/*
 * One cash log entry: all fields are nullable, and balance and time are kept as strings.
 */
package live.vopa.base.bean

data class CashLogItemBean(
    val id: String?,
    val user_id: String?,
    val show: Int?,
    val balance: String?,
    val type: Int?,
    val time: String?,
    val desc: String?,
)
