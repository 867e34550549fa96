package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment

/**
 * The lucky card dialog's taps, chosen by [kind]: 0 a tap outside the panel and 1 the close icon
 * close it, 2 draws one card, 3 draws ten, 4 the panel's background only keeps taps from falling
 * through to the outside; 15 the VIP history page's back arrow closes that page. (The CP intimacy list names this class too; its owner type and cases
 * come with that screen.)
 */
class ClickListener(private val owner: DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 1, 15 -> owner.dismiss()
            2 -> (owner as RoomLuckyGiftCardDialogFragment).viewModel.clickDraw(1)
            3 -> (owner as RoomLuckyGiftCardDialogFragment).viewModel.clickDraw(10)
        }
    }
}
