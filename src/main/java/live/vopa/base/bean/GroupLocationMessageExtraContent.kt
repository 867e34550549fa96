package live.vopa.base.bean

/**
 * Every field is nullable, so check latitude and longitude before plotting.
 */
data class GroupLocationMessageExtraContent(
    val poi: String?,//位置信息
    val address: String?,//地址信息
    val latitude: Double?,//纬度
    val longitude: Double?//经度
)
