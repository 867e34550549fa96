/*
 * Wraps a nullable list of cash log entries, each a CashLogItemBean.
 */
package live.vopa.base.bean

data class CashLogBean(
    val list: List<CashLogItemBean>?,
)
