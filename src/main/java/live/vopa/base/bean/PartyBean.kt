package live.vopa.base.bean

/**
 * class： 派对Bean
 * category_id：类别ID
 * city： 城市
 * title： 标题
 * content： 描述
 * cover：图片
 * gender: 性别要求
 * address：地址
 * is_free: 是否免费
 * is_online: 是否线上
 * start_at：开始时间
 * end_at：结束时间
 * latitude：纬度
 * longitude：经度
 */

data class PartyBean(
        var category_id: String? = null,
        var city: String? = null,
        var title: String? = null,
        var content: String? = null,
        var cover: String? = null,
        var gender: String? = null,
        var address: String? = null,
        var is_free: String? = null,
        var is_online: String? = null,
        var start_at: String? = null,
        var end_at: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var cause: String? = null,
        var gift : MutableList<PartyGiftBean>? = null
)
