/*
 * Edits a room's play text in a fragment that can be shown as a dialog or embedded in an activity.
 * The view model owns the state: initView renders its current value once, and initListener then
 * streams each later state into updateUi while the view is at least STARTED. Save calls save(),
 * and a Submitted effect sets RESULT_OK and closes the screen. Listeners attached in initListener
 * are detached in onDestroyView.
 */
package live.vopa.room.settings.details

import android.annotation.SuppressLint
import android.app.Activity
import android.text.InputFilter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.room.R
import live.vopa.room.databinding.DialogFragmentEditRoomPlayBinding
import unnamed.BaseDialogFragment2
import unnamed.RoomEditPlayState
import unnamed.StringUtils
import unnamed.SwitchTextWatcher

class RoomEditPlayDialogFragment : BaseDialogFragment2<DialogFragmentEditRoomPlayBinding>(
    DialogFragmentEditRoomPlayBinding::inflate
) {

    val viewModel: RoomTextEditViewModel by viewModels()
    private var textWatcher: SwitchTextWatcher? = null

    override fun initView() {
        binding.tvTitle.setText(live.vopa.base.R.string.room_play_method)
        // Maximum length of the play text
        binding.etPlay.filters = arrayOf(InputFilter.LengthFilter(300))
        // Renders the state synchronously, before the collector launched in initListener delivers
        // anything.
        updateUi(viewModel.uiState.value)
    }

    override fun onDestroyView() {
        // Detaches the watcher before super.onDestroyView, while binding is still reachable.
        textWatcher?.let(binding.etPlay::removeTextChangedListener)
        textWatcher = null
        binding.tvSave.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun initListener() {
        val watcher = SwitchTextWatcher(this, 13)
        binding.etPlay.addTextChangedListener(watcher)
        textWatcher = watcher

        binding.tvSave.setOnClickListener { viewModel.save() }
        binding.ivBack.setOnClickListener { cancelEdit() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Collection restarts on every return to STARTED, so updateUi must tolerate
                    // receiving an identical state again.
                    viewModel.uiState.collect(::updateUi)
                }
                launch {
                    // Any effect hides loading; only a submitted save closes the screen.
                    viewModel.effects.collect {
                        showLoading(false)
                        // A saved topic tells the host's caller (the management page) to reload the room.
                        if (it is RoomTextEditEvent.Submitted) {
                            activity?.setResult(Activity.RESULT_OK)
                            dismissDialog()
                        }
                    }
                }
            }
        }
    }

    private fun dismissDialog() {
        // cancelEdit runs before closing in both branches.
        cancelEdit()
        // As a dialog only the dialog closes; when embedded, the host activity finishes so its
        // RESULT_OK reaches the caller.
        if (showsDialog) {
            dismiss()
        } else {
            activity?.finish()
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun updateUi(state: RoomEditPlayState) {
        val text = state.text
        // Skips setText when the field already matches, so a state echoed back from typing neither
        // moves the cursor nor fires the watcher again.
        if (binding.etPlay.text?.toString() != text) {
            binding.etPlay.setText(text)
            binding.etPlay.setSelection(binding.etPlay.length())
        }
        // For example, 12 characters with a maxLength of 200 fill the format's two arguments as 12
        // and 200.
        binding.tvTextLength.text = getString(
            R.string.room_text_length_format,
            text.length,
            state.limit.maxLength,
        )
        // Input and Save lock together while loading or saving, so save() can't be triggered twice
        // during one request.
        binding.etPlay.isEnabled = !state.isLoading && !state.isSaving
        binding.tvSave.isEnabled = !state.isLoading && !state.isSaving
        binding.roomSaveError.isVisible = state.showError
        // A null or blank errorText falls back to the errorRes string resource.
        val errorText = state.errorText?.takeUnless(StringUtils::isBlank)
            ?: getString(state.errorRes)
        binding.roomSaveError.text = errorText
        showLoading(state.isLoading)
    }

}
