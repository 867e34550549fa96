package unnamed

import android.view.View

/** NoBalanceDialog's buttons: kind 0 (cancel) closes it; kind 1 (confirm) opens the wallet to top up, then closes it. */
class NoBalanceClickListener(private val dialog: NoBalanceDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            JumpUtils.jumpToPager("/moduleMe/WalletActivity")
        }
        dialog.dismissAllowingStateLoss()
    }
}
