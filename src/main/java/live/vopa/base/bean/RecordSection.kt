/*
 * A section list entry that is either a header or an item row, chosen by isHeader.
 */
package live.vopa.base.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class RecordSection (
    var header: String? = null,
    override var isHeader: Boolean = false,
    var item: String? = null
): SectionEntity
