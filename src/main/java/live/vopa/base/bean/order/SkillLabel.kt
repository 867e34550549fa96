/*
 * Mutable label entry for a MultiItemEntity list adapter, whose itemType defaults to 1 and
 * isSelect to false.
 */
package live.vopa.base.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SkillLabel(
    var created_at: String? = null,
    var game_id: String? = null,
    var id: Int? = null,
    var name: String? = null,
    var updated_at: String? = null,
    override val itemType: Int = 1,
    var isSelect: Boolean = false

) : MultiItemEntity
