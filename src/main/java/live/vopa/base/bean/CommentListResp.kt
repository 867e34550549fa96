/*
 * Wraps a list of Comment items with an untyped head list and a Meta, each defaulting to an empty
 * value.
 */
package live.vopa.base.bean

data class CommentListResp(
    var head: MutableList<Any> = mutableListOf(),
    var list: MutableList<Comment> = mutableListOf(),
    var meta: Meta = Meta()
)
