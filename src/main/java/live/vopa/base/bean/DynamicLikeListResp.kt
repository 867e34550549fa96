package live.vopa.base.bean

/**
 * 动态点赞用户列表响应类
 */
data class DynamicLikeListResp(
    val current_page: Int,
    var list: DynamicList,
)
