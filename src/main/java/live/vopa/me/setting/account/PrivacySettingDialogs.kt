package live.vopa.me.setting.account

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import live.vopa.base.R as BaseR
import live.vopa.me.R
import live.vopa.me.viewmodel.MeViewModel
import unnamed.ToastUtils2

/*
 * The privacy screen's confirm dialogs and toasts. A confirmed change goes to the server through
 * the screen's MeViewModel (the same instance its viewModels() delegate holds); a declined one
 * reloads the settings, so the switches return to the server state.
 */

/** Shows [message] (a text, or any value as its text) as a toast; null shows nothing. */
internal fun toast(message: Any?) {
    message?.let { ToastUtils2.show(it.toString()) }
}

/** Asks before setting the rank-anonymous mode to [mode] (1 hidden, 2 shown). */
internal fun PrivacySettingActivity.showRankAnonymousConfirmDialog(mode: Int) {
    val viewModel = ViewModelProvider(this)[MeViewModel::class.java]
    AlertDialog.Builder(this)
        .setMessage(if (mode == 1) R.string.me_privacy_rank_anonymous_confirm_on else R.string.me_privacy_rank_anonymous_confirm_off)
        .setPositiveButton(BaseR.string.sure) { _, _ -> viewModel.updateRankInvisible(mode) }
        .setNegativeButton(BaseR.string.cancel) { _, _ -> viewModel.getPrivacyAccountSettings() }
        .setOnCancelListener { viewModel.getPrivacyAccountSettings() }
        .show()
}

/** Asks before turning automatic rejection of CP invitations [on] or off. */
internal fun PrivacySettingActivity.showCpConfirmDialog(on: Boolean) {
    val viewModel = ViewModelProvider(this)[MeViewModel::class.java]
    AlertDialog.Builder(this)
        .setMessage(if (on) R.string.me_privacy_cp_reject_confirm_on else R.string.me_privacy_cp_reject_confirm_off)
        .setPositiveButton(BaseR.string.sure) { _, _ -> viewModel.updateCpAutoReject(on) }
        .setNegativeButton(BaseR.string.cancel) { _, _ -> viewModel.getPrivacyAccountSettings() }
        .setOnCancelListener { viewModel.getPrivacyAccountSettings() }
        .show()
}
