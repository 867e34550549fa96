package unnamed

import live.vopa.base.bean.LuckyGiftAnimation
import live.vopa.core.ui.widget.gift.SmallGiftAnimView

/**
 * A lucky-gift combo shown on one small gift row: the row [view], the combo it holds ([comboKey],
 * [senderId]), the merged [animation], when it was last updated and its bind [order] (higher is newer).
 */
class ComboSlot(
    val view: SmallGiftAnimView,
    val comboKey: String,
    val senderId: String,
    var animation: LuckyGiftAnimation,
    var updatedAt: Long,
    var order: Long,
)
