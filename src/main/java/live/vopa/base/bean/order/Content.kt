/*
 * Serializable pairing of a nullable Info with an optional order id string.
 */
package live.vopa.base.bean.order

import java.io.Serializable

data class Content(
    val info: Info?,
    val order_id: String? = null,
): Serializable
