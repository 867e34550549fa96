package live.vopa.base.bean

/**
 * 添加心愿接口数据对象
 */
data class AddWishResp (
    var id: String?
)
