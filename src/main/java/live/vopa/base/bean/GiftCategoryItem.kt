/*
 * Describes a gift category as a numeric id with an optional title. The companion holds the known
 * category codes as shared constants that an id can be compared against.
 */
package live.vopa.base.bean

class GiftCategoryItem {

    companion object {
        const val CATEGORY_WALL = 1
        const val CATEGORY_INTERACTION = 2 //互动礼物
        const val CATEGORY_BACKPACK = 3
        const val CATEGORY_LUCKY = 5
        const val CATEGORY_VIP = 27
        const val CATEGORY_NATIONAL_FLAG = 25
        const val CATEGORY_CUSTOM = 30
        const val CATEGORY_CP = 31
    }

    var id = 0
    var title: String? = null
}
