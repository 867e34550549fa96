/*
 * Shows a dialog for editing a room name that can also run embedded in an activity, drawing the
 * view model's state into the field, length counter, error label and loading indicator. Save and
 * back taps go to the view model or close the screen. While the view is at least STARTED, it
 * collects state updates and one-off events. A Submitted event passes the patch to the previous
 * navigation entry, sets RESULT_OK and closes the screen. The keyboard opens once the field has
 * been laid out.
 */
package live.vopa.room.settings.details

import android.app.Activity
import android.text.InputFilter
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.room.R
import live.vopa.room.databinding.RoomFragmentModifyRoomNameBinding
import unnamed.BaseDialogFragment
import unnamed.RoomEditPlayState
import unnamed.SwitchTextWatcher
import unnamed.awaitNonZeroLayout

class RoomEditNameDialogFragment :
    BaseDialogFragment<RoomFragmentModifyRoomNameBinding>(RoomFragmentModifyRoomNameBinding::inflate) {

    val viewModel: RoomTextEditViewModel by viewModels()

    private var textWatcher: SwitchTextWatcher? = null

    override fun initView() {
        binding.tvTitle.setText(BaseR.string.room_names)
        // Room names are limited to 30 characters.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(30))
        // Draws the current state once right away, so the views are filled before collection
        // starts at STARTED.
        applyState(viewModel.uiState.value)
    }

    override fun initListener() {
        val watcher = SwitchTextWatcher(this, 12)
        binding.etName.addTextChangedListener(watcher)
        // Keeps this instance so onDestroyView can detach the same watcher.
        textWatcher = watcher
        binding.tvCommit.setOnClickListener { viewModel.save() }
        binding.ivBack.setOnClickListener { dismissOrFinish() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so a
            // stopped view is never updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect never returns, so a
                // second collect written after it in the same coroutine would never run.
                launch {
                    viewModel.uiState.collect(::applyState)
                }
                launch {
                    viewModel.effects.collect { event ->
                        when (event) {
                            is RoomTextEditEvent.Submitted -> {
                                // Set the result before dismissing, because dismissing changes
                                // which entry is previous. If there is no previous entry (in
                                // RoomCoverActivity, which has no navigation graph), the host
                                // activity's RESULT_OK tells the management page to reload the room.
                                (parentFragment as? NavHostFragment)?.navController?.previousBackStackEntry
                                    ?.savedStateHandle?.set(RoomEditResultKeys.PATCH, event.patch)
                                activity?.setResult(Activity.RESULT_OK)
                                dismissOrFinish()
                            }
                            is RoomTextEditEvent.Message -> {
                                showMessage(event.text)
                            }
                            is RoomTextEditEvent.MessageRes -> {
                                showMessage(event.messageRes)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            val editName = binding.etName
            // Wait until the field is laid out before focusing it and showing the keyboard.
            editName.awaitNonZeroLayout()
            if (editName.requestFocus()) {
                WindowInsetsControllerCompat(requireActivity().window, editName).show(WindowInsetsCompat.Type.ime())
            }
        }
    }

    /**
     * Calls onDismissRequested first, then dismisses when shown as a dialog or finishes the host
     * activity when embedded.
     */
    private fun dismissOrFinish() {
        onDismissRequested()
        if (showsDialog) {
            dismiss()
        } else {
            activity?.finish()
        }
    }

    private fun applyState(state: RoomEditPlayState) {
        val submitting = state.isSubmitting
        val dataLoading = state.isLoading
        val value = state.name
        // Text is replaced only when it differs from the state, so an update that matches what the
        // user typed does not reset the cursor. For example, a field holding "abc" with state name
        // "abc" is left alone. After a replacement, the cursor moves to the end.
        if (binding.etName.text?.toString() != value) {
            binding.etName.setText(value)
            binding.etName.setSelection(binding.etName.length())
        }
        // The counter shows the state name's length against state.limit.maxLength.
        binding.tvTextLength.text = getString(
            R.string.room_text_length_format,
            value.length,
            state.limit.maxLength
        )
        // Disabling input and commit while loading or submitting stops edits and repeated saves
        // during a request.
        binding.etName.isEnabled = !dataLoading && !submitting
        binding.tvCommit.isEnabled = !dataLoading && !submitting
        binding.roomSaveError.visibility = if (state.showError) View.VISIBLE else View.GONE
        // A non-blank errorMessage is used first and errorRes is the fallback. The fallback string
        // is resolved even while the label is hidden.
        binding.roomSaveError.text = state.errorMessage?.takeIf { it.isNotBlank() } ?: getString(state.errorRes)
        showLoading(dataLoading)
    }

    override fun onDestroyView() {
        // Removes the watcher and click listener before the binding is released in super.
        textWatcher?.let(binding.etName::removeTextChangedListener)
        textWatcher = null
        binding.tvCommit.setOnClickListener(null)
        super.onDestroyView()
    }
}
