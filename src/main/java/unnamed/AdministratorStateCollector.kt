/*
 * Relays flow values to RoomAdministratorCapabilityFragment: with kind 0 each value is a UiState
 * that refreshes adapter, list, button and busy state; any other kind takes Effects that dismiss,
 * finish or toast. Equality rests on functionDelegate, naming the fragment's render or
 * handleEffect.
 */
package unnamed

import android.app.Activity
import android.widget.Button
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import live.vopa.base.R
import live.vopa.room.settings.administrators.RoomAdministratorCapabilityFragment

/**
 * 将 UiState 与 Effect 转发给 RoomAdministratorCapabilityFragment 的流收集器
 */
class AdministratorStateCollector(
    private val fragment: RoomAdministratorCapabilityFragment,
    private val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    /**
     * A value whose type does not match kind makes the cast below throw.
     */
    override suspend fun emit(value: Any?) {
        val f = fragment
        when (kind) {
            0 -> { val s = value as UiState
            val page = s.page
            val items = page.items
            val keyword = s.keyword
            val binding = f.binding

            binding.footer.run {
                f.adapter?.submitItems(items)
                f.adapter?.let { ad ->
                    val empty = keyword == null
                    val selected = items.count { isSelected(it, s.selection) }
                    // Rows re-bind with the "actions" payload only on change: with no keyword and
                    // 2 selected, the first state sets true and 2, and a repeat of it skips the
                    // notify.
                    if (ad.actionsEnabled != empty || ad.selectedCount != selected) {
                        ad.actionsEnabled = empty; ad.selectedCount = selected
                        ad.notifyItemRangeChanged(0, ad.itemCount, "actions")
                    }
                }
                binding.listState.setValue(
                    page.toViewState(keyword == null).copy(showNoMoreData = false)
                )
                bindPageState(page, binding.listView)
                (button as Button).isEnabled = keyword == null
                // A non-null keyword disables the button and row actions and marks the fragment
                // busy together.
                f.setBusy(keyword != null)
            } }
            else -> when (val event = value as Effect) {
            // Dialog fragments dismiss themselves, otherwise the attached activity finishes; a
            // null or blank ShowError message falls back to request_failed.
            Effect.Dismiss -> {
                if (f.showsDialog) f.dismiss()
                else f.activity?.finish()
            }

            is Effect.ResultMessage -> {
                f.activity?.setResult(Activity.RESULT_OK)
                showToast(f.getString(event.messageRes))
            }

            is Effect.ShowError -> showToast(
                event.message?.takeIf { !it.isBlank() } ?: f.getString(R.string.request_failed)
            )
        } }
    }

    /**
     * Any FlowCollector adapter wrapping the same method of the same fragment is equal, and
     * hashCode matches.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = when (kind) {
        // kind 0 maps to render and any other kind to handleEffect, as in emit.
        0 -> AdaptedFunctionReference(2, fragment, RoomAdministratorCapabilityFragment::class.java, "render",
            "render(Llive/vopa/room/settings/administrators/RoomAdministratorsContacts\$UiState;)V", 4)
        else -> AdaptedFunctionReference(2, fragment, RoomAdministratorCapabilityFragment::class.java, "handleEffect",
            "handleEffect(Llive/vopa/room/settings/administrators/RoomAdministratorsContacts\$Effect;)V", 4)
    }
}
