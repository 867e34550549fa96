/*
 * Bulletin entry holding optional text content and an optional image string.
 */
package live.vopa.base.bean

data class BulletinItemBean(
    val content: String?,
    val image: String?,
)
