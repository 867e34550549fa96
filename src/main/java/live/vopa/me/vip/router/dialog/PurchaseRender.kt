package live.vopa.me.vip.router.dialog

import androidx.fragment.app.Fragment
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseStage
import unnamed.PurchaseUiState

/** Runs [block]'s handlers for this give/buy confirm state, only while [dialog] has its view. */
fun PurchaseUiState.render(dialog: Fragment, block: PurchaseRender.() -> Unit) {
    if (dialog.view == null) return
    PurchaseRender(this).block()
}

/** The handlers a confirm dialog registers for the stages of a give or buy. */
class PurchaseRender(private val state: PurchaseUiState) {

    /** Runs [action] once the give or the buy went through. */
    fun doOnSuccess(action: () -> Unit) {
        if (state.stage == PurchaseStage.GIVE_SUCCESS || state.stage == PurchaseStage.BUY_SUCCESS) {
            action()
        }
    }
}
