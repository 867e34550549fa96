/*
 * Recommended-anchor payload with top-level content and a nested message holding a title, content
 * and user details. It serves as both an event and a dialog model, and reports message type 1.
 */
package live.vopa.base.bean

data class RecommendAnchorMsg(
    val content: String?,
    val msg: Msg?
) : EventBusMsgEvent, IRecommendDialogModel {
    override fun getMsgType(): Int = 1
    data class Msg(
        val content: String?,
        val title: String?,
        val user: User?
    ) {
        data class User(
            val user_id: String?,
            val name: String?,
            val portrait: String?,
            val material: String?
        )
    }
}
