package unnamed

import androidx.core.os.bundleOf
import live.vopa.core.ui.dialog.BottomMenuDialogFragment
import live.vopa.core.ui.dialog.model.BottomMenuItem

/**
 * The news list's long-press menu: the core bottom menu whose picked row goes back to the host as
 * the fragment result "CoreBottomMenuDialogFragment.REQUEST_KEY" with the menu's stable key and
 * the row id (read by NewsResultListener).
 */
object ConversationMenuDialog {
    fun newInstance(stableKey: String, items: List<BottomMenuItem>): BottomMenuDialogFragment =
        BottomMenuDialogFragment().apply {
            arguments = bundleOf(
                "CoreBottomMenuDialogFragment.ARG_ITEMS" to ArrayList(items),
                "CoreBottomMenuDialogFragment.ARG_CANCELABLE" to true,
            )
            onItemClick = { item ->
                parentFragmentManager.setFragmentResult(
                    "CoreBottomMenuDialogFragment.REQUEST_KEY",
                    bundleOf(ConversationMenuResult.STABLE_KEY to stableKey, ConversationMenuResult.ITEM_ID to item.id),
                )
            }
        }
}
