package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import live.vopa.cp.dialog.CpIntimacyAdapter
import live.vopa.cp.presentation.CpViewModel
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment

/**
 * The lucky card dialog's taps, chosen by [kind]: 0 a tap outside the panel and 1 the close icon
 * close it, 2 draws one card, 3 draws ten, 4 the panel's background only keeps taps from falling
 * through to the outside; 15 the VIP history page's back arrow closes that page. For the CP
 * intimacy records' status row (owner a CpIntimacyAdapter), 0 loads the records again after a
 * failure and 1 loads their next page.
 */
class ClickListener private constructor(private val owner: Any, private val kind: Int) : View.OnClickListener {
    constructor(owner: DialogFragment, kind: Int) : this(owner as Any, kind)

    constructor(owner: CpIntimacyAdapter, kind: Int) : this(owner as Any, kind)

    override fun onClick(view: View) {
        if (owner is CpIntimacyAdapter) {
            val viewModel = owner.viewModel as CpViewModel
            if (kind == 0) viewModel.retryRecords() else viewModel.loadMore()
            return
        }
        when (kind) {
            0, 1, 15 -> (owner as DialogFragment).dismiss()
            2 -> (owner as RoomLuckyGiftCardDialogFragment).viewModel.clickDraw(1)
            3 -> (owner as RoomLuckyGiftCardDialogFragment).viewModel.clickDraw(10)
        }
    }
}
