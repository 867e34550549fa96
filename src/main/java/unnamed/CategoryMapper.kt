package unnamed

import live.vopa.base.bean.GiftModel

/** Marks each loaded gift with the tab it was loaded for ([kind] 0: the gift tab's list). */
class CategoryMapper(private val categoryId: Int, private val kind: Int) : (GiftModel) -> GiftModel {
    override fun invoke(gift: GiftModel): GiftModel = gift.copy(tab_category_id = categoryId)
}
