/*
 * Runs the form for selling gold coins to another user: a buyer id field, an amount field and a
 * card that shows the buyer. The text watchers reduce typed text to digits, and syncInputState
 * copies it into the activity-scoped view model's state. render writes that state back into the
 * fields and the buyer card. setTextSilently and suppressTextWatcher stop this loop from feeding
 * itself, and a full 8-digit id starts the buyer lookup through submitUid.
 */
package live.vopa.me.wallet.ui.gold

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import unnamed.BaseBindingFragment
import com.blankj.utilcode.util.KeyboardUtils
import unnamed.WalletUiState
import unnamed.WalletUiState as GoldCoinsUiState
import unnamed.GoldSaleCoinsFragmentBinding

class SaleCoinFragment : BaseBindingFragment<GoldSaleCoinsFragmentBinding>(SaleCoinFragmentInflater) {
    private val viewModel: GoldCoinsViewModel by activityViewModels()

    /**
     * Set when the id reaches 8 digits; while it is true, the id watcher ignores edits. submitUid
     * and losing focus both clear it.
     */
    var uidChecked = false
    /**
     * True only inside setTextSilently, so the watchers skip the change it makes.
     */
    private var suppressTextWatcher = false

    override fun initView() {
        enableMarquee()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least started, and starts again each time it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectUiState()
            }
        }
    }

    override fun initListener() {
        binding.etUid.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Leaving the field clears the flag, so the next edit is cleaned and checked
                // again.
                uidChecked = false
            }
        }
        binding.etAmount.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val amountText = binding.etAmount.text?.toString()
                // Skips syncing when the text is not a whole Int. Empty text, or "99999999999",
                // which overflows Int, leaves the state unchanged.
                amountText?.toIntOrNull() ?: return@OnFocusChangeListener
                syncInputState() // the amount is checked where the sale is confirmed
            }
        }

        binding.etUid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                if (suppressTextWatcher || uidChecked) return

                val rawText = editable?.toString().orEmpty()
                // Keeps digits only, at most 8: "12a3456789" becomes "12345678". The cleaned text
                // is written silently, then goes through this watcher as if typed.
                val cleanedText = rawText.filter(Char::isDigit).take(8)
                if (rawText != cleanedText) {
                    setTextSilently(binding.etUid, cleanedText)
                    binding.etUid.setSelection(cleanedText.length)
                    afterTextChanged(binding.etUid.text)
                    return
                }

                // A partial id such as "1234" is stored, but no buyer is looked up.
                if (cleanedText.length < 8) {
                    syncInputState()
                    return
                }

                // At exactly 8 digits, the flag is raised before syncing, and then the buyer is
                // requested.
                uidChecked = true
                syncInputState()

                submitUid()
            }
        })
        binding.etUid.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitUid()
                true
            } else {
                false
            }
        })
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                if (suppressTextWatcher) return

                val rawText = editable?.toString().orEmpty()
                // Unlike the id, the amount has no length limit: "1,200" becomes "1200".
                val cleanedText = rawText.filter(Char::isDigit)
                if (rawText != cleanedText) {
                    setTextSilently(binding.etAmount, cleanedText)
                    binding.etAmount.setSelection(cleanedText.length)
                    afterTextChanged(binding.etAmount.text)
                    return
                }

                syncInputState()
            }
        })
        binding.clSaleContent.setOnClickListener {
            // Tapping the form's background hides the keyboard.
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }

    private suspend fun collectUiState() {
        viewModel.mainStateFlow.collect { state ->
            render(state)
        }
    }

    private fun render(state: GoldCoinsUiState) {

        // A field is rewritten only when it differs from the state, so the cursor does not jump on
        // every emission. The state holds trimmed text, which matches the field for digit-only
        // input.
        if (binding.etUid.text?.toString().orEmpty() != state.saleUidInput) {
            setTextSilently(binding.etUid, state.saleUidInput)
        }
        if (binding.etAmount.text?.toString().orEmpty() != state.saleGoldAmountInput) {
            setTextSilently(binding.etAmount, state.saleGoldAmountInput)
        }

        // With no buyer loaded, the avatar and name get null and the id shows empty text.
        binding.ivAvatar.setData1(
            state.buyerUserInfo?.avatar,
            state.buyerUserInfo?.special?.avatarSpecial,
        )
        binding.tvName.text = state.buyerUserInfo?.nickname
        // A TextView scrolls its text as a marquee only while it is selected.
        binding.tvName.isSelected = true
        binding.tvId.text = state.buyerUserInfo?.displayNo.orEmpty()
        binding.tvId.isSelected = true
    }

    private fun enableMarquee() {
        val tvName = binding.tvName
        // Posted so it runs after layout; switching selection off and then on restarts the
        // marquee.
        tvName.post {
            tvName.isSelected = false
            tvName.isSelected = true
        }
        val tvId = binding.tvId
        tvId.post {
            tvId.isSelected = false
            tvId.isSelected = true
        }
    }

    fun submitUid() {
        // Clears the checked flag, then asks the view model for the buyer matching the current id
        // text.
        uidChecked = false
        viewModel.loadBuyerUserInfo(binding.etUid.text?.toString().orEmpty())
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    // Writes the trimmed inputs into the shared ui state.
    private fun syncInputState() {
        val uiState = viewModel.mainState
        val userId = binding.etUid.text?.toString().orEmpty()
        val amount = binding.etAmount.text?.toString().orEmpty()
        // Builds the new state from the current one by a positional copy that passes the trimmed
        // id and amount. Assigning value publishes it to the state's collectors.
        uiState.value = WalletUiState.copy(
            uiState.value, false, false, null, null, null, null, null, null, null, false, 0, false, null, false,
            userId.trim(), amount.trim(), null, null, null, null, 0, false, false, null, 33554431 - 16384 - 32768,
        )
    }

    /** Shows an amount in its field; input fields are written without waking their watchers. */
    fun setAmountText(view: TextView, text: String?) {
        if (view is TextInputEditText) setTextSilently(view, text.orEmpty()) else view.text = text.orEmpty()
    }

    /** Restarts the name and id marquees once a render has replaced their text. */
    fun updateSubmitState() {
        enableMarquee()
    }

    // Replaces the text without letting the text watchers react to it.
    private fun setTextSilently(view: TextInputEditText, value: String) {
        // Equal text returns early, so the cursor stays where the user put it.
        if ((view.text?.toString().orEmpty()) == value) return
        // EditText.setText calls the text watchers synchronously, so the flag covers exactly that
        // call.
        suppressTextWatcher = true
        view.setText(value)
        view.setSelection(value.length)
        suppressTextWatcher = false
    }
}
