package unnamed

import android.view.View
import live.vopa.base.bean.RoomGiveGiftModel

/**
 * A queued gift effect that plays with a CP overlay over it (NewGiftAnimLayout): [gift] is the
 * effect, and [effectFactory] builds the overlay when the effect starts.
 */
class CpGiftEffectItem(val gift: RoomGiveGiftModel.GiftListBean, val effectFactory: () -> Holder) {
    /**
     * The overlay ([effectView]) and the view inside it that takes touches itself
     * ([interactiveView], e.g. its "send the same" button; null: none).
     */
    class Holder(val effectView: View, val interactiveView: View?)
}
