/*
 * A dialog lists room administrators and lets the user switch one capability, complaint handling
 * or recruitment, on or off for each of them, chosen by the view model's mode. Checkbox changes
 * pass several guards before reaching setCapability. The view model's uiState fills the adapter,
 * and its effects show toasts or close the dialog; both are collected only while the view is
 * started. The adapter lives from initView to onDestroyView, so the collectors reach it through a
 * nullable reference.
 */
package live.vopa.room.settings.administrators

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.biz.room.settings.RoomAdministratorCapability
import live.vopa.room.databinding.RoomFragmentAdministratorCapabilitiesBinding
import unnamed.AdministratorAdapter
import unnamed.AppUtils4
import unnamed.ManagerItem
import unnamed.BaseDialogFragment

class RoomAdministratorCapabilityFragment :
    BaseDialogFragment<RoomFragmentAdministratorCapabilitiesBinding>(RoomFragmentAdministratorCapabilitiesBinding::inflate) {

    private val viewModel: RoomAdministratorsViewModel by viewModels()
    private var adapter: AdministratorAdapter? = null

    override fun initView() {
        // The mode is read once, when the view is built, so the title and the adapter stay tied to
        // it for the life of this view.
        val mode = viewModel.uiState.value.mode
        binding.tvTitle.setText(
            if (mode == RoomAdministratorsContacts.Mode.COMPLAINT) {
                R.string.complain_manage_setting
            } else {
                R.string.employ_manage_setting
            },
        )
        adapter = AdministratorAdapter(
            mode = mode,
            onCheckedChanged = { userId, checked ->
                val currentMode = viewModel.state.value.mode
                if (currentMode != RoomAdministratorsContacts.Mode.CANDIDATES) {
                    val target = viewModel.state.value.paging.items.filterIsInstance<ManagerItem>().firstOrNull { it.userId == userId } ?: return@AdministratorAdapter
                    // A toggle that already matches the stored state sends nothing.
                    if (AppUtils4.isModeEnabled(target, currentMode) == checked) return@AdministratorAdapter
                    // At most two administrators may hold the same capability
                    val enabledCount = viewModel.state.value.paging.items.filterIsInstance<ManagerItem>().count { AppUtils4.isModeEnabled(it, currentMode) }
                    // With two items already enabled, checking a third returns without a call.
                    // Unchecking always passes this guard.
                    if (checked && enabledCount >= 2) return@AdministratorAdapter
                    val capability = if (currentMode == RoomAdministratorsContacts.Mode.COMPLAINT) {
                        RoomAdministratorCapability.COMPLAINT
                    } else {
                        RoomAdministratorCapability.RECRUITMENT
                    }
                    viewModel.setCapability(userId, capability, checked)
                }
            },
        )
        binding.managers.setAdapter(adapter)
        binding.refresh.setListeners({ viewModel.refresh() }, null)
    }

    override fun onVisible() {
        viewModel.refreshIfNeeded()
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before super, so the old views keep no reference
        // to this fragment's lambdas.
        binding.refresh.setListeners(null, null)
        binding.managers.setAdapter(null)
        adapter = null
        super.onDestroyView()
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { dismiss() }
        (binding.status.secondaryView as android.widget.Button).setOnClickListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ManagerItem entries reach the adapter. Any other paging items are dropped.
                launch { viewModel.uiState.collect { state -> adapter?.submitList(state.paging.items.filterIsInstance<ManagerItem>()) } }
                launch {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is RoomAdministratorsContacts.Effect.ShowMessage ->
                                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                            RoomAdministratorsContacts.Effect.Close -> dismiss()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
