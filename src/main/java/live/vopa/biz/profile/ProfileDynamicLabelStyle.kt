/*
 * Wraps one optional image string for a label style, null by default.
 */
package live.vopa.biz.profile

data class ProfileDynamicLabelStyle(
    val image: String? = null
)
