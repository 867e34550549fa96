/*
 * Wraps a nullable Content with no default, so callers must pass it; serializing works only if the
 * held Content is Serializable.
 */
package live.vopa.base.bean.order

import java.io.Serializable

data class MsgOrder(
    val content: Content?
) : Serializable
