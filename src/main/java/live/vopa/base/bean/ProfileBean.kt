/*
 * Immutable profile record with a key, level, name, two URLs and untyped tags.
 */
package live.vopa.base.bean

data class ProfileBean(
    val key: String,
    val level: Int,
    val name: String,
    val url: String,
    val iconUrl: String,
    val tags: List<Any>
)
