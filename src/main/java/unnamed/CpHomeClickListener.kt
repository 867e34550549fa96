package unnamed

import android.content.Intent
import android.view.View
import kotlinx.coroutines.flow.update
import live.vopa.cp.CpHostActivity

/**
 * Clicks on the chat's CP row ([CpHomeBinder]): 4 (the arrow) expands or collapses the row; every
 * other view (the two buttons, the summary line, the invitation line) opens the CP page for the
 * other user.
 */
class CpHomeClickListener(
    @JvmField val binder: CpHomeBinder,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val uiState = binder.viewModel.cpUiState
        when (kind) {
            // 0x36 keeps summary, status, days and home status; only expanded changes.
            4 -> uiState.update { UiState8.copyWith(it, null, null, !it.expanded, 0L, null, 0x36) }
            else -> {
                val context = view.context
                val intent = Intent(context, CpHostActivity::class.java)
                uiState.value.peerId?.let { intent.putExtra("cp_user_id", it) }
                context.startActivity(intent)
            }
        }
    }
}
