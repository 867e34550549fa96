/*
 * Carries the media items of a group media message as a mutable list that may be null.
 */
package live.vopa.base.bean

data class GroupMediaMessageExtraContent(
    val media: MutableList<GroupMediaMessageExtraContentItem>?,
)
