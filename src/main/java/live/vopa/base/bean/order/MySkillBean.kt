/*
 * Holds one skill listing's data as nullable properties and serves as a row in a multi-type list
 * adapter, which reads itemType to pick that row's layout.
 */
package live.vopa.base.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every property except itemType defaults to null, so unset fields stay null; itemType defaults to
 * 1 unless assigned.
 */
data class MySkillBean(
    var can_order: Int? = null,
    var game_id: Int? = null,
    var game_level: String? = null,
    var game_name: String? = null,
    var game_picture: String? = null,
    var game_service: String? = null,
    var grade: String? = null,
    var id: Int? = null,
    var introduction: String? = null,
    var is_reduce: Int? = null,
    var label: List<String>? = null,
    var open: Int? = null,
    var order_count: Int? = null,
    var picture: String? = null,
    var price: Int? = null,
    var unit: String? = null,
    var reduced_price: Int? = null,

    override var itemType: Int = 1

) : MultiItemEntity{
  
}
