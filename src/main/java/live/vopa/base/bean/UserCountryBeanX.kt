/*
 * Immutable country record whose code, flag and name are all required and non-null.
 */
package live.vopa.base.bean

data class UserCountryBeanX(
    val code: String,
    val flag: String,
    val name: String
)
