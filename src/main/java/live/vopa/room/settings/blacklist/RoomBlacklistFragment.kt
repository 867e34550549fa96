/*
 * Shows a room's blacklisted users in a paged list with pull-to-refresh and load-more, both
 * delegated to RoomBlacklistViewModel. Tapping an item sends a RemoveConfirmEffect through the
 * view model, and the effect collector opens a RemoveBlacklistDialogFragment carrying the room and
 * user ids. A result under the key "room_blacklist_remove" then triggers removeUser. List contents
 * come only from the uiState collector, which resubmits the items on every emission.
 */
package live.vopa.room.settings.blacklist

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.core.common.paging.PageLoadType
import live.vopa.room.databinding.RoomFragmentBlacklistBinding
import live.vopa.room.settings.blacklist.presentation.RoomBlacklistViewModel
import unnamed.BaseBindingFragment
import unnamed.BlacklistAdapter
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import live.vopa.core.common.paging.LoadingState
import unnamed.BlacklistItem
import unnamed.BlacklistUpdate
import unnamed.RemoveBlacklistDialogFragment
import unnamed.RefreshOptions
import unnamed.RemoveConfirmEffect
import unnamed.pagingStateOf

class RoomBlacklistFragment : BaseBindingFragment<RoomFragmentBlacklistBinding>(RoomFragmentBlacklistBinding::inflate) {

    val viewModel by viewModels<RoomBlacklistViewModel>()

    /**
     * Exists only between initView and onDestroyView, so callers use safe calls.
     */
    private var adapter: BlacklistAdapter? = null

    override fun initView() {
        binding.run {
            adapter = BlacklistAdapter { viewModel.sendEffect(RemoveConfirmEffect(viewModel.roomId, it)) }

            users.adapter = adapter
            val options = RefreshOptions(enableOverScrollDrag = false)
            refresh.options = options
            refresh.applyOptions(options)
            refresh.updateRefreshEnabled()
            refresh.setListeners(
                loadMoreListener = {
                    viewModel.loadMore()
                },
                refreshListener = { viewModel.refresh() }
            )
            // Seeds the refresh layout from the current state before any emission arrives; the
            // cast throws if uiState holds anything other than a BlacklistUpdate.
            refresh.updatePagingState((viewModel.uiState.value as BlacklistUpdate).state.pagingStateOf(true))
            refresh.bindRecyclerView(users, viewLifecycleOwner)

            ivBack.setOnClickListener { findNavController().navigateUp() }
            (status.secondaryView as Button).setOnClickListener { viewModel.refresh() }
        }
    }

    override fun initListener() {
        // Bound to the view lifecycle, so the listener goes away with the view; a missing id
        // arrives as an empty string.
        childFragmentManager.setFragmentResultListener(
            "room_blacklist_remove",
            viewLifecycleOwner
        ) { _, result ->
            viewModel.removeUser(result.getString("roomId").orEmpty(), result.getString("userId").orEmpty())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the list catches up with
            // any state changed while hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        adapter?.submitList((state as BlacklistUpdate).state.items.filterIsInstance<BlacklistItem>())
                    }
                }
                launch {
                    viewModel.effects.collect { effect ->
                        if (effect is RemoveConfirmEffect) {
                            RemoveBlacklistDialogFragment().apply {
                                arguments = bundleOf("roomId" to effect.roomId, "userId" to effect.userId)
                            }.show(childFragmentManager, "RoomBlacklistRemoveDialog")
                        }
                    }
                }
            }
        }
    }

    // Loads the first page only when nothing is pending, loading or loaded yet.
    override fun initData() {
        val state = viewModel.state.value as BlacklistUpdate
        if (state.removingUserId == null) {
            val pageState = state.state
            // The view model outlives the view, so the loaded check stops a recreated view from
            // fetching page 1 again.
            if (pageState.loadState !is LoadingState && !pageState.loaded) {
                viewModel.loadPage(1, PageLoadType.REFRESH)
            }
        }
    }

    override fun onDestroyView() {
        val vb = binding
        // Dropping the listeners and adapter keeps the destroyed view hierarchy from being held by
        // the view model callbacks or the list.
        vb.refresh.setListeners(null, null)
        vb.users.adapter = null
        adapter = null
        super.onDestroyView()
    }
}
