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
import unnamed.NotLoaded
import unnamed.RefreshOptions
import unnamed.RemoveConfirmEffect
import unnamed.toRefreshState

class RoomBlacklistFragment : BaseBindingFragment<RoomFragmentBlacklistBinding>(RoomFragmentBlacklistBinding::inflate) {

    private val viewModel by viewModels<RoomBlacklistViewModel>()

    private var adapter: BlacklistAdapter? = null

    override fun initView() {
        binding.run {
            adapter = BlacklistAdapter(viewModel::requestRemoveUser)

            users.adapter = adapter
            val options = RefreshOptions(enablePlaceholders = false)
            refresh.options = options
            refresh.applyOptions(options)
            refresh.setup()
            // A true flag appends the next page; false reloads from the start.
            refresh.setListeners(
                onLoadMore = { options ->
                    viewModel.loadMore(if (options) PageLoadType.APPEND else PageLoadType.REFRESH)
                },
                onRetry = { viewModel.loadMore(PageLoadType.REFRESH) }
            )
            // Seeds the refresh view from the current page state, before any collection starts.
            refresh.updateState(viewModel.uiState.value.pageState.toRefreshState(true))
            refresh.bindRecyclerView(users, viewLifecycleOwner)

            ivBack.setOnClickListener { popBack() }
            status.retryButton.setOnClickListener { viewModel.refresh() }
        }
    }

    override fun initListener() {
        // Registered on childFragmentManager, so the dialog must be shown as a child under this
        // key. The result bundle is ignored, and any result confirms the pending removal.
        childFragmentManager.setFragmentResultListener(
            "room_blacklist_remove",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.confirmRemove()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED and are relaunched on
            // each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        adapter?.submitList(state.pageState.items)
                    }
                }
                launch {
                    viewModel.effects.collect { effect ->
                        if (effect is RemoveConfirmEffect) {
                            showDialog(RoomBlacklistRemoveDialog.TAG, effect.userId)
                        }
                    }
                }
            }
        }
    }

    // Loads the first page only when nothing is pending, loading or loaded yet.
    override fun initData() {
        val state = viewModel.state.value
        if (state.pendingAction == null) {
            val pageState = state.pageState
            if (!pageState.isLoading && pageState.loadState == NotLoaded) {
                viewModel.loadPage(1, PageLoadType.REFRESH)
            }
        }
    }

    /**
     * The fragment outlives its view, so the listeners and adapter that hold view references are
     * dropped here, before super; initView builds a fresh adapter.
     */
    override fun onDestroyView() {
        val vb = binding
        vb.refresh.setListeners(null, null)
        vb.users.adapter = null
        adapter = null
        super.onDestroyView()
    }
}
