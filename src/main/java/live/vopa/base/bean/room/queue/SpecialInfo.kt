/*
 * Wraps a single untyped JsonObject under the property key.
 */
package live.vopa.base.bean.room.queue

import unnamed.JsonObject

data class SpecialInfo(
    val key: JsonObject,
)
