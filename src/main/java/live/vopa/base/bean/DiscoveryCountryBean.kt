package live.vopa.base.bean

/**
 * 发现页国家/地区筛选项
 *
 * @param country_code 国家代码
 * @param country_name 国家名称
 * @param tel_code 手机区号
 * @param flag 国旗图片
 * @param sort 排序值
 */
data class DiscoveryCountryBean(
    val country_code: String = "",
    val country_name: String? = null,
    val tel_code: String? = null,
    val flag: String? = null,
    val sort: Long = 0L,
    /** 是否当前选中该筛选项 */
    var select: Boolean = false
)
