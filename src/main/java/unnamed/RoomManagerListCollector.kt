/*
 * Routes values from the administrators list screen's flows by mode: 0 renders the UI state onto
 * the fragment's binding and adapter, and any other mode handles one-shot effects. Rendering
 * refreshes the list items, whether rows can be edited, the section title, the refresh state and
 * the empty or error views. Effects show toasts or close the screen. Equality and hashing follow
 * the fragment handler chosen for the mode.
 */
package unnamed

import android.app.Activity
import android.widget.Button
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R
import live.vopa.room.settings.administrators.RoomManagerListFragment

/** Forwards the administrators list state or effects to the fragment, chosen by [mode]. */
class RoomManagerListCollector(
    @JvmField val fragment: RoomManagerListFragment,
    @JvmField val mode: Int,
) : FlowCollector<Any>, FunctionAdapter {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                val state = value as RoomAdministratorsContacts.UiState
                val searchState = state.searchStatus
                val listState = state.listState
                val keyword = state.keyword

                // The view binding must be present here, because a null binding throws at the !!
                // check.
                val binding = fragment.viewBinding!! as FragmentRoomManagerListBinding
                val stateHolder = binding.stateLayout
                // Items are submitted on every emission, but the action rows are redrawn only when
                // the managers or editability change.
                fragment.adapter?.submitItems(listState.items)
                fragment.adapter?.let { adapter ->
                    val managers = state.managers
                    // Editing is allowed only with a null keyword and an idle search; a null
                    // keyword with SearchIdle gives true, and any keyword gives false.
                    val canEdit = keyword == null && searchState == SearchIdle
                    if (adapter.managers != managers || adapter.canEdit != canEdit) {
                        adapter.managers = managers
                        adapter.canEdit = canEdit
                        // The "actions" payload asks every row for a partial rebind.
                        adapter.notifyItemRangeChanged(0, adapter.itemCount, "actions")
                    }
                }

                // An empty query shows the recent users title; any other query shows the search
                // result title.
                binding.sectionTitle.setText(if (state.query.isEmpty()) R.string.recent_in_the_room_user else R.string.search_result)
                binding.refreshLayout.setRefreshState(ListStateViews.refreshState(listState, keyword == null))
                // Only a SearchFailed status reaches the state views; every other status is passed
                // as null.
                ListStateViews.bind(stateHolder, listState, binding.contentView, 0, searchState as? SearchFailed, 4)
                (stateHolder.button as Button).isEnabled = keyword == null
                binding.confirmButton.isEnabled = keyword == null
                // A non-null keyword disables the state button and the confirm button and shows
                // loading.
                fragment.setLoading(keyword != null)
            }

            else -> {
                when (val effect = value as RoomAdministratorsContacts.Effect) {
                    is RoomAdministratorsContacts.Effect.ShowRequestError -> {
                        // A null or blank message falls back to the request_failed text.
                        ToastUtils2.show(effect.message?.takeIf { it.isNotBlank() } ?: fragment.getString(R.string.request_failed))
                    }

                    is RoomAdministratorsContacts.Effect.ShowToast -> {
                        // The activity result is set to RESULT_OK each time this toast shows.
                        fragment.activity?.setResult(Activity.RESULT_OK)
                        ToastUtils2.show(fragment.getString(effect.resId))
                    }

                    RoomAdministratorsContacts.Effect.Close -> {
                        // prepareClose runs first; then a fragment shown as a dialog is dismissed,
                        // and otherwise the hosting activity is finished.
                        fragment.prepareClose()
                        if (fragment.showsDialog) fragment.dismiss() else fragment.activity?.finish()
                    }
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Mode 0 maps to render and every other mode to handleEffect, the same split emit uses.
     */
    override fun getFunctionDelegate(): Function<*> = if (mode == 0) {
        AdaptedFunctionReference(2, fragment, RoomManagerListFragment::class.java, "render", "render(Llive/vopa/room/settings/administrators/RoomAdministratorsContacts\$UiState;)V", 4)
    } else {
        AdaptedFunctionReference(2, fragment, RoomManagerListFragment::class.java, "handleEffect", "handleEffect(Llive/vopa/room/settings/administrators/RoomAdministratorsContacts\$Effect;)V", 4)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
