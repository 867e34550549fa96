package unnamed

import android.view.View
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment

/**
 * The lucky card dialog's taps, chosen by [kind]: 0 a tap outside the panel and 1 the close icon
 * close it, 2 draws one card, 3 draws ten, 4 the panel's background only keeps taps from falling
 * through to the outside. (The CP intimacy list names this class too; its owner type and cases
 * come with that screen.)
 */
class ClickListener(private val owner: RoomLuckyGiftCardDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> owner.dismiss()
            2 -> owner.viewModel.clickDraw(1)
            3 -> owner.viewModel.clickDraw(10)
        }
    }
}
