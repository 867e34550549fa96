/*
 * Serializable payload that carries a single order_id string, which cannot be null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class GoogleOrderBean(
    val order_id: String
):Serializable
