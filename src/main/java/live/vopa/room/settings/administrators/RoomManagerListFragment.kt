/*
 * A dialog fragment that shows a paged list of room members, lets the user change their roles and
 * filters the list by a search query. A search can start from the keyboard's search action, from
 * the status view's secondary button or from a RoomSeachManager event on EventBus, and each of
 * these goes through performSearch. performSearch stores the trimmed query and reloads page 1. The
 * uiState collector then feeds the new items to the adapter and the refresh layout. The EventBus
 * registration made in initListener is undone in onDestroyView.
 */
package live.vopa.room.settings.administrators

import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.event.RoomSeachManager
import live.vopa.core.common.paging.PageLoadType
import live.vopa.room.databinding.FragmentRoomManagerLayoutBinding
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseDialogFragment2
import unnamed.RefreshOptions
import unnamed.RoomManagerAdapter
import unnamed.pagingStateOf

class RoomManagerListFragment : BaseDialogFragment2<FragmentRoomManagerLayoutBinding>(
    FragmentRoomManagerLayoutBinding::inflate
) {
    private val viewModelLazy by viewModels<RoomAdministratorsViewModel>()

    private var adapter: RoomManagerAdapter? = null

    /**
     * Runs on the main thread; it skips the search when no view exists, because performSearch
     * reads binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun beginSearch(state: RoomSeachManager) {
        if (view != null) {
            performSearch()
        }
    }

    override fun initView() {
        with(binding) {
            tvTitle.setText(R.string.manage_setting)
            // Fills the field from the ViewModel's current query so the text matches the list
            // being shown.
            val initialQuery = viewModel.uiState.value.query
            editBtn.setText(initialQuery)

            // Row role changes go straight to viewModel.setRole; the field keeps the adapter so
            // the uiState collector can submit lists to it.
            adapter = RoomManagerAdapter(viewModel::setRole).also { self ->
                rvManager.adapter = self
            }

            smartRefresh.applyOptions(
                RefreshOptions(
                    enableOverScrollDrag = false
                ).also { optionsValue ->
                    smartRefresh.options = optionsValue
                }
            )
            smartRefresh.updateRefreshEnabled()
            // The first lambda is the pull-to-refresh action, which reloads page 1; the second
            // loads the next page.
            smartRefresh.setListeners(
                {
                    viewModel.loadUsers(1, PageLoadType.REFRESH)
                },
                {
                    viewModel.loadMore()
                }
            )

            // Applies the paging state once from a snapshot so the layout is right before the
            // collector starts.
            val membershipState = viewModel.uiState.value
            smartRefresh.updatePagingState(
                membershipState.paging.pagingStateOf(true)
            )
            smartRefresh.bindRecyclerView(rvManager, viewLifecycleOwner)
        }
    }

    override fun onVisible() {
        viewModel.refreshIfNeeded()
    }

    override fun onDestroyView() {
        // Pairs with the register call in initListener.
        EventBus.getDefault().unregister(this@RoomManagerListFragment)
        with(binding) {
            // Detaching the adapter and listeners leaves the destroyed view with no callbacks into
            // this fragment or its ViewModel.
            rvManager.adapter = null
            smartRefresh.setListeners(
                null,
                null
            )
            editBtn.setOnEditorActionListener(null)
        }

        adapter = null
        super.onDestroyView()
    }

    override fun initListener() {
        with(binding) {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            editBtn.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                }
                // Returning false lets the editor's default handling continue even after a search.
                false
            }
            (status.secondaryView as Button).setOnClickListener {
                performSearch()
            }
        }
        EventBus.getDefault().register(this@RoomManagerListFragment)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled below STARTED and relaunched when the view returns to
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        adapter?.submitList(state.paging.items)
                        binding.smartRefresh.updatePagingState(state.paging.pagingStateOf(true))
                    }
                }
                launch {
                    // Each effect is shown as a short toast of its toString text.
                    viewModel.effects.collect { effect ->
                        Toast.makeText(requireContext(), effect.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * initView reads this property even though it is declared further down.
     */
    private val viewModel: RoomAdministratorsViewModel
        get() = viewModelLazy

    // Stores the trimmed query and reloads the first page, unless a search cannot start now.
    fun performSearch() {
        hideKeyboard()
        val currentViewModel = viewModel
        val query = binding.editBtn.text?.toString().orEmpty()
        val currentState = currentViewModel.state
        // A search applies only while the ViewModel is open, in candidates mode and has no pending
        // writingUserId.
        val shouldApply = !currentViewModel.closed &&
            currentViewModel.isCandidatesMode() &&
            currentState.value.writingUserId == null

        if (!shouldApply) {
            return
        }

        // For example, "  bob " becomes "bob", is saved under "query" in savedStateHandle, is
        // copied into state, and then page 1 is reloaded with REFRESH.
        val trimmedQuery = query.trim()
        val savedStateHandle = currentViewModel.savedStateHandle
        savedStateHandle.set("query", trimmedQuery)
        currentState.update { membershipState ->
            membershipState.copy(query = trimmedQuery)
        }
        currentViewModel.loadUsers(
            1,
            PageLoadType.REFRESH
        )
    }
}
