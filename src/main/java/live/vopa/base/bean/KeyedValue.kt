/*
 * Immutable pairing of an untyped value with an integer count, compared field by field.
 */
package live.vopa.base.bean

data class KeyedValue(
    val value: Any,
    val count: Int

)
