/*
 * Serializable holder for a single order_id that may be null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class GooglePayBean(
    val order_id: String?
):Serializable
