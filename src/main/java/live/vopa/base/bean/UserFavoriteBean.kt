/*
 * Name, value and hint strings; only value has a default (null), so name and hint must always be
 * passed.
 */
package live.vopa.base.bean

data class UserFavoriteBean(
    val name: String?,
    val value: String? = null,
    val hint: String?
)
